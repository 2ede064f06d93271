/*
 * Empty client-to-server request that makes the server open the boost menu for the sending player.
 */
package net.solrotro.network;

import net.solrotro.SolrotroMod;
import net.solrotro.procedures.OpenFPSBoostMenuProcedure;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.neoforge.network.handling.IPayloadContext;

public record OpenFPSBoostMenuMessage() implements CustomPacketPayload {
	public static final Type<OpenFPSBoostMenuMessage> TYPE = new Type<>(ResourceLocation.fromNamespaceAndPath(SolrotroMod.MODID, "key_open_fps_boost_menu"));
	/**
	 * The unit codec writes no bytes and decodes to this same shared instance, which works because
	 * the record has no fields.
	 */
	public static final StreamCodec<FriendlyByteBuf, OpenFPSBoostMenuMessage> STREAM_CODEC = StreamCodec.unit(new OpenFPSBoostMenuMessage());

	@Override
	public Type<OpenFPSBoostMenuMessage> type() {
		return TYPE;
	}

	public static void handleData(OpenFPSBoostMenuMessage message, IPayloadContext context) {
		OpenFPSBoostMenuProcedure.execute(context.player());
	}
}
