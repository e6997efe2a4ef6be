// Bukkit API stand-in.
package org.bukkit.util.config;

import java.io.*;
import java.nio.file.Files;
import java.util.*;

import org.yaml.snakeyaml.Yaml;

public class Configuration {
	private final File file;
	private Map<String, Object> root = new LinkedHashMap<>();
	public Configuration(File file) { this.file = file; }

	public void load() {
		try { root = new Yaml().load(new String(Files.readAllBytes(file.toPath()), "UTF-8")); } catch (IOException e) { root = null; }
		if (root == null) root = new LinkedHashMap<>();
	}

	public void save() {
		try { Files.write(file.toPath(), new Yaml().dumpAsMap(root).getBytes("UTF-8")); } catch (IOException e) { System.out.println(e); }
	}

	/**
	 * Dotted paths are flat keys here, whereas Bukkit nests them at each dot.
	 */
	public String getString(String path, String def) {
		Object value = root.get(path);
		return value == null ? def : value.toString();
	}

	public void setProperty(String path, Object value) { root.put(path, value); }
}
