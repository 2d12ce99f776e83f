// Stand-in for Minecraft's JsonUtils.
package net.minecraft.util;

import com.google.gson.*;

public class JsonUtils {
	public static boolean func_151209_a(JsonObject json, String key, boolean fallback) {
		return json.has(key) ? json.get(key).getAsBoolean() : fallback;
	}
	public static String func_151200_h(JsonObject json, String key) {
		if (!json.has(key)) {
			throw new JsonSyntaxException("Missing " + key + ", expected to find a string");
		}
		// Non-string values aren't rejected here as in Minecraft.
		return json.get(key).getAsString();
	}
}
