// Stand-in for NeoForge's @Mod: the class the loader constructs, with its mod id.
package net.neoforged.fml.common;

@java.lang.annotation.Retention(java.lang.annotation.RetentionPolicy.RUNTIME)
public @interface Mod {
	String value();
}
