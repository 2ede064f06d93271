/*
 * Toggles the player's screensave flag and syncs the new value in either branch. Any entity may
 * call it, since there is no permission check, and a null entity is ignored.
 */
package net.solrotro.procedures;

import net.solrotro.network.SolrotroModVariables;
import net.minecraft.world.entity.Entity;

public class ScreensaveronoffProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if ((entity.getData(SolrotroModVariables.PLAYER_VARIABLES).screensave)) {
			entity.getData(SolrotroModVariables.PLAYER_VARIABLES).screensave = false;
			entity.getData(SolrotroModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
		} else {
			entity.getData(SolrotroModVariables.PLAYER_VARIABLES).screensave = true;
			entity.getData(SolrotroModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
		}
	}
}
