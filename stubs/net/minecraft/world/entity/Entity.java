// Stand-in for Minecraft's Entity: its level, block position, rotation, permission level and attached data.
package net.minecraft.world.entity;

import java.util.function.Supplier;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.attachment.AttachmentType;

public class Entity {
	private final Level level;
	private final java.util.Map<AttachmentType<?>, Object> attachments = new java.util.HashMap<>();
	public int permissionLevel;
	private float yRot, xRot;
	public Entity(Level level) { this.level = level; }
	public Level level() { return level; }
	/**
	 * A fixed position here, unlike Minecraft, where it follows the entity.
	 */
	public BlockPos blockPosition() { return new BlockPos(8, 64, -3); }
	public boolean hasPermissions(int level) { return permissionLevel >= level; }
	@SuppressWarnings("unchecked")
	public <T> T getData(Supplier<AttachmentType<T>> type) { return (T) attachments.computeIfAbsent(type.get(), AttachmentType::create); }
	public <T> void setData(Supplier<AttachmentType<T>> type, T data) { attachments.put(type.get(), data); }
	public float getYRot() { return yRot; }
	public void setYRot(float yRot) { this.yRot = yRot; }
	public float getXRot() { return xRot; }
	public void setXRot(float xRot) { this.xRot = xRot; }
}
