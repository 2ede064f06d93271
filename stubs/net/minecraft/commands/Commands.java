// Stand-in for Minecraft's Commands: runs only "gamerule <name> <value>", into the server's rules.
package net.minecraft.commands;

public class Commands {
	public void performPrefixedCommand(CommandSourceStack source, String command) {
		String[] words = command.split(" ");
		source.server.gameRules.put(words[1], words[2]);
	}
}
