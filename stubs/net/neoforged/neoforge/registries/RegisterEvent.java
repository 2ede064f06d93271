// Stand-in for NeoForge's RegisterEvent: posted on the mod bus when registries take their entries.
package net.neoforged.neoforge.registries;

public class RegisterEvent extends net.neoforged.bus.api.Event {}
