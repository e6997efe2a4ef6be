// Bukkit API stand-in.
package org.bukkit;

public enum ChatColor {
	BLUE, AQUA;

	public String toString() { return this == BLUE ? "\u00a79" : "\u00a7b"; }
}
