/*
 * Asks the platform to open a fixed web page with its default handler.
 */
package net.solrotro.procedures;

import net.minecraft.Util;

public class WebsitefpsboostProcedure {
	public static void execute() {
		Util.getPlatform().openUri("https://legacy.curseforge.com/minecraft/mc-mods/fps-boost");
	}
}
