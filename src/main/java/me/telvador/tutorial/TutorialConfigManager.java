/*
 * Keeps the tutorial text in the plugin's shared config and each player's current step in their
 * own YAML file under the user folder, reloading from disk on every read so nothing is cached
 * between calls.
 */
package me.telvador.tutorial;

import java.io.File;

import org.bukkit.entity.Player;
import org.bukkit.util.config.Configuration;

public class TutorialConfigManager {
	private Tutorial plugin;

	public TutorialConfigManager(Tutorial plugin) { this.plugin = plugin; }

	public void createConfig() {
		plugin.config.setProperty("tutorials.0.message", "Type /spawn.");
		plugin.config.setProperty("tutorials.0.command", "/spawn");
		plugin.config.setProperty("messages.tutorial-completed", "Tutorial completed!");
		plugin.config.save();
	}

	public String readFile(String key) {
		plugin.config.load();
		// A key that is missing gives back the error text rather than null.
		return plugin.config.getString(key, "Failed to load config!");
	}

	/**
	 * A player with no saved step starts at 0.
	 */
	public int readUser(Player player) { return Integer.parseInt(user(player).getString("step", "0")); }

	public void createUser(Player player, int step) {
		Configuration user = user(player);
		user.setProperty("step", step);
		user.save();
	}

	private Configuration user(Player player) {
		Configuration user = new Configuration(new File(plugin.mainDir + "//user", player.getName() + ".yml"));
		user.load();
		return user;
	}
}
