// Stand-in for NeoForge's RegisterKeyMappingsEvent: its key then drives a registered key mapping.
package net.neoforged.neoforge.client.event;

import net.minecraft.client.KeyMapping;

public class RegisterKeyMappingsEvent extends net.neoforged.bus.api.Event {
	public void register(KeyMapping mapping) { KeyMapping.MAP.put(mapping.getDefaultKey(), mapping); }
}
