/*
 * Plugin entry point: enabling loads files and homes before binding both commands; disabling
 * writes homes back to data.yml.
 */
package de.Cynolin.Home;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public class main extends JavaPlugin {

	@Override
	public void onDisable() {
		Utility.saveHomes();
	}

	@Override
	public void onEnable() {
		Utility.load();
		Bukkit.getPluginCommand("sethome").setExecutor(new setHomeCMD());
		Bukkit.getPluginCommand("home").setExecutor(new HomeCMD());
	}
}
