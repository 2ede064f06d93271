// Stand-in for Minecraft's Player: its inventory, open menu and chat.
package net.minecraft.world.entity.player;

import net.minecraft.client.Minecraft;
import net.minecraft.world.inventory.AbstractContainerMenu;

public class Player extends net.minecraft.world.entity.LivingEntity {
	public final Inventory inventory = new Inventory(this);
	public final java.util.List<String> chat = new java.util.ArrayList<>();
	public AbstractContainerMenu containerMenu;
	public Player(net.minecraft.world.level.Level level) { super(level); }
	public void displayClientMessage(net.minecraft.network.chat.Component message, boolean overlay) { chat.add(message.getString()); }

	// On either side it closes the menu on both and the client's screen, as the close packets would.
	public void closeContainer() {
		Minecraft client = Minecraft.getInstance();
		client.server.player.containerMenu = client.player.containerMenu = null;
		client.setScreen(null);
	}
}
