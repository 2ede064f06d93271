// Stand-in for Minecraft's Level: knows whether it is the client's.
package net.minecraft.world.level;

public class Level implements LevelAccessor {
	private final boolean clientSide;
	public Level(boolean clientSide) { this.clientSide = clientSide; }
	public boolean isClientSide() { return clientSide; }
}
