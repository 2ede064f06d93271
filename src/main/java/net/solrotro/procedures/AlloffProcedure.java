/*
 * Switches eight per-player option flags off for the given entity, and the world-level clearlag
 * flag off, then restores two gamerules through server commands. Each write is followed by its own
 * sync call, so a sync is sent after every single change rather than once at the end. A null
 * entity returns before anything changes. The gamerule commands run only when the level is a
 * ServerLevel, so on a client only the flags are reset.
 */
package net.solrotro.procedures;

import net.solrotro.network.SolrotroModVariables;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;

public class AlloffProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		entity.getData(SolrotroModVariables.PLAYER_VARIABLES).tck = false;
		entity.getData(SolrotroModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
		entity.getData(SolrotroModVariables.PLAYER_VARIABLES).weather = false;
		entity.getData(SolrotroModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
		entity.getData(SolrotroModVariables.PLAYER_VARIABLES).reloadchunk = false;
		entity.getData(SolrotroModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
		entity.getData(SolrotroModVariables.PLAYER_VARIABLES).entityspawn = false;
		entity.getData(SolrotroModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
		entity.getData(SolrotroModVariables.PLAYER_VARIABLES).entityopti = false;
		entity.getData(SolrotroModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
		entity.getData(SolrotroModVariables.PLAYER_VARIABLES).screensave = false;
		entity.getData(SolrotroModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
		// clearlag belongs to the world data rather than the player's, so it is synced through the
		// world, and it is reset here without the permission check ClearlagonoffProcedure applies.
		SolrotroModVariables.WorldVariables.get(world).clearlag = false;
		SolrotroModVariables.WorldVariables.get(world).syncData(world);
		// notify is cleared here with no permission check, unlike in NotifyONOFFProcedure.
		entity.getData(SolrotroModVariables.PLAYER_VARIABLES).notify = false;
		entity.getData(SolrotroModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
		entity.getData(SolrotroModVariables.PLAYER_VARIABLES).showfps = false;
		entity.getData(SolrotroModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
		// Runs at permission level 4 with suppressed output, so the gamerule is set without chat
		// feedback; the x, y, z only give the command its origin, and 3 is the vanilla default.
		if (world instanceof ServerLevel _level)
			_level.getServer().getCommands().performPrefixedCommand(new CommandSourceStack(CommandSource.NULL, new Vec3(x, y, z), Vec2.ZERO, _level, 4, "", Component.literal(""), _level.getServer(), null).withSuppressedOutput(),
					"gamerule randomTickSpeed 3");
		// Natural mob spawning is turned back on, which is the vanilla default.
		if (world instanceof ServerLevel _level)
			_level.getServer().getCommands().performPrefixedCommand(new CommandSourceStack(CommandSource.NULL, new Vec3(x, y, z), Vec2.ZERO, _level, 4, "", Component.literal(""), _level.getServer(), null).withSuppressedOutput(), "gamerule doMobSpawning true");
	}
}
