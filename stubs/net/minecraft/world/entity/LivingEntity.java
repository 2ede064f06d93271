// Stand-in for Minecraft's LivingEntity: the body and head turns.
package net.minecraft.world.entity;

public class LivingEntity extends Entity {
	public float yBodyRot, yHeadRot, yHeadRotO;
	public LivingEntity(net.minecraft.world.level.Level level) { super(level); }
}
