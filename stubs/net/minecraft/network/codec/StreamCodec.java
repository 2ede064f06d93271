// Stand-in for Minecraft's StreamCodec: writes a value to a buffer and reads it back.
package net.minecraft.network.codec;

import java.util.function.*;

public record StreamCodec<B, V>(BiConsumer<B, V> encoder, Function<B, V> decoder) {
	public static <B, V> StreamCodec<B, V> of(BiConsumer<B, V> encoder, Function<B, V> decoder) { return new StreamCodec<>(encoder, decoder); }
	public static <B, V> StreamCodec<B, V> unit(V value) { return of((buffer, ignored) -> {}, buffer -> value); }
}
