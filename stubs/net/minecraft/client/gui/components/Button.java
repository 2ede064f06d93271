// Stand-in for Minecraft's Button, its own builder here: a labelled button at a position with an action.
package net.minecraft.client.gui.components;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;

public class Button {
	private final Component message;
	private final OnPress onPress;
	public int x, y;
	private Button(Component message, OnPress onPress) { this.message = message; this.onPress = onPress; }
	public static Button builder(Component message, OnPress onPress) { return new Button(message, onPress); }
	/**
	 * Width and height are ignored here, unlike Minecraft, where they set the button's size.
	 */
	public Button bounds(int x, int y, int width, int height) { this.x = x; this.y = y; return this; }
	public Button build() { return this; }
	public void onPress() { onPress.onPress(this); }
	public void render(GuiGraphics guiGraphics) { guiGraphics.drawn.add("button \"" + message.getString() + "\" at " + x + "," + y); }

	public interface OnPress {
		void onPress(Button button);
	}
}
