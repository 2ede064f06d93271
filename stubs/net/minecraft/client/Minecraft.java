// Stand-in for Minecraft's client, of one integrated game: its level, player, screen and frame rate.
package net.minecraft.client;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class Minecraft {
	private static Minecraft instance;
	public final Object font = "font";
	public final MinecraftServer server;
	public final Level level = new Level(true);
	public final Player player = new Player(level);
	public Screen screen;
	public int fps;
	public Minecraft(MinecraftServer server) { this.server = server; instance = this; }
	public static Minecraft getInstance() { return instance; }
	public int getFps() { return fps; }

	// Opening a screen releases every key, as in the game.
	public void setScreen(Screen screen) {
		this.screen = screen;
		if (screen != null) {
			KeyMapping.MAP.values().forEach(mapping -> mapping.setDown(false));
			screen.init(this, 960, 540);
		}
	}
}
