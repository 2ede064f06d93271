// Stand-in for Minecraft's ServerLevel.
package net.minecraft.server.level;

import net.minecraft.server.MinecraftServer;

public class ServerLevel extends net.minecraft.world.level.Level {
	private final MinecraftServer server;
	public ServerLevel(MinecraftServer server) { super(false); this.server = server; }
	public MinecraftServer getServer() { return server; }
	/**
	 * Always the server's one player, unlike Minecraft's live list.
	 */
	public java.util.List<ServerPlayer> players() { return java.util.List.of(server.player); }
}
