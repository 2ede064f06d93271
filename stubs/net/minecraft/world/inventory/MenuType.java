// Stand-in for Minecraft's MenuType: makes its menu on the client from the extra data the server sent.
package net.minecraft.world.inventory;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;

public record MenuType<T extends AbstractContainerMenu>(Factory<T> factory) {
	public T create(int containerId, Inventory inventory, FriendlyByteBuf extraData) { return factory.create(containerId, inventory, extraData); }

	public interface Factory<T> {
		T create(int containerId, Inventory inventory, FriendlyByteBuf extraData);
	}
}
