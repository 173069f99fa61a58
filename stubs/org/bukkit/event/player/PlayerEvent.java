// Stand-in for Bukkit's PlayerEvent.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public class PlayerEvent {
	public Player player;
	/**
	 * Bukkit keeps join and quit text in each subclass instead.
	 */
	public String message;

	public Player getPlayer() {
		return player;
	}
}
