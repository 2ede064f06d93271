/*
 * Reports the player's screensave flag, or false for a null entity.
 */
package net.solrotro.procedures;

import net.solrotro.network.SolrotroModVariables;
import net.minecraft.world.entity.Entity;

public class ScreensaverOnProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return (entity.getData(SolrotroModVariables.PLAYER_VARIABLES).screensave);
	}
}
