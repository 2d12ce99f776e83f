// Stand-in for Forge's Configuration: values kept as "category.name=value" lines in a plain text file.
package net.minecraftforge.common.config;

import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.*;

public class Configuration {
	private final File file;
	private final Map<String, String> values = new LinkedHashMap<>();
	private boolean changed;
	public Configuration(File file) {
		this.file = file;
		load();
	}
	public void load() {
		values.clear();
		try {
			if (file.exists()) {
				for (String line : Files.readAllLines(file.toPath(), StandardCharsets.UTF_8)) {
					if (line.contains("=")) {
						values.put(line.substring(0, line.indexOf('=')), line.substring(line.indexOf('=') + 1));
					}
				}
			}
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
	public String getString(String name, String category, String defaultValue, String comment) {
		String key = category + "." + name;
		if (!values.containsKey(key)) {
			// The comment argument is dropped, while Forge writes it to the file.
			values.put(key, defaultValue);
			changed = true;
		}
		return values.get(key);
	}
	public boolean getBoolean(String name, String category, boolean defaultValue, String comment) {
		// Unparsable text gives false here, while Forge returns the default instead.
		return Boolean.parseBoolean(getString(name, category, String.valueOf(defaultValue), comment));
	}
	public boolean hasChanged() { return changed; }
	public void save() {
		List<String> lines = new ArrayList<>();
		values.forEach((key, value) -> lines.add(key + "=" + value));
		try {
			file.getAbsoluteFile().getParentFile().mkdirs();
			Files.write(file.toPath(), lines, StandardCharsets.UTF_8);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		changed = false;
	}
}
