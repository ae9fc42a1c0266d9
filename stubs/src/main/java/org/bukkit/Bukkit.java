// Stand-in for the Minecraft server and Bukkit's static calls; main runs the console lines that the README lists.
package org.bukkit;

import java.io.File;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Scanner;

import org.bspfsystems.yamlconfiguration.file.YamlConfiguration;
import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public final class Bukkit {

	private static final Map<String, PluginCommand> commands = new HashMap<>();

	public static PluginCommand getPluginCommand(String name) {
		return commands.get(name);
	}

	/**
	 * This stub gives a world for any name, unlike Bukkit, which returns null for a world that is
	 * not loaded.
	 */
	public static World getWorld(String name) {
		return () -> name;
	}

	public static JavaPlugin load(File jar) throws Exception {
		ClassLoader loader = new URLClassLoader(new URL[] { jar.toURI().toURL() }, Bukkit.class.getClassLoader());
		YamlConfiguration yml = YamlConfiguration.loadConfiguration(new InputStreamReader(loader.getResourceAsStream("plugin.yml")));
		yml.getConfigurationSection("commands").getKeys(false).forEach(name -> commands.put(name, new PluginCommand()));
		JavaPlugin plugin = (JavaPlugin) loader.loadClass(yml.getString("main")).getDeclaredConstructor().newInstance();
		plugin.onEnable();
		return plugin;
	}

	public static void dispatch(CommandSender sender, String label, String... args) {
		if (commands.containsKey(label)) {
			commands.get(label).execute(sender, label, args);
		} else {
			System.out.println("Unknown command: " + label);
		}
	}

	public static void main(String[] args) throws Exception {
		List<JavaPlugin> plugins = new ArrayList<>();
		for (File jar : new File("plugins").listFiles((dir, name) -> name.endsWith(".jar"))) {
			plugins.add(load(jar));
		}
		Map<String, Player> players = new HashMap<>();
		Scanner in = new Scanner(System.in);
		String[] words;
		while (in.hasNextLine() && !(words = in.nextLine().trim().split(" +"))[0].equals("stop")) {
			if (words.length > 1 && words[1].equals("tp")) {
				players.computeIfAbsent(words[0], Player::new).teleport(new Location(getWorld(words[2]),
						Double.parseDouble(words[3]), Double.parseDouble(words[4]), Double.parseDouble(words[5]), 0, 0));
			} else if (words.length > 1) {
				dispatch(words[0].equals("console") ? new CommandSender() {} : players.computeIfAbsent(words[0], Player::new),
						words[1], Arrays.copyOfRange(words, 2, words.length));
			}
		}
		plugins.forEach(JavaPlugin::onDisable);
	}
}
