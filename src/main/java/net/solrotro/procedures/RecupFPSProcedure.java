/*
 * Returns the player's stored fpsText string, or an empty string when the entity is null.
 */
package net.solrotro.procedures;

import net.solrotro.network.SolrotroModVariables;
import net.minecraft.world.entity.Entity;

public class RecupFPSProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		return (entity.getData(SolrotroModVariables.PLAYER_VARIABLES).fpsText);
	}
}
