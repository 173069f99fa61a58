/*
 * Join listener used instead of the welcome handlers when the config version check fails: each
 * joining player gets two red lines asking for the version to be fixed.
 */
package me.VelneTo.DhpWelkom;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class Error implements Listener {

	@EventHandler
	public void OnPlayerJoin(PlayerJoinEvent e) {
		Player p = e.getPlayer();
		p.sendMessage(ChatColor.RED + "An error occured on §4§lConfig File §cof §4§lSkyWelcomer");
		p.sendMessage(ChatColor.RED + "Please change the §4§lConfig Version §cto §4§l1.0§c!");
	}
}
