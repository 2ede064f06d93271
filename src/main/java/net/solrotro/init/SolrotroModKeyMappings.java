/*
 * Declares two client key mappings and registers them on the mod bus; both act inside setDown. M
 * asks the server to open the boost menu, and C turns zoom on while held and resets it on release.
 */
package net.solrotro.init;

import net.solrotro.network.OpenFPSBoostMenuMessage;
import net.solrotro.procedures.CToucheEnfonceeProcedure;
import net.solrotro.procedures.ZoomResetProcedure;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.RegisterKeyMappingsEvent;
import net.neoforged.neoforge.network.PacketDistributor;

@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD, value = {Dist.CLIENT})
public class SolrotroModKeyMappings {
	// Default keys are GLFW key codes: 77 is M, 67 is C.
	public static final KeyMapping OPEN_FPS_BOOST_MENU = new KeyMapping("key.solrotro.fps_boost_menu", 77, "key.categories.solrotro") {
		@Override
		public void setDown(boolean isDown) {
			// isDown() still reports the old state here because super.setDown runs afterwards, so
			// only the up-to-down change sends a packet; further setDown(true) calls while held
			// send nothing.
			if (isDown && !isDown())
				PacketDistributor.sendToServer(new OpenFPSBoostMenuMessage());
			super.setDown(isDown);
		}
	};
	// Zoom is the client's own view, so it is kept on the client player.
	public static final KeyMapping ZOOM = new KeyMapping("key.solrotro.zoom", 67, "key.categories.solrotro") {
		@Override
		public void setDown(boolean isDown) {
			// Unlike the menu key, every setDown(true) call runs the zoom procedure, even when the
			// key is already down.
			if (isDown)
				CToucheEnfonceeProcedure.execute(Minecraft.getInstance().player);
			else
				ZoomResetProcedure.execute(Minecraft.getInstance().player);
			super.setDown(isDown);
		}
	};

	@SubscribeEvent
	public static void registerKeyMappings(RegisterKeyMappingsEvent event) {
		event.register(OPEN_FPS_BOOST_MENU);
		event.register(ZOOM);
	}
}
