// Stand-in for Minecraft's EntityType.
package net.minecraft.world.entity;

public class EntityType<T extends Entity> {
	public static final EntityType<net.minecraft.world.entity.animal.IronGolem> IRON_GOLEM = new EntityType<>();
}
