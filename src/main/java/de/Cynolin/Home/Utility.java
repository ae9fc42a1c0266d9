/*
 * Holds the plugin's files, messages and in-memory home list as static state. load creates the
 * folder and the two YAML files, fills missing message defaults, builds the colored messages, then
 * reads every stored home from data.yml into the list. saveHomes writes the list back under the
 * same keys. Lookups scan the list by UUID string, so load must run before any lookup or message
 * use, as data and the messages start null or empty.
 */
package de.Cynolin.Home;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.configuration.file.YamlConfiguration;

public class Utility {

	// Variablen
	public static File folder = new File("plugins/Home"), dataFile = new File("plugins/Home", "data.yml"),
			configFile = new File("plugins/Home", "config.yml");
	public static YamlConfiguration data = null, config = null;
	private static List<Location> homes = new ArrayList<Location>();
	/**
	 * Filled by createConfig; until then they are empty strings.
	 */
	public static String msgPrefix = "", msgSetHome = "", msgHomeNotfound = "", msgHomeTeleport = "";
	// Funktionen
	public static void load() {
		createConfig();
		// Must follow createConfig, which assigns data; reversed, loadHomes would dereference
		// null.
		loadHomes();
	}

	public static void createConfig() {
		if (!folder.exists()) {
			folder.mkdir();
		}
		if (!dataFile.exists()) {
			try {
				dataFile.createNewFile();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}

		if (!configFile.exists()) {
			try {
				configFile.createNewFile();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}

		data = YamlConfiguration.loadConfiguration(dataFile);
		config = YamlConfiguration.loadConfiguration(configFile);
		config.addDefault("Message.prefix", "&cHome &8|&7 ");
		config.addDefault("Message.setHome", "&7Home set &6Successfully");
		config.addDefault("Message.homeNotfound", "&cHome not set");
		config.addDefault("Message.homeTeleport", "&7You were teleported to your &6Home");
		// Writes any missing default keys into config.yml so admins can edit the texts.
		config.options().copyDefaults(true);
		saveConfig();

		// '&' becomes '§', Bukkit's color code marker, e.g. "&cHome" turns into "§cHome"; every
		// message except the prefix itself starts with the prefix.
		msgPrefix = config.getString("Message.prefix").replace("&", "§");
		msgHomeTeleport = msgPrefix
				+ config.getString("Message.homeTeleport").replace("&", "§");
		msgHomeNotfound = msgPrefix + config.getString("Message.homeNotfound")
				.replace("&", "§");
		msgSetHome = msgPrefix
				+ config.getString("Message.setHome").replace("&", "§");
	}

	public static void saveData() {
		try {
			data.save(dataFile);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	public static void saveConfig() {
		try {
			config.save(configFile);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	public static List<Location> getHomes() {
		return homes;
	}

	public static void setHomes(List<Location> homes) {
		Utility.homes = homes;
	}

	public static void loadHomes() {
		// A fresh or empty data.yml has no home section, leaving the list empty.
		if (data.get("home") != null) {
			// Only the direct children of home are read; each key is a player UUID string.
			data.getConfigurationSection("home").getKeys(false).forEach(key -> {
				Location loc = new Location();
				String world = data.getString("home." + key + ".world");
				double x = data.getDouble("home." + key + ".x");
				double y = data.getDouble("home." + key + ".y");
				double z = data.getDouble("home." + key + ".z");
				// Values come back as doubles and are narrowed to float.
				float pitch = (float)data.getDouble("home." + key + ".pitch");
				float yaw = (float)data.getDouble("home." + key + ".yaw");

				loc.setX(x);
				loc.setY(y);
				loc.setZ(z);
				loc.setWorld(world);
				loc.setUuid(key);
				loc.setPitch(pitch);
				loc.setYaw(yaw);
				
				// Appends to the shared list itself; setHomes just stores the same reference
				// again.
				List<Location> locationList = getHomes();
				locationList.add(loc);
				setHomes(locationList);
			});
		}

	}
	
	public static void saveHomes(){
		// Each home overwrites the keys at home.<uuid>; entries in data.yml that are no longer in
		// the list remain.
		homes.forEach(e -> {
			data.set("home." + e.getUuid() + ".world", e.getWorld());
			data.set("home." + e.getUuid() + ".x", e.getX());
			data.set("home." + e.getUuid() + ".y", e.getY());
			data.set("home." + e.getUuid() + ".z", e.getZ());
			data.set("home." + e.getUuid() + ".pitch", e.getPitch());
			data.set("home." + e.getUuid() + ".yaw", e.getYaw());
			// The whole file is written once per home; an empty list writes nothing.
			saveData();
		});
	}
	
	public static Location getHome(String UUID){
		// Linear scan; returns null when no home has this UUID.
		return getHomes().stream().filter(e -> e.getUuid().equals(UUID)).findAny().orElse(null);
	}
	
	public static boolean hasHome(String UUID){
		if (getHome(UUID) != null){
			return true;
		}
		return false;
	}
}
