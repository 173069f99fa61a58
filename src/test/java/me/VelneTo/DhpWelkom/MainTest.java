/*
 * Runs the plugin on the stub server, in a new temporary plugins folder for each test, and checks
 * the messages a player received as one list. Each start clears players and listeners.
 */
package me.VelneTo.DhpWelkom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import org.bukkit.Bukkit;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class MainTest {
	@Rule
	public TemporaryFolder plugins = new TemporaryFolder();

	// Runs the lines on a server with this config.yml, if given; gives Steve's messages.
	List<String> start(String config, String... lines) throws Exception {
		// With no config, the exists check below expects the plugin itself to write one.
		if (config != null)
			Files.writeString(plugins.newFolder("DhpWelkom").toPath().resolve("config.yml"), config);
		Bukkit.start(plugins.getRoot());
		for (String line : lines)
			Bukkit.console(line);
		assertTrue(new File(plugins.getRoot(), "DhpWelkom/config.yml").exists());
		return Bukkit.players.get("Steve").messages;
	}

	@Test
	public void welcomesAndBroadcastsJoinAndQuit() throws Exception {
		// Steve sees his own welcome, then every join and quit broadcast, including Alex's.
		assertEquals("[§aWelcome, §eSteve§a!, §7Have fun!, §a+ §7Steve joined, §a+ §7Alex joined, §c- §7Alex left]",
				start(null, "join Steve", "join Alex", "quit Alex").toString());
	}

	@Test
	public void wrongConfigVersionWarnsJoiningPlayers() throws Exception {
		// With a version other than 1.0, the joiner is warned and the default join line is kept.
		assertEquals("[§cAn error occured on §4§lConfig File §cof §4§lSkyWelcomer, §cPlease change the §4§lConfig Version §cto §4§l1.0§c!, "
				+ "§eSteve joined the game]", start("Config Version: '2.0'", "join Steve").toString());
	}

	@Test
	public void toggleNotExactlyTrueKeepsServerLine() throws Exception {
		// The quoted 'True' is a string, so Hi is never sent.
		assertEquals("[§eSteve joined the game]", start("Config Version: '1.0'\nJoin-Message: 'True'\nJoinMessage: [Hi]", "join Steve").toString());
	}

	@Test
	public void skyWelcomerShowsNewsToOpsOnly() throws Exception {
		assertEquals("§cNews:", start(null, "join Steve op", "join Alex", "Steve /skywelcomer", "Alex /SkyWelcomer", "console /skywelcomer").get(8));
		List<String> alex = Bukkit.players.get("Alex").messages;
		// Skipping Alex's three join messages leaves only his command's reply, with no news.
		assertEquals("[§dOfficial Server: play.server.example]", alex.subList(3, alex.size()).toString());
	}
}
