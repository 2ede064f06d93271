/*
 * Flips the player's tck flag and syncs it. On a server level it then sets randomTickSpeed to
 * match the new value: 1 while tck is on, 3 once it is off.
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

public class TickOnoffProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if ((entity.getData(SolrotroModVariables.PLAYER_VARIABLES).tck)) {
			entity.getData(SolrotroModVariables.PLAYER_VARIABLES).tck = false;
			entity.getData(SolrotroModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
		} else {
			entity.getData(SolrotroModVariables.PLAYER_VARIABLES).tck = true;
			entity.getData(SolrotroModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
		}
		// The ternary reads the already flipped flag, so a first press (false to true) issues
		// "gamerule randomTickSpeed 1"; the source's level 4 lets it run whatever the player's op
		// level.
		if (world instanceof ServerLevel _level)
			_level.getServer().getCommands().performPrefixedCommand(new CommandSourceStack(CommandSource.NULL, new Vec3(x, y, z), Vec2.ZERO, _level, 4, "", Component.literal(""), _level.getServer(), null).withSuppressedOutput(),
					"gamerule randomTickSpeed " + (entity.getData(SolrotroModVariables.PLAYER_VARIABLES).tck ? "1" : "3"));
	}
}
