// Stand-in for Bukkit's Player: prints what it is told and where it goes.
package org.bukkit.entity;

import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.command.CommandSender;

public class Player implements CommandSender {

	private final String name;
	private Location location = new Location(Bukkit.getWorld("world"), 0, 64, 0, 0, 0);

	public Player(String name) {
		this.name = name;
	}

	public UUID getUniqueId() {
		return UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes());
	}

	public Location getLocation() {
		// Returns the stored object itself, where Bukkit gives a fresh copy on each call.
		return location;
	}

	public void teleport(Location location) {
		this.location = location;
		System.out.println(name + " is at " + location);
	}

	public void sendMessage(String message) {
		System.out.println(name + ": " + message);
	}
}
