// Stand-in for NeoForge's RegisterMenuScreensEvent, holding the game's screens by menu type.
package net.neoforged.neoforge.client.event;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.*;

public class RegisterMenuScreensEvent extends net.neoforged.bus.api.Event {
	public static final java.util.Map<MenuType<?>, ScreenConstructor<?, ?>> SCREENS = new java.util.HashMap<>();
	public <M extends AbstractContainerMenu, U extends Screen> void register(MenuType<? extends M> menuType, ScreenConstructor<M, U> factory) { SCREENS.put(menuType, factory); }

	@SuppressWarnings({"unchecked", "rawtypes"})
	public static Screen create(AbstractContainerMenu menu, Inventory inventory, Component title) {
		ScreenConstructor factory = SCREENS.get(menu.getType());
		// Throws when no screen is registered, whereas Minecraft's MenuScreens logs a warning and
		// opens no screen.
		if (factory == null)
			throw new IllegalStateException("No screen registered for " + menu.getClass().getName());
		return factory.create(menu, inventory, title);
	}

	public interface ScreenConstructor<M extends AbstractContainerMenu, U extends Screen> {
		U create(M menu, Inventory inventory, Component title);
	}
}
