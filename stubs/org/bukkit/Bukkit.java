// Stand-in for a Bukkit server, run from the console.
package org.bukkit;

import java.io.File;
import java.lang.reflect.Method;
import java.util.*;

import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.event.player.*;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Bukkit {
	public static Map<String, Player> players = new LinkedHashMap<>();
	static PluginManager manager;
	static JavaPlugin plugin;

	public static void main(String[] args) throws Exception {
		start(new File("plugins"));
		Scanner in = new Scanner(System.in);
		while (in.hasNextLine() && console(in.nextLine())) {
		}
	}

	public static void start(File plugins) throws Exception {
		manager = new PluginManager();
		players.clear();
		Map<String, Object> yml = new Yaml().load(Bukkit.class.getResourceAsStream("/plugin.yml"));
		plugin = (JavaPlugin) Class.forName((String) yml.get("main")).getDeclaredConstructor().newInstance();
		plugin.dataFolder = new File(plugins, (String) yml.get("name"));
		plugin.onEnable();
	}

	public static boolean console(String line) throws Exception {
		String[] words = line.trim().split(" +");
		switch (words[0]) {
		case "stop":
			plugin.onDisable();
			return false;
		case "join":
			players.put(words[1], new Player(words[1], words.length > 2 && words[2].equals("op")));
			call(new PlayerJoinEvent(), words[1], " joined the game");
			break;
		case "quit":
			call(new PlayerQuitEvent(), words[1], " left the game");
			players.remove(words[1]);
			break;
		default:
			String label = words[1].substring(1);
			((CommandExecutor) plugin).onCommand(players.containsKey(words[0]) ? players.get(words[0]) : System.out::println, new Command(label), label, Arrays.copyOfRange(words, 2, words.length));
		}
		return true;
	}

	static void call(PlayerEvent e, String name, String line) throws Exception {
		e.player = players.get(name);
		e.message = "§e" + name + line;
		// Handlers run in the order getMethods gives, whatever their priority; Bukkit calls NORMAL
		// before HIGHEST.
		for (Listener listener : manager.listeners)
			for (Method m : listener.getClass().getMethods())
				if (m.isAnnotationPresent(EventHandler.class) && m.getParameterTypes()[0].isInstance(e))
					m.invoke(listener, e);
		if (!e.message.isEmpty())
			broadcastMessage(e.message);
	}

	public static PluginManager getPluginManager() {
		return manager;
	}

	/**
	 * Only players get it here; Bukkit also sends it to the console.
	 */
	public static void broadcastMessage(String message) {
		for (Player p : players.values())
			p.sendMessage(message);
	}
}
