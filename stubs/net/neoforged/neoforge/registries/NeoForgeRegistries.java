// Stand-in for NeoForge's NeoForgeRegistries: the attachment type registry's key.
package net.neoforged.neoforge.registries;

public class NeoForgeRegistries {
	public static class Keys {
		public static final String ATTACHMENT_TYPES = "attachment_types";
	}
}
