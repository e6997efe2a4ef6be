// Bukkit API stand-in: the server.
package org.bukkit;

import java.util.*;

import me.telvador.tutorial.Tutorial;
import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.PluginManager;

/**
 * Unlike Bukkit, where Server is an interface, this stub also acts as the plugin manager.
 */
public class Server extends PluginManager {
	public PluginManager getPluginManager() { return this; }

	public static void main(String[] args) {
		Tutorial plugin = new Tutorial();
		plugin.server = new Server();
		plugin.onEnable();
		Player player = new Player(args[0], args.length > 1);
		plugin.server.listener.onPlayerJoin(new PlayerJoinEvent(player));
		for (Scanner in = new Scanner(System.in); in.hasNextLine();) {
			String line = in.nextLine();
			plugin.server.listener.onPlayerCommandPreprocess(new PlayerCommandPreprocessEvent(player, line));
			String[] words = line.substring(1).split(" ");
			plugin.onCommand(player, new Command(words[0]), words[0], Arrays.copyOfRange(words, 1, words.length));
		}
		plugin.onDisable();
	}
}
