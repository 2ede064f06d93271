// Stand-in for Minecraft's ServerPlayer: openMenu makes the menu here, then the client's from the extra data and
// shows the screen registered for its type, as the open-screen packet would.
package net.minecraft.server.level;

import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.neoforged.neoforge.client.event.RegisterMenuScreensEvent;

public class ServerPlayer extends Player {
	public ServerPlayer(ServerLevel level) { super(level); }

	public void openMenu(net.minecraft.world.MenuProvider provider, BlockPos pos) {
		Player client = Minecraft.getInstance().player;
		containerMenu = provider.createMenu(1, inventory, this);
		client.containerMenu = containerMenu.getType().create(1, client.inventory, new FriendlyByteBuf(io.netty.buffer.Unpooled.buffer()).writeBlockPos(pos));
		Minecraft.getInstance().setScreen(RegisterMenuScreensEvent.create(client.containerMenu, client.inventory, provider.getDisplayName()));
	}
}
