// Bukkit API stand-in.
package org.bukkit.event;

public class Event {
	public enum Type { PLAYER_JOIN, PLAYER_COMMAND_PREPROCESS }
	/**
	 * Only Normal; Bukkit also had Lowest through Monitor.
	 */
	public enum Priority { Normal }
}
