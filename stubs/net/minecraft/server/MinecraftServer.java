// Stand-in for Minecraft's integrated server: one level, one player, the game rules and the commands.
package net.minecraft.server;

import java.util.*;
import net.minecraft.commands.Commands;
import net.minecraft.server.level.*;

public class MinecraftServer {
	public final Map<String, String> gameRules = new TreeMap<>(Map.of("doMobSpawning", "true", "randomTickSpeed", "3"));
	public final ServerLevel level = new ServerLevel(this);
	public final ServerPlayer player = new ServerPlayer(level);
	public Commands getCommands() { return new Commands(); }
}
