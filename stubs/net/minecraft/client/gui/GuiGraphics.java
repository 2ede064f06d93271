// Stand-in for Minecraft's GuiGraphics: records what is drawn; fails on a texture missing from the classpath.
package net.minecraft.client.gui;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;

public class GuiGraphics {
	public final java.util.List<String> drawn = new java.util.ArrayList<>();
	public void drawString(Object font, Component text, int x, int y, int color, boolean dropShadow) { drawString(font, text.getString(), x, y, color, dropShadow); }
	public void drawString(Object font, String text, int x, int y, int color, boolean dropShadow) { drawn.add("text \"" + text + "\" at " + x + "," + y); }

	public void blit(ResourceLocation texture, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
		// A texture absent from the classpath throws here, unlike Minecraft, which draws its
		// missing-texture pattern instead.
		if (GuiGraphics.class.getResource("/assets/" + texture.namespace() + "/" + texture.path()) == null)
			throw new IllegalStateException("Missing texture " + texture);
		drawn.add("image " + texture + " at " + x + "," + y);
	}
}
