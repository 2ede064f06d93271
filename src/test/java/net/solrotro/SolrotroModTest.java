/*
 * JUnit tests that drive whole sessions through Example.run, then inspect both the server player
 * and the client player. Most open the menu with "press M" and click buttons by renderable index,
 * which equals the button id. They check that each setting matches on both sides, along with game
 * rules, chat, drawn output and opened pages.
 */
package net.solrotro;

import static org.junit.jupiter.api.Assertions.*;

import com.google.gson.*;
import net.solrotro.client.gui.FPSBoostMenuScreen;
import net.solrotro.example.Example;
import net.solrotro.init.SolrotroModMenus;
import net.solrotro.network.*;
import net.solrotro.procedures.*;
import net.solrotro.world.inventory.FPSBoostMenuMenu;
import net.minecraft.Util;
import net.minecraft.client.Minecraft;
import net.minecraft.world.entity.player.Player;
import net.neoforged.neoforge.client.event.RegisterMenuScreensEvent;
import net.neoforged.neoforge.network.PacketDistributor;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

class SolrotroModTest {
	/**
	 * The server's game rules as printed with every setting on, and again after all are turned
	 * off.
	 */
	static final String ALL_ON_RULES = "{doMobSpawning=false, randomTickSpeed=1}", ALL_OFF_RULES = "{doMobSpawning=true, randomTickSpeed=3}";
	/**
	 * Nine settings are checked on both sides; zoom is left out, and clearlag is read from the
	 * level, not the player.
	 */
	static final String[] SETTINGS = {"tck", "weather", "reloadchunk", "entityspawn", "entityopti", "screensave", "notify", "showfps", "clearlag"};

	static Minecraft play(String actions) throws Exception {
		// Relies on Minecraft.getInstance returning the game this run just built.
		Example.run(actions);
		return Minecraft.getInstance();
	}

	// Asserts that on both sides exactly the settings named are on.
	static void assertOn(Minecraft game, String... on) {
		// With no names given, every setting must be off on both sides; a failure message names
		// the side that disagrees.
		for (Player player : new Player[]{game.server.player, game.player}) {
			JsonObject values = new Gson().toJsonTree(player.getData(SolrotroModVariables.PLAYER_VARIABLES)).getAsJsonObject();
			values.addProperty("clearlag", SolrotroModVariables.WorldVariables.get(player.level()).clearlag);
			for (String setting : SETTINGS)
				assertEquals(java.util.List.of(on).contains(setting), values.get(setting).getAsBoolean(), setting + " on the " + (player == game.player ? "client" : "server"));
		}
	}

	@Test
	void loadingRegistersTheMenuItsScreenAndThePayloads() throws Exception {
		// An empty action string only loads the mod and builds the game.
		play("");
		assertTrue(RegisterMenuScreensEvent.SCREENS.containsKey(SolrotroModMenus.FPS_BOOST_MENU.get()));
		assertEquals(java.util.Set.of(FPSBoostMenuButtonMessage.TYPE, OpenFPSBoostMenuMessage.TYPE), PayloadRegistrar.TO_SERVER.keySet());
		assertEquals(java.util.Set.of(SolrotroModVariables.PlayerVariablesSyncMessage.TYPE, SolrotroModVariables.WorldVariablesSyncMessage.TYPE), PayloadRegistrar.TO_CLIENT.keySet());
	}

	// The screen runs each action on the client too, so here only the server runs them: its sync alone reaches the client.
	@Test
	void theServersPlayerAndWorldSettingsReachTheClient() throws Exception {
		Minecraft game = play("");
		EntityoptiOnoffProcedure.execute(game.server.player);
		ClearlagonoffProcedure.execute(game.server.level, game.server.player);
		// Called by hand because only run's loop delivers packets after each action.
		PacketDistributor.deliver();
		assertOn(game, "entityopti", "clearlag");
	}

	@Test
	void theKeyOpensTheMenuAndEscapeClosesIt() throws Exception {
		Minecraft game = play("press M");
		assertInstanceOf(FPSBoostMenuScreen.class, game.screen);
		FPSBoostMenuMenu menu = assertInstanceOf(FPSBoostMenuMenu.class, game.server.player.containerMenu);
		// The menu's position is the server player's block position, x 8 and z -3.
		assertEquals(8, menu.x);
		assertEquals(-3, menu.z);
		// The release reaches the mapping, not the screen; the open screen then handles Escape and
		// must close the menu on both sides.
		game = play("press M release M press Escape");
		assertNull(game.screen);
		assertNull(game.server.player.containerMenu);
	}

	@Test
	void theMenuShowsEveryLabelButtonIconAndTheGolem() throws Exception {
		String drawn = Example.run("press M render");
		// Lines are counted by their first word: 13 labels, 14 buttons, and nine icons from 4.png
		// while every setting is off.
		assertEquals(13, drawn.lines().filter(line -> line.startsWith("text")).count());
		assertEquals(14, drawn.lines().filter(line -> line.startsWith("button")).count());
		assertFalse(drawn.contains("gui.solrotro"), drawn);
		assertTrue(drawn.contains("guimenu.png") && drawn.contains("fpsboostx100.png") && drawn.contains("entity IronGolem"));
		assertEquals(9, drawn.lines().filter(line -> line.contains("/4.png")).count());
	}

	@ParameterizedTest
	@CsvSource({"2, weather", "3, tck", "4, entityopti", "5, reloadchunk", "6, screensave", "7, clearlag", "10, notify", "11, entityspawn", "12, showfps"})
	void eachButtonTogglesItsOwnSettingOnBothSidesAndTheIconBesideIt(int id, String setting) throws Exception {
		String drawn = Example.run("press M click " + id + " render");
		Minecraft game = Minecraft.getInstance();
		assertOn(game, setting);
		// Ids 0, 1, 8 and 9 are left out because they close the menu, open a page or change every
		// setting.
		var button = game.screen.renderables.get(id);
		// Each icon sits 60 pixels right of its button on the same row; a second click on the same
		// id must turn everything off again.
		assertTrue(drawn.contains("3.png at " + (button.x + 60) + "," + button.y), drawn);
		assertFalse(drawn.contains("4.png at " + (button.x + 60) + "," + button.y), drawn);
		assertOn(play("press M click " + id + " click " + id));
	}

	@Test
	void slowTicksAndSpawnEntitySetTheGameRules() throws Exception {
		assertEquals(ALL_ON_RULES, play("press M click 3 click 11").server.gameRules.toString());
		assertEquals(ALL_OFF_RULES, play("press M click 3 click 11 click 3 click 11").server.gameRules.toString());
	}

	@Test
	void clearlagAndNotifyNeedAnOperator() throws Exception {
		// At op level 1, neither click may turn its setting on.
		assertOn(play("op 1 press M click 7 click 10"));
	}

	@Test
	void showFpsIsRefusedWhenAShowFpsModIsLoaded() throws Exception {
		Minecraft game = play("mod showfps press M click 12");
		assertOn(game);
		assertEquals(1, game.server.player.chat.size());
	}

	@Test
	void allOnAndAllOff() throws Exception {
		// op 0 still turns everything on, so this button needs no operator level.
		Minecraft game = play("op 0 press M click 8");
		assertOn(game, SETTINGS);
		assertEquals(ALL_ON_RULES, game.server.gameRules.toString());
		game = play("press M click 8 click 9");
		assertOn(game);
		assertEquals(ALL_OFF_RULES, game.server.gameRules.toString());
	}

	@Test
	void leaveClosesTheMenuAndWebsiteOpensThePageOnce() throws Exception {
		Minecraft game = play("press M click 0");
		assertNull(game.screen);
		assertNull(game.server.player.containerMenu);
		play("press M click 1");
		// The button is handled on both sides, but only the client branch opens the page, so
		// exactly one entry is recorded.
		assertEquals(1, Util.getPlatform().opened.size());
		assertTrue(Util.getPlatform().opened.get(0).endsWith("/fps-boost"));
	}

	@Test
	void holdingCZooms() throws Exception {
		String shown = Example.run("press C show");
		// 70 divided by four gives 17.5 while C is held; releasing it restores 70.0.
		assertTrue(shown.contains("\"zoom\":true") && shown.contains("field of view: 17.5"), shown);
		shown = Example.run("press C release C show");
		assertTrue(!shown.contains("\"zoom\":true") && shown.contains("field of view: 70.0"), shown);
	}

	@Test
	void theHudShowsTheFrameRateWhileShowFpsIsOn() throws Exception {
		assertFalse(Example.run("fps 144 render").contains("FPS"));
		// Escape closes the menu so the HUD renders alone; each render shows the frame rate set
		// just before it.
		String drawn = Example.run("press M click 12 press Escape fps 144 render fps 60 render");
		assertTrue(drawn.startsWith("text \"144 FPS\"") && drawn.contains("\ntext \"60 FPS\""), drawn);
	}
}
