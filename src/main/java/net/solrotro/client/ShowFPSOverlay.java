/*
 * After each GUI render, stores the current frame rate in the client player's fpsText, for example
 * "144 FPS". It then draws the text RecupFPSProcedure returns near the top-left corner when
 * ShowfpsinfoProcedure says to.
 */
package net.solrotro.client;

import net.solrotro.network.SolrotroModVariables;
import net.solrotro.procedures.RecupFPSProcedure;
import net.solrotro.procedures.ShowfpsinfoProcedure;
import net.minecraft.client.Minecraft;
import net.minecraft.world.entity.Entity;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.RenderGuiEvent;

@EventBusSubscriber({Dist.CLIENT})
public class ShowFPSOverlay {
	@SubscribeEvent
	public static void eventHandler(RenderGuiEvent.Post event) {
		Minecraft minecraft = Minecraft.getInstance();
		Entity entity = minecraft.player;
		entity.getData(SolrotroModVariables.PLAYER_VARIABLES).fpsText = minecraft.getFps() + " FPS";
		if (ShowfpsinfoProcedure.execute(entity))
			event.getGuiGraphics().drawString(minecraft.font, RecupFPSProcedure.execute(entity), 6, 6, -1, false);
	}
}
