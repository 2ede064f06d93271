/*
 * Sets the player's zoom flag on and syncs it; ZoomResetProcedure clears the same flag, and a null
 * entity is ignored.
 */
package net.solrotro.procedures;

import net.solrotro.network.SolrotroModVariables;
import net.minecraft.world.entity.Entity;

public class CToucheEnfonceeProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		entity.getData(SolrotroModVariables.PLAYER_VARIABLES).zoom = true;
		entity.getData(SolrotroModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
	}
}
