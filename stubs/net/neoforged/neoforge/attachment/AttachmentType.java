// Stand-in for NeoForge's AttachmentType, its own builder here: an entity's data, made from its default on first use.
package net.neoforged.neoforge.attachment;

import java.util.function.Supplier;

public class AttachmentType<T> {
	private final Supplier<T> defaultValue;
	private AttachmentType(Supplier<T> defaultValue) { this.defaultValue = defaultValue; }
	public static <T> AttachmentType<T> builder(Supplier<T> defaultValue) { return new AttachmentType<>(defaultValue); }
	public AttachmentType<T> build() { return this; }
	public T create() { return defaultValue.get(); }
}
