/*
 * Client-to-server message for a press on a boost menu button, carrying the button id and the
 * menu's block position. The handler takes the sending player and dispatches on the id to the
 * procedure for that button. handleButtonAction needs only a plain player, so the same dispatch
 * works on either side.
 */
package net.solrotro.network;

import net.solrotro.SolrotroMod;
import net.solrotro.procedures.*;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.network.handling.IPayloadContext;

public record FPSBoostMenuButtonMessage(int buttonID, int x, int y, int z) implements CustomPacketPayload {
	public static final Type<FPSBoostMenuButtonMessage> TYPE = new Type<>(ResourceLocation.fromNamespaceAndPath(SolrotroMod.MODID, "fps_boost_menu_buttons"));
	/**
	 * Four ints, 16 bytes, are written and read in the same order; Java evaluates constructor
	 * arguments left to right, which keeps buttonID, x, y and z aligned.
	 */
	public static final StreamCodec<FriendlyByteBuf, FPSBoostMenuButtonMessage> STREAM_CODEC = StreamCodec.of((buffer, message) -> {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}, buffer -> new FPSBoostMenuButtonMessage(buffer.readInt(), buffer.readInt(), buffer.readInt(), buffer.readInt()));

	@Override
	public Type<FPSBoostMenuButtonMessage> type() {
		return TYPE;
	}

	public static void handleData(FPSBoostMenuButtonMessage message, IPayloadContext context) {
		// context.player() is the sender, so each change lands on the player who pressed the
		// button.
		handleButtonAction(context.player(), message.buttonID, message.x, message.y, message.z);
	}

	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		Level world = entity.level();
		// Ids with no case, such as 13 or -1, do nothing.
		switch (buttonID) {
			case 0 -> LeaveProcedure.execute(entity);
			case 1 -> {
				// The page opens on the user's machine: the screen runs this on the client before the server does.
				if (world.isClientSide())
					WebsitefpsboostProcedure.execute();
			}
			case 2 -> WeatherOnoffProcedure.execute(entity);
			case 3 -> TickOnoffProcedure.execute(world, x, y, z, entity);
			case 4 -> EntityoptiOnoffProcedure.execute(entity);
			case 5 -> ReloadchunkOnoffProcedure.execute(entity);
			case 6 -> ScreensaveronoffProcedure.execute(entity);
			case 7 -> ClearlagonoffProcedure.execute(world, entity);
			case 8 -> AllonProcedure.execute(world, x, y, z, entity);
			case 9 -> AlloffProcedure.execute(world, x, y, z, entity);
			case 10 -> NotifyONOFFProcedure.execute(entity);
			case 11 -> SpawnentityOnoffProcedure.execute(world, x, y, z, entity);
			case 12 -> ShowFPSOnOFFProcedure.execute(entity);
		}
	}
}
