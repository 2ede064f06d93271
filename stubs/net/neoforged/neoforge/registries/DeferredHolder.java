// Stand-in for NeoForge's DeferredHolder: the entry once registered; get() fails before.
package net.neoforged.neoforge.registries;

public class DeferredHolder<R, T extends R> implements java.util.function.Supplier<T> {
	private final java.util.function.Supplier<? extends T> supplier;
	private T value;
	DeferredHolder(java.util.function.Supplier<? extends T> supplier) { this.supplier = supplier; }
	/**
	 * Runs the supplier itself, where NeoForge's holder looks the value up in the registry by its
	 * key.
	 */
	void bind() { value = supplier.get(); }

	public T get() {
		if (value == null)
			throw new NullPointerException("Registry object not present: its DeferredRegister is not on the mod bus");
		return value;
	}
}
