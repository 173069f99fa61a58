/*
 * Plugin entry point that, on enable, writes the default config if it is absent and then checks
 * its version string. A match registers this class's own join and quit handlers; otherwise the
 * Error listener is registered in their place. The handlers reread toggles and message templates
 * from the config on each event, turn & into section-sign colour codes and substitute %player%,
 * and the command prints a static info panel.
 */
package me.VelneTo.DhpWelkom;

import java.util.List;
import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener, CommandExecutor {
	public void onEnable() 
	{
		getConfig();
		// saveDefaultConfig leaves an existing file alone, so a config with the wrong version
		// stays as it is until it is edited or deleted.
		saveDefaultConfig();
		// Only the matching config version gets the welcome listeners; otherwise players are told to fix the config
		if(getConfig().getString("Config Version").equalsIgnoreCase("1.0")) {
			Bukkit.getPluginManager().registerEvents(this, this);
			Logger logger = this.getLogger();
			logger.info("+------------------+");
			logger.info("SkyWelcomer by ExampleDev");
			logger.info("Just Enabled!");
			logger.info("+------------------+");
		} else {
			Bukkit.getPluginManager().registerEvents(new Error(), this);
			Logger logger = this.getLogger();
			logger.info("An Error occured while Starting DhpWelkom! (version 1.0)");
			logger.info("Please go to config file and make the Config Version 1.0!");
			logger.info("Or Delete the Config file of DhpWelkom!");
		}
	}
    
	@Override
    public void onDisable() 
    {
		  Logger logger = this.getLogger();
		  logger.info("+------------------+");
		  logger.info("SkyWelcomer by ExampleDev");
		  logger.info("Just Disabled!");
		  logger.info("+------------------+");  
    }
	  @EventHandler(priority = EventPriority.HIGHEST)
	  public void OnPlayerJoin(PlayerJoinEvent e) {
		  Player p = e.getPlayer();
		  // Calling equals on the literal needs no null check: a missing key leaves the feature
		  // off, and only the exact lowercase text true turns it on.
		  if("true".equals(getConfig().getString("Join-Message"))) {
			  // The server-wide join line is blanked, so only these private lines and, if enabled,
			  // the custom broadcast appear.
			  e.setJoinMessage("");
				List<String> message = getConfig().getStringList("JoinMessage");
				for(String mes : message) {
					// Example: "&aHi %player%" for a player named Steve becomes "§aHi Steve".
					String mes1 = mes.replaceAll("&", "§");
					String mes2 = mes1.replaceAll("%player%", e.getPlayer().getName());
					p.sendMessage(mes2);
				}
		  }
		  if("true".equals(getConfig().getString("Broadcast-Join"))) {
			  // Unlike the toggle, the template has no null check, so this key must exist whenever
			  // Broadcast-Join is true.
			  String Broadcast1 = getConfig().getString("BroadcastJoinMessage");
			  String Broadcast2 = Broadcast1.replaceAll("&", "§");
			  String Broadcast = Broadcast2.replaceAll("%player%", e.getPlayer().getName());
			  Bukkit.broadcastMessage(Broadcast);
		  }
	  }
	  @EventHandler(priority = EventPriority.HIGHEST)
	  public void OnPlayerLeave(PlayerQuitEvent e) {
			  if("true".equals(getConfig().getString("Broadcast-Quit"))) {
				  String Broadcast1 = getConfig().getString("BroadcastLeaveMessage");
				  String Broadcast2 = Broadcast1.replaceAll("&", "§");
				  String Broadcast = Broadcast2.replaceAll("%player%", e.getPlayer().getName());
				  // The default quit line is blanked only when the custom broadcast is on;
				  // otherwise the server's own message is kept.
				  e.setQuitMessage("");
				  Bukkit.broadcastMessage(Broadcast);
			  }
		  }
	  @Override
		public boolean onCommand(CommandSender p, Command cmd, String commandLabel, String[] args) {           
                if (cmd.getName().equalsIgnoreCase("SkyWelcomer")) {
                	// Senders without the permission get only the server address line and no
                	// panel.
                	if(!(p.hasPermission("SkyWelcomer.cmd"))) {
                		p.sendMessage("§dOfficial Server: " + "play.server.example");
                		return true;
                	}
                	p.sendMessage("§8§m+----------------+");
                	p.sendMessage("§cOn Version 1.2:");
                	p.sendMessage("§eChange settings with one command!");
                	p.sendMessage("§eChange Join/Leave messages in-game!");
                	p.sendMessage("§cNews:");
                	p.sendMessage("§aOption for Join-Leave Messages");
                	p.sendMessage("§aOption for MOTD");
                	p.sendMessage("§a/skywelcomer");
                	p.sendMessage("§8§m+----------------+");
                	return true;  
                }
        		// Returning true on every path means the server never prints the command's usage
        		// text.
        		return true;
	  }
}
