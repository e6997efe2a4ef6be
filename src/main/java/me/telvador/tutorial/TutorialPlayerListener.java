/*
 * Moves a player through the tutorial: each command whose text matches the current step's
 * configured command, ignoring case, raises the saved step by one.
 */
package me.telvador.tutorial;

import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerListener;

public class TutorialPlayerListener extends PlayerListener {
	private TutorialConfigManager cm;

	public TutorialPlayerListener(Tutorial plugin) { cm = new TutorialConfigManager(plugin); }

	/**
	 * Saving the step it has just read back creates the user file on the first join, at step 0.
	 */
	@Override
	public void onPlayerJoin(PlayerJoinEvent event) { cm.createUser(event.getPlayer(), cm.readUser(event.getPlayer())); }

	@Override
	public void onPlayerCommandPreprocess(PlayerCommandPreprocessEvent event) {
		int step = cm.readUser(event.getPlayer());
		if (event.getMessage().equalsIgnoreCase(cm.readFile("tutorials." + step + ".command"))) { cm.createUser(event.getPlayer(), step + 1); }
	}
}
