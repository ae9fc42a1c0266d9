/*
 * Runs the plugin against the Bukkit stubs. Each test starts with the data and config files
 * deleted. start clears Utility's home list and loads the plugin from the classes folder. Calling
 * start again acts as a server restart, so only what reached the files survives it.
 */
package de.Cynolin.Home;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class HomeTest {

	List<String> messages = new ArrayList<>();
	Player steve = new Player("Steve") {
		@Override
		public void sendMessage(String message) {
			// Stores each message with the coloured prefix replaced by "prefix ", so the
			// assertions stay short.
			messages.add(message.replace("§cHome §8|§7 ", "prefix "));
		}
	};
	org.bukkit.Location spawn = steve.getLocation();

	@BeforeEach
	void emptyFolder() {
		Utility.folder.mkdirs();
		Utility.dataFile.delete();
		Utility.configFile.delete();
	}

	JavaPlugin start() throws Exception {
		Utility.setHomes(new ArrayList<>());
		return Bukkit.load(new File("classes"));
	}

	void home(String expected) {
		// Steve is put back at spawn first, so ending at spawn means /home found no home.
		steve.teleport(spawn);
		Bukkit.dispatch(steve, "home");
		assertEquals(expected, steve.getLocation().toString());
	}

	@Test
	void enableReadsConfigAndData() throws Exception {
		start();
		// A sender that is not a player must get through /home without throwing.
		Bukkit.dispatch(new CommandSender() {}, "home");
		Files.writeString(Utility.configFile.toPath(), "Message:\n  homeNotfound: '&aNo home'\n");
		start();
		home("world 0.0 64.0 0.0 0.0 0.0");
		// Enabling adds the missing setHome default to the config and keeps the custom
		// homeNotfound text.
		assertEquals("&7Home set &6Successfully", YamlConfiguration.loadConfiguration(Utility.configFile).getString("Message.setHome"));
		Files.writeString(Utility.dataFile.toPath(),
				"home: {" + steve.getUniqueId() + ": {world: nether, x: 1.5, y: 2, z: -3, pitch: -10, yaw: 90}}");
		start();
		home("nether 1.5 2.0 -3.0 90.0 -10.0");
		// The & in the configured text comes back as §.
		assertEquals(List.of("prefix §aNo home", "prefix §7You were teleported to your §6Home"), messages);
	}

	@Test
	void setHomeReplacesOlderAndSurvivesRestart() throws Exception {
		JavaPlugin plugin = start();
		Bukkit.dispatch(steve, "sethome");
		steve.teleport(new org.bukkit.Location(Bukkit.getWorld("nether"), 100, 50, 100, 90, -10));
		Bukkit.dispatch(steve, "sethome");
		home("nether 100.0 50.0 100.0 90.0 -10.0");
		// The home must now come from the data file, because start empties the in-memory list.
		plugin.onDisable();
		start();
		home("nether 100.0 50.0 100.0 90.0 -10.0");
		assertEquals("prefix §7Home set §6Successfully", messages.get(1));
		assertEquals(messages.get(0), messages.get(1));
	}
}
