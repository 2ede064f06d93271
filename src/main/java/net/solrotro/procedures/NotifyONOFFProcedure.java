/*
 * Flips the player's notify flag and syncs it, only when the entity has permission level 2 or
 * higher; otherwise, and for a null entity, nothing changes.
 */
package net.solrotro.procedures;

import net.solrotro.network.SolrotroModVariables;
import net.minecraft.world.entity.Entity;

public class NotifyONOFFProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity.hasPermissions(2)) {
			if ((entity.getData(SolrotroModVariables.PLAYER_VARIABLES).notify)) {
				entity.getData(SolrotroModVariables.PLAYER_VARIABLES).notify = false;
				entity.getData(SolrotroModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
			} else {
				entity.getData(SolrotroModVariables.PLAYER_VARIABLES).notify = true;
				entity.getData(SolrotroModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
			}
		}
	}
}
