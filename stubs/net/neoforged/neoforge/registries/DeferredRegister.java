// Stand-in for NeoForge's DeferredRegister: its entries are made when the mod bus posts RegisterEvent, so only when
// the register was added to that bus.
package net.neoforged.neoforge.registries;

import java.util.function.Supplier;

public class DeferredRegister<T> {
	private final java.util.List<DeferredHolder<T, ?>> entries = new java.util.ArrayList<>();
	public static <T> DeferredRegister<T> create(String registry, String namespace) { return new DeferredRegister<>(); }
	public <I extends T> DeferredHolder<T, I> register(String name, Supplier<? extends I> supplier) { DeferredHolder<T, I> holder = new DeferredHolder<>(supplier); entries.add(holder); return holder; }
	public void register(net.neoforged.bus.api.IEventBus bus) { bus.addListener(RegisterEvent.class, event -> entries.forEach(DeferredHolder::bind)); }
}
