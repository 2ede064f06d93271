// Stand-in for Minecraft's CommandSourceStack: keeps only the server the command runs on.
package net.minecraft.commands;

import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.*;

public class CommandSourceStack {
	final MinecraftServer server;
	public CommandSourceStack(CommandSource source, Vec3 position, Vec2 rotation, ServerLevel level, int permissionLevel, String textName, Component displayName, MinecraftServer server, Entity entity) { this.server = server; }
	/**
	 * Returns itself, unlike Minecraft, which returns a copy that sends no feedback.
	 */
	public CommandSourceStack withSuppressedOutput() { return this; }
}
