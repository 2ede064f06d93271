/*
 * Flips the player's weather flag and syncs the new value to that player's client; no game rule is
 * touched.
 */
package net.solrotro.procedures;

import net.solrotro.network.SolrotroModVariables;
import net.minecraft.world.entity.Entity;

public class WeatherOnoffProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if ((entity.getData(SolrotroModVariables.PLAYER_VARIABLES).weather)) {
			entity.getData(SolrotroModVariables.PLAYER_VARIABLES).weather = false;
			entity.getData(SolrotroModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
		} else {
			entity.getData(SolrotroModVariables.PLAYER_VARIABLES).weather = true;
			entity.getData(SolrotroModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
		}
	}
}
