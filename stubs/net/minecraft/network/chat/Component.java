// Stand-in for Minecraft's Component: a literal text, or a key looked up in assets/<mod id>/lang/en_us.json of the
// loaded mods; a key that no file holds shows as itself, as in the game.
package net.minecraft.network.chat;

import com.google.gson.*;
import java.io.*;
import net.neoforged.fml.ModList;

public class Component {
	private final String text;
	private final boolean translatable;
	private Component(String text, boolean translatable) { this.text = text; this.translatable = translatable; }
	public static Component literal(String text) { return new Component(text, false); }
	public static Component translatable(String key) { return new Component(key, true); }

	public String getString() {
		for (String mod : ModList.get().mods) {
			InputStream lang = translatable ? Component.class.getResourceAsStream("/assets/" + mod + "/lang/en_us.json") : null;
			JsonElement value = lang == null ? null : JsonParser.parseReader(new InputStreamReader(lang, java.nio.charset.StandardCharsets.UTF_8)).getAsJsonObject().get(text);
			if (value != null)
				return value.getAsString();
		}
		return text;
	}
}
