// Stand-in for Minecraft's Registries: the menu type registry's key.
package net.minecraft.core.registries;

public class Registries {
	public static final String MENU = "menu";
}
