// Stand-in for Minecraft's InventoryScreen: the entity preview, recorded.
package net.minecraft.client.gui.screens.inventory;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.world.entity.LivingEntity;
import org.joml.*;

public class InventoryScreen {
	public static void renderEntityInInventory(GuiGraphics guiGraphics, float x, float y, float scale, Vector3f translate, Quaternionf pose, Quaternionf cameraOrientation, LivingEntity entity) {
		// Only records a line here, where Minecraft renders the entity's model.
		guiGraphics.drawn.add("entity " + entity.getClass().getSimpleName() + " at " + (int) x + "," + (int) y);
	}
}
