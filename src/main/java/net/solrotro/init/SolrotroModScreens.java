/*
 * Binds the registered menu type to its screen, only on the client and only on the mod event bus.
 */
package net.solrotro.init;

import net.solrotro.client.gui.FPSBoostMenuScreen;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.RegisterMenuScreensEvent;

@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD, value = {Dist.CLIENT})
public class SolrotroModScreens {
	@SubscribeEvent
	public static void clientLoad(RegisterMenuScreensEvent event) {
		// The holder must already be bound here, since get() on an unbound deferred holder throws.
		event.register(SolrotroModMenus.FPS_BOOST_MENU.get(), FPSBoostMenuScreen::new);
	}
}
