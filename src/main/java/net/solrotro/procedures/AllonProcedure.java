/*
 * Turns on every per-player setting except zoom, plus the level's clearlag, and syncs each to the
 * client. On a server level it then sets the game rules for slow random ticks and no mob spawning.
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

public class AllonProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		// A null entity returns before anything changes.
		if (entity == null)
			return;
		SolrotroModVariables.PlayerVariables _vars = entity.getData(SolrotroModVariables.PLAYER_VARIABLES);
		_vars.tck = _vars.weather = _vars.reloadchunk = _vars.entityspawn = _vars.entityopti = _vars.screensave = _vars.notify = _vars.showfps = true;
		_vars.syncPlayerVariables(entity);
		SolrotroModVariables.WorldVariables.get(world).clearlag = true;
		SolrotroModVariables.WorldVariables.get(world).syncData(world);
		if (world instanceof ServerLevel _level) {
			// Runs from a nameless source at permission level 4 with output suppressed, so the
			// rules change even for a player at op level 0; afterwards they print as
			// {doMobSpawning=false, randomTickSpeed=1}.
			_level.getServer().getCommands().performPrefixedCommand(new CommandSourceStack(CommandSource.NULL, new Vec3(x, y, z), Vec2.ZERO, _level, 4, "", Component.literal(""), _level.getServer(), null).withSuppressedOutput(), "gamerule randomTickSpeed 1");
			_level.getServer().getCommands().performPrefixedCommand(new CommandSourceStack(CommandSource.NULL, new Vec3(x, y, z), Vec2.ZERO, _level, 4, "", Component.literal(""), _level.getServer(), null).withSuppressedOutput(), "gamerule doMobSpawning false");
		}
	}
}
