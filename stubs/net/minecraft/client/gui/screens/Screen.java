// Stand-in for Minecraft's Screen: holds its buttons, draws them and takes key presses.
package net.minecraft.client.gui.screens;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;

public abstract class Screen {
	public final java.util.List<Button> renderables = new java.util.ArrayList<>();
	protected Minecraft minecraft;
	protected Object font;
	protected int width, height;
	public final void init(Minecraft minecraft, int width, int height) { this.minecraft = minecraft; font = minecraft.font; this.width = width; this.height = height; init(); }
	protected void init() {}
	protected void addRenderableWidget(Button button) { renderables.add(button); }
	public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) { renderables.forEach(button -> button.render(guiGraphics)); }
	public void renderBackground(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {}
	/**
	 * Always false here, unlike Minecraft, where Escape closes the screen and Tab moves focus.
	 */
	public boolean keyPressed(int keyCode, int scanCode, int modifiers) { return false; }
}
