// Stand-in for Minecraft's AbstractContainerMenu: a menu of a registered type, with no slots.
package net.minecraft.world.inventory;

import net.minecraft.world.entity.player.Player;

public abstract class AbstractContainerMenu {
	private final MenuType<?> menuType;
	protected AbstractContainerMenu(MenuType<?> menuType, int containerId) { this.menuType = menuType; }
	public MenuType<?> getType() { return menuType; }
	public abstract boolean stillValid(Player player);
	public abstract net.minecraft.world.item.ItemStack quickMoveStack(Player player, int index);
}
