// Stand-in for Minecraft's IronGolem.
package net.minecraft.world.entity.animal;

import net.minecraft.world.entity.*;

/**
 * Ignores the entity type argument, which Minecraft's IronGolem passes on to its superclass.
 */
public class IronGolem extends LivingEntity {
	public IronGolem(EntityType<? extends IronGolem> type, net.minecraft.world.level.Level level) { super(level); }
}
