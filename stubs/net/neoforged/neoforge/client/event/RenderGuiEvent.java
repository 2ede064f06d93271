// Stand-in for NeoForge's RenderGuiEvent: Post comes on the game bus once the HUD is drawn.
package net.neoforged.neoforge.client.event;

import net.minecraft.client.gui.GuiGraphics;

public abstract class RenderGuiEvent extends net.neoforged.bus.api.Event {
	private final GuiGraphics guiGraphics;
	protected RenderGuiEvent(GuiGraphics guiGraphics) { this.guiGraphics = guiGraphics; }
	public GuiGraphics getGuiGraphics() { return guiGraphics; }

	public static class Post extends RenderGuiEvent {
		public Post(GuiGraphics guiGraphics) { super(guiGraphics); }
	}
}
