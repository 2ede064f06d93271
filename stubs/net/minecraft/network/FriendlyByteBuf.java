// Stand-in for Minecraft's FriendlyByteBuf: the reads and writes the code makes, over a netty ByteBuf.
package net.minecraft.network;

import io.netty.buffer.ByteBuf;
import java.nio.charset.StandardCharsets;
import net.minecraft.core.BlockPos;

public class FriendlyByteBuf {
	private final ByteBuf source;
	public FriendlyByteBuf(ByteBuf source) { this.source = source; }
	/**
	 * Three ints, twelve bytes, unlike Minecraft, which packs the position into one long.
	 */
	public FriendlyByteBuf writeBlockPos(BlockPos pos) { source.writeInt(pos.getX()).writeInt(pos.getY()).writeInt(pos.getZ()); return this; }
	public BlockPos readBlockPos() { return new BlockPos(source.readInt(), source.readInt(), source.readInt()); }
	public void writeInt(int value) { source.writeInt(value); }
	public int readInt() { return source.readInt(); }
	public void writeBoolean(boolean value) { source.writeBoolean(value); }
	public boolean readBoolean() { return source.readBoolean(); }
	/**
	 * An int length prefix, unlike Minecraft's VarInt.
	 */
	public void writeUtf(String value) { source.writeInt(value.getBytes(StandardCharsets.UTF_8).length).writeCharSequence(value, StandardCharsets.UTF_8); }
	public String readUtf() { return source.readCharSequence(source.readInt(), StandardCharsets.UTF_8).toString(); }
}
