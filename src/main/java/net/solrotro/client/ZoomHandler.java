/*
 * While the client player's zoom flag is on, divides the computed field of view by four, so 70
 * becomes 17.5; otherwise the value passes through unchanged.
 */
package net.solrotro.client;

import net.solrotro.network.SolrotroModVariables;
import net.minecraft.client.Minecraft;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.ViewportEvent;

@EventBusSubscriber({Dist.CLIENT})
public class ZoomHandler {
	@SubscribeEvent
	public static void computeFov(ViewportEvent.ComputeFov event) {
		if (Minecraft.getInstance().player.getData(SolrotroModVariables.PLAYER_VARIABLES).zoom)
			event.setFOV(event.getFOV() / 4);
	}
}
