/*
 * On the server, opens the boost menu for the player at their current block position; other
 * entities and client-side players are ignored.
 */
package net.solrotro.procedures;

import io.netty.buffer.Unpooled;

import net.solrotro.world.inventory.FPSBoostMenuMenu;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;

public class OpenFPSBoostMenuProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof ServerPlayer _ent) {
			BlockPos _bpos = _ent.blockPosition();
			// Passing the position to openMenu also sends it to the client for its copy of the
			// menu.
			_ent.openMenu(new MenuProvider() {
				@Override
				public Component getDisplayName() {
					return Component.literal("FPSBoostMenu");
				}

				@Override
				public AbstractContainerMenu createMenu(int id, Inventory inventory, Player player) {
					// The server's menu reads x, y and z from a fresh buffer holding the same
					// position.
					return new FPSBoostMenuMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).writeBlockPos(_bpos));
				}
			}, _bpos);
		}
	}
}
