// Stand-in for NeoForge's PacketDistributor: encodes each payload with the codec registered for its direction and
// queues it; deliver(), run by the host after each user action, decodes each for the other side's handler.
package net.neoforged.neoforge.network;

import java.util.*;
import net.minecraft.client.Minecraft;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.server.level.*;
import net.minecraft.world.entity.player.Player;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;

public class PacketDistributor {
	private static final Queue<Runnable> QUEUE = new ArrayDeque<>();
	public static void sendToServer(CustomPacketPayload payload) { send(PayloadRegistrar.TO_SERVER, payload, Minecraft.getInstance().server.player); }
	/**
	 * The player argument is ignored, and every payload goes to the client's one player.
	 */
	public static void sendToPlayer(ServerPlayer player, CustomPacketPayload payload) { send(PayloadRegistrar.TO_CLIENT, payload, Minecraft.getInstance().player); }
	public static void sendToPlayersInDimension(ServerLevel level, CustomPacketPayload payload) { level.players().forEach(player -> sendToPlayer(player, payload)); }

	@SuppressWarnings({"unchecked", "rawtypes"})
	private static void send(Map<CustomPacketPayload.Type<?>, PayloadRegistrar.Registered<?>> registered, CustomPacketPayload payload, Player receiver) {
		PayloadRegistrar.Registered entry = registered.get(payload.type());
		if (entry == null)
			throw new IllegalStateException("Payload not registered for this direction: " + payload.type().id());
		FriendlyByteBuf buffer = new FriendlyByteBuf(io.netty.buffer.Unpooled.buffer());
		entry.codec().encoder().accept(buffer, payload);
		QUEUE.add(() -> entry.handler().accept(entry.codec().decoder().apply(buffer), (net.neoforged.neoforge.network.handling.IPayloadContext) () -> receiver));
	}

	public static void deliver() {
		for (Runnable delivery; (delivery = QUEUE.poll()) != null;)
			delivery.run();
	}
}
