// Stand-in for NeoForge's ModList: the loaded mods' ids.
package net.neoforged.fml;

public class ModList {
	private static final ModList INSTANCE = new ModList();
	public final java.util.Set<String> mods = new java.util.LinkedHashSet<>();
	public static ModList get() { return INSTANCE; }
	public boolean isLoaded(String modId) { return mods.contains(modId); }
}
