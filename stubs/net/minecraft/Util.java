// Stand-in for Minecraft's Util: the platform records the addresses it opens.
package net.minecraft;

public class Util {
	private static final Platform PLATFORM = new Platform();
	public static Platform getPlatform() { return PLATFORM; }

	public static class Platform {
		public final java.util.List<String> opened = new java.util.ArrayList<>();
		public void openUri(String uri) { opened.add(uri); }
	}
}
