/*
 * Flips the world-level clearlag flag and syncs the world data, but only for an entity with
 * permission level 2 or higher.
 */
package net.solrotro.procedures;

import net.solrotro.network.SolrotroModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class ClearlagonoffProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Below level 2 the call is silently ignored, and a null entity has already returned
		// before this check.
		if (entity.hasPermissions(2)) {
			if (SolrotroModVariables.WorldVariables.get(world).clearlag) {
				SolrotroModVariables.WorldVariables.get(world).clearlag = false;
				SolrotroModVariables.WorldVariables.get(world).syncData(world);
			} else {
				SolrotroModVariables.WorldVariables.get(world).clearlag = true;
				SolrotroModVariables.WorldVariables.get(world).syncData(world);
			}
		}
	}
}
