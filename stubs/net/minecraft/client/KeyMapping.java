// Stand-in for Minecraft's KeyMapping: a key that is down or up; MAP holds the registered ones by key code.
package net.minecraft.client;

public class KeyMapping {
	public static final java.util.Map<Integer, KeyMapping> MAP = new java.util.HashMap<>();
	private final int defaultKey;
	private boolean down;
	public KeyMapping(String name, int defaultKey, String category) { this.defaultKey = defaultKey; }
	public int getDefaultKey() { return defaultKey; }
	public boolean isDown() { return down; }
	public void setDown(boolean down) { this.down = down; }
}
