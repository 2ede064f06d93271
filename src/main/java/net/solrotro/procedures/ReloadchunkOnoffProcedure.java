/*
 * Flips the player's reloadchunk flag, false to true or true to false, and syncs the new value to
 * that player's client; null does nothing.
 */
package net.solrotro.procedures;

import net.solrotro.network.SolrotroModVariables;
import net.minecraft.world.entity.Entity;

public class ReloadchunkOnoffProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if ((entity.getData(SolrotroModVariables.PLAYER_VARIABLES).reloadchunk)) {
			entity.getData(SolrotroModVariables.PLAYER_VARIABLES).reloadchunk = false;
			entity.getData(SolrotroModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
		} else {
			entity.getData(SolrotroModVariables.PLAYER_VARIABLES).reloadchunk = true;
			entity.getData(SolrotroModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
		}
	}
}
