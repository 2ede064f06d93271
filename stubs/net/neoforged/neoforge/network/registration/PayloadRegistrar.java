// Stand-in for NeoForge's PayloadRegistrar: keeps each payload type's codec and handler, by direction.
package net.neoforged.neoforge.network.registration;

import java.util.*;
import java.util.function.BiConsumer;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.neoforged.neoforge.network.handling.IPayloadContext;

public class PayloadRegistrar {
	public static final Map<CustomPacketPayload.Type<?>, Registered<?>> TO_SERVER = new HashMap<>(), TO_CLIENT = new HashMap<>();
	/**
	 * A second registration of a type replaces the first here, unlike NeoForge, which throws.
	 */
	public <T extends CustomPacketPayload> void playToServer(CustomPacketPayload.Type<T> type, StreamCodec<FriendlyByteBuf, T> codec, BiConsumer<T, IPayloadContext> handler) { TO_SERVER.put(type, new Registered<>(codec, handler)); }
	public <T extends CustomPacketPayload> void playToClient(CustomPacketPayload.Type<T> type, StreamCodec<FriendlyByteBuf, T> codec, BiConsumer<T, IPayloadContext> handler) { TO_CLIENT.put(type, new Registered<>(codec, handler)); }
	public record Registered<T>(StreamCodec<FriendlyByteBuf, T> codec, BiConsumer<T, IPayloadContext> handler) {}
}
