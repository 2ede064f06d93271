/*
 * Toggles the player's entityopti flag, true to false and false to true, and each branch syncs the
 * new value. Unlike the clearlag and notify toggles, there is no permission check; a null entity
 * is ignored.
 */
package net.solrotro.procedures;

import net.solrotro.network.SolrotroModVariables;
import net.minecraft.world.entity.Entity;

public class EntityoptiOnoffProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if ((entity.getData(SolrotroModVariables.PLAYER_VARIABLES).entityopti)) {
			entity.getData(SolrotroModVariables.PLAYER_VARIABLES).entityopti = false;
			entity.getData(SolrotroModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
		} else {
			entity.getData(SolrotroModVariables.PLAYER_VARIABLES).entityopti = true;
			entity.getData(SolrotroModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
		}
	}
}
