/*
 * Builds a new iron golem bound to the given level without adding it to the world, or returns null
 * when the accessor is not a Level.
 */
package net.solrotro.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.animal.IronGolem;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

public class RecuperentitygolemProcedure {
	public static Entity execute(LevelAccessor world) {
		return world instanceof Level _level ? new IronGolem(EntityType.IRON_GOLEM, _level) : null;
	}
}
