/*
 * Holds the mod's settings and keeps the client in step with the server. Per-player flags live in
 * a data attachment registered through ATTACHMENT_TYPES, and the clearlag flag lives in a
 * per-level object. Each has a sync method that acts only on the server side, and a matching
 * message whose handler overwrites the client's copy. Callers change a value on the server and
 * then sync it, so the client sees it once the packet is delivered.
 */
package net.solrotro.network;

import net.solrotro.SolrotroMod;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.neoforged.neoforge.attachment.AttachmentType;
import net.neoforged.neoforge.network.PacketDistributor;
import net.neoforged.neoforge.network.handling.IPayloadContext;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.neoforged.neoforge.registries.NeoForgeRegistries;

import java.util.Map;
import java.util.WeakHashMap;
import java.util.function.Supplier;

import com.google.gson.Gson;

public class SolrotroModVariables {
	public static final DeferredRegister<AttachmentType<?>> ATTACHMENT_TYPES = DeferredRegister.create(NeoForgeRegistries.Keys.ATTACHMENT_TYPES, SolrotroMod.MODID);
	/**
	 * getData creates a default PlayerVariables, with every flag false and fpsText empty, the
	 * first time a player's data is read.
	 */
	public static final Supplier<AttachmentType<PlayerVariables>> PLAYER_VARIABLES = ATTACHMENT_TYPES.register("player_variables", () -> AttachmentType.builder(() -> new PlayerVariables()).build());

	public static class WorldVariables {
		// One instance per level: the server's level holds the real value, the client's level its copy.
		private static final Map<LevelAccessor, WorldVariables> LEVELS = new WeakHashMap<>();
		public boolean clearlag = false;

		public static WorldVariables get(LevelAccessor world) {
			// A level seen for the first time gets clearlag false; weak keys let an entry go once
			// its level is no longer referenced.
			return LEVELS.computeIfAbsent(world, level -> new WorldVariables());
		}

		public void syncData(LevelAccessor world) {
			if (world instanceof ServerLevel level)
				PacketDistributor.sendToPlayersInDimension(level, new WorldVariablesSyncMessage(clearlag));
		}
	}

	public record WorldVariablesSyncMessage(boolean clearlag) implements CustomPacketPayload {
		public static final Type<WorldVariablesSyncMessage> TYPE = new Type<>(ResourceLocation.fromNamespaceAndPath(SolrotroMod.MODID, "world_variables_sync"));
		public static final StreamCodec<FriendlyByteBuf, WorldVariablesSyncMessage> STREAM_CODEC = StreamCodec.of((buffer, message) -> buffer.writeBoolean(message.clearlag), buffer -> new WorldVariablesSyncMessage(buffer.readBoolean()));

		@Override
		public Type<WorldVariablesSyncMessage> type() {
			return TYPE;
		}

		public static void handleData(WorldVariablesSyncMessage message, IPayloadContext context) {
			// Stored on the receiving player's own client-side level.
			WorldVariables.get(context.player().level()).clearlag = message.clearlag;
		}
	}

	public static class PlayerVariables {
		public boolean tck = false;
		public boolean weather = false;
		public boolean reloadchunk = false;
		public boolean entityspawn = false;
		public boolean entityopti = false;
		public boolean screensave = false;
		public boolean notify = false;
		public boolean showfps = false;
		public boolean zoom = false;
		public String fpsText = "";

		public void syncPlayerVariables(Entity entity) {
			if (entity instanceof ServerPlayer serverPlayer)
				PacketDistributor.sendToPlayer(serverPlayer, new PlayerVariablesSyncMessage(this));
		}
	}

	public record PlayerVariablesSyncMessage(PlayerVariables data) implements CustomPacketPayload {
		public static final Type<PlayerVariablesSyncMessage> TYPE = new Type<>(ResourceLocation.fromNamespaceAndPath(SolrotroMod.MODID, "player_variables_sync"));
		private static final Gson GSON = new Gson();
		/**
		 * Gson writes every field by name, including fpsText and zoom, as one UTF string, for
		 * example {"tck":true,"weather":false} followed by the rest.
		 */
		public static final StreamCodec<FriendlyByteBuf, PlayerVariablesSyncMessage> STREAM_CODEC = StreamCodec.of((buffer, message) -> buffer.writeUtf(GSON.toJson(message.data)),
				buffer -> new PlayerVariablesSyncMessage(GSON.fromJson(buffer.readUtf(), PlayerVariables.class)));

		@Override
		public Type<PlayerVariablesSyncMessage> type() {
			return TYPE;
		}

		public static void handleData(PlayerVariablesSyncMessage message, IPayloadContext context) {
			// Replaces the client's whole object rather than copying fields, so zoom and fpsText
			// also take the server's values, and any reference to the old object is no longer the
			// player's data.
			context.player().setData(PLAYER_VARIABLES, message.data);
		}
	}
}
