/*
 * Entry point that the loader constructs with the mod event bus. The constructor attaches the
 * deferred registers for menus and player attachments, plus a listener that declares four network
 * messages when payload registration fires. Two go from client to server (button presses, opening
 * the menu) and two from server to client (player and world setting syncs), each with its codec
 * and handler.
 */
package net.solrotro;

import net.solrotro.network.FPSBoostMenuButtonMessage;
import net.solrotro.network.OpenFPSBoostMenuMessage;
import net.solrotro.network.SolrotroModVariables;
import net.solrotro.network.SolrotroModVariables.PlayerVariablesSyncMessage;
import net.solrotro.network.SolrotroModVariables.WorldVariablesSyncMessage;
import net.solrotro.init.SolrotroModMenus;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;

@Mod(SolrotroMod.MODID)
public class SolrotroMod {
	public static final String MODID = "solrotro";

	public SolrotroMod(IEventBus modEventBus) {
		modEventBus.addListener(RegisterPayloadHandlersEvent.class, this::registerNetworking);
		SolrotroModMenus.REGISTRY.register(modEventBus);
		SolrotroModVariables.ATTACHMENT_TYPES.register(modEventBus);
	}

	private void registerNetworking(RegisterPayloadHandlersEvent event) {
		// All four payloads share version "1", and both sides must register the same version
		// string to connect.
		PayloadRegistrar registrar = event.registrar("1");
		registrar.playToServer(FPSBoostMenuButtonMessage.TYPE, FPSBoostMenuButtonMessage.STREAM_CODEC, FPSBoostMenuButtonMessage::handleData);
		registrar.playToServer(OpenFPSBoostMenuMessage.TYPE, OpenFPSBoostMenuMessage.STREAM_CODEC, OpenFPSBoostMenuMessage::handleData);
		registrar.playToClient(PlayerVariablesSyncMessage.TYPE, PlayerVariablesSyncMessage.STREAM_CODEC, PlayerVariablesSyncMessage::handleData);
		registrar.playToClient(WorldVariablesSyncMessage.TYPE, WorldVariablesSyncMessage.STREAM_CODEC, WorldVariablesSyncMessage::handleData);
	}
}
