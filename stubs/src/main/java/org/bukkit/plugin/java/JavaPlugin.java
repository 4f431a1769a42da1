// Stand-in for Bukkit's JavaPlugin; reads the plug-in's config.yml.
package org.bukkit.plugin.java;

import java.util.Map;
import org.bukkit.Bukkit;

public abstract class JavaPlugin {
	Object config = new org.yaml.snakeyaml.Yaml().load(getClass().getResourceAsStream("/config.yml"));
	public JavaPlugin getConfig() { return this; }
	public JavaPlugin options() { return this; }
	public void copyDefaults(boolean copy) {}
	/**
	 * A missing final key gives the text "null" and a missing parent key throws, whereas Bukkit's
	 * getString returns null for both.
	 */
	public String getString(String path) { Object o = config; for (String key : path.split("\\.")) o = ((Map<?, ?>) o).get(key); return String.valueOf(o); }
	/**
	 * Writes nothing in this stub, unlike Bukkit, which copies the bundled config.yml into the
	 * plugin folder when it is absent.
	 */
	public void saveDefaultConfig() {}
	public Bukkit getServer() { return Bukkit.getServer(); }
	public void onEnable() {}
	public void onDisable() {}
}
