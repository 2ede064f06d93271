/*
 * Returns true when the world-level clearlag flag is off, the exact negation of
 * ClearlagonProcedure.
 */
package net.solrotro.procedures;

import net.solrotro.network.SolrotroModVariables;
import net.minecraft.world.level.LevelAccessor;

public class ClearlagoffProcedure {
	public static boolean execute(LevelAccessor world) {
		return !SolrotroModVariables.WorldVariables.get(world).clearlag;
	}
}
