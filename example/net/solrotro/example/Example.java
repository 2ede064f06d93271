/*
 * Drives the mod through a scripted session. run reads space-separated action words, applies each
 * one to a newly built client and server pair, and returns the text that render and show actions
 * collect. Some state lives past one run: the loaded mod list, the list of opened pages and every
 * key mapping's pressed state. Each run resets it at the start, while loading happens only once
 * and modId remembers that it did. Queued packets are delivered after every action, so each side
 * sees the other's messages before the next word is read.
 */
package net.solrotro.example;

import java.nio.file.*;
import java.util.*;
import net.solrotro.network.SolrotroModVariables;
import net.minecraft.Util;
import net.minecraft.client.*;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.player.Player;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.*;
import net.neoforged.fml.ModList;
import net.neoforged.fml.common.*;
import net.neoforged.neoforge.client.event.*;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.network.PacketDistributor;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.registries.RegisterEvent;

// Does the game's part: loads the built mod once per JVM as the loader does, then makes a fresh integrated game with
// an operator player, performs the user's actions (listed in the README) and prints what they show.
public class Example {
	private static String modId;

	public static void main(String[] args) throws Exception {
		System.out.print(run(args.length == 0 ? "show" : String.join(" ", args)));
	}

	/**
	 * Synchronized because every run resets and rebuilds shared static state. An unknown word
	 * throws IllegalArgumentException, and an action missing its argument makes the Scanner throw.
	 */
	public static synchronized String run(String actions) throws Exception {
		if (modId == null)
			load();
		// Drops ids added by earlier "mod" actions, so each run starts with only this mod loaded.
		ModList.get().mods.retainAll(Set.of(modId));
		Util.getPlatform().opened.clear();
		Minecraft client = new Minecraft(new MinecraftServer());
		// Mappings live in a static map across runs, so keys held at the end of one run would
		// still be down; releasing also runs each mapping's release logic, such as the zoom reset.
		KeyMapping.MAP.values().forEach(mapping -> mapping.setDown(false));
		client.player.permissionLevel = client.server.player.permissionLevel = 4;
		StringBuilder out = new StringBuilder();
		// The loop's update step delivers pending packets after each action.
		for (Scanner words = new Scanner(actions); words.hasNext(); PacketDistributor.deliver()) {
			switch (words.next()) {
				case "press" -> key(client, words.next(), true);
				case "release" -> key(client, words.next(), false);
				// The index counts renderables of the open screen, so a screen must be open first,
				// for example after "press M".
				case "click" -> client.screen.renderables.get(words.nextInt()).onPress();
				case "fps" -> client.fps = words.nextInt();
				case "op" -> client.player.permissionLevel = client.server.player.permissionLevel = words.nextInt();
				case "mod" -> ModList.get().mods.add(words.next());
				case "render" -> {
					GuiGraphics graphics = new GuiGraphics();
					NeoForge.EVENT_BUS.post(new RenderGuiEvent.Post(graphics));
					if (client.screen != null)
						client.screen.render(graphics, 0, 0, 0);
					graphics.drawn.forEach(line -> out.append(line).append('\n'));
				}
				case "show" -> {
					out.append("screen: ").append(client.screen == null ? "none" : client.screen.getClass().getSimpleName()).append('\n');
					for (Player player : List.of(client.server.player, client.player))
						out.append(player == client.player ? "client: " : "server: ").append(new com.google.gson.Gson().toJson(player.getData(SolrotroModVariables.PLAYER_VARIABLES)))
								.append(" clearlag=").append(SolrotroModVariables.WorldVariables.get(player.level()).clearlag).append('\n');
					// The field of view comes from posting a ComputeFov event that starts at 70,
					// so with zoom on this prints 17.5.
					out.append("game rules: ").append(client.server.gameRules).append("\nfield of view: ").append(NeoForge.EVENT_BUS.post(new ViewportEvent.ComputeFov(70)).getFOV())
							.append("\nchat: ").append(client.server.player.chat).append("\nopened: ").append(Util.getPlatform().opened).append('\n');
				}
				default -> throw new IllegalArgumentException("Unknown action in: " + actions);
			}
		}
		return out.toString();
	}

	// As in the game, a key press goes to the open screen; otherwise the key drives its key mapping.
	private static void key(Minecraft client, String name, boolean down) {
		// Only the first character is used, upper-cased to match key codes: "m" gives 77, the menu
		// key's default.
		int key = name.equals("Escape") ? 256 : Character.toUpperCase(name.charAt(0));
		// Presses go to an open screen; releases skip it and reach the mapping, and keys with no
		// mapping are ignored.
		if (down && client.screen != null)
			client.screen.keyPressed(key, 0, 0);
		else if (KeyMapping.MAP.containsKey(key))
			KeyMapping.MAP.get(key).setDown(down);
	}

	// As the loader does: constructs the @Mod class with the mod bus, registers each client @EventBusSubscriber class
	// on its bus, then posts the registration events on the mod bus.
	private static void load() throws Exception {
		// Set first, because Log4j reads this property only when it builds its logger context.
		System.setProperty("log4j2.loggerContextFactory", "org.apache.logging.log4j.simple.SimpleLoggerContextFactory");
		IEventBus modBus = BusBuilder.builder().build();
		// The mods.toml sits in META-INF under the classes root, so two levels up from it is that
		// root.
		Path classes = Path.of(Example.class.getResource("/META-INF/neoforge.mods.toml").toURI()).resolve("../..").normalize();
		for (Path file : (Iterable<Path>) Files.walk(classes).filter(file -> file.toString().endsWith(".class"))::iterator) {
			// Turns a path such as net/solrotro/SolrotroMod.class into net.solrotro.SolrotroMod;
			// false for initialize keeps static initializers from running just because of the
			// scan.
			Class<?> type = Class.forName(classes.relativize(file).toString().replace(".class", "").replace('/', '.'), false, Example.class.getClassLoader());
			EventBusSubscriber subscriber = type.getAnnotation(EventBusSubscriber.class);
			if (type.isAnnotationPresent(Mod.class)) {
				// Must happen before the events below are posted, so the constructor's deferred
				// registers and listeners are already on the bus.
				type.getConstructor(IEventBus.class).newInstance(modBus);
				modId = type.getAnnotation(Mod.class).value();
			} else if (subscriber != null && Arrays.asList(subscriber.value()).contains(Dist.CLIENT))
				(subscriber.bus() == EventBusSubscriber.Bus.MOD ? modBus : NeoForge.EVENT_BUS).register(type);
		}
		ModList.get().mods.add(modId);
		for (Event event : List.of(new RegisterEvent(), new RegisterPayloadHandlersEvent(), new RegisterMenuScreensEvent(), new RegisterKeyMappingsEvent()))
			modBus.post(event);
	}
}
