// Stand-in for Minecraft's client I18n.
package net.minecraft.client.resources;

import java.io.*;
import java.nio.charset.StandardCharsets;
import java.util.*;

public class I18n {
	private static final Map<String, String> TRANSLATIONS = new HashMap<>();
	public static void load(String modid) throws IOException {
		try (InputStream in = I18n.class.getResourceAsStream("/assets/" + modid + "/lang/en_us.lang")) {
			if (in != null) {
				new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8)).lines().filter(line -> line.contains("=") && !line.startsWith("#"))
						.forEach(line -> TRANSLATIONS.put(line.substring(0, line.indexOf('=')), line.substring(line.indexOf('=') + 1)));
			}
		}
	}
	/**
	 * A bad format throws here, while Minecraft returns a format-error message.
	 */
	public static String func_135052_a(String key, Object... args) { return String.format(TRANSLATIONS.getOrDefault(key, key), args); }
}
