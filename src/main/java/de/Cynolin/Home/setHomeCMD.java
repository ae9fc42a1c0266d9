/*
 * Copies the sending player's position, world name and view angles into a new home record. It
 * removes whatever Utility.getHome returns for that UUID from the home list, adds the new record
 * and sends Utility.msgSetHome. A sender that is not a player gets nothing.
 */
package de.Cynolin.Home;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * Handles /sethome: stores where the sending player stands, replacing their earlier home.
 */
public class setHomeCMD implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(sender instanceof Player){
			Player player = (Player)sender;
			org.bukkit.Location pos = player.getLocation();
			Location loc = new Location();
			loc.setUuid(player.getUniqueId().toString());
			loc.setWorld(pos.getWorld().getName());
			loc.setX(pos.getX());
			loc.setY(pos.getY());
			loc.setZ(pos.getZ());
			loc.setYaw(pos.getYaw());
			loc.setPitch(pos.getPitch());
			// The old entry is removed before the add, so setting a home again replaces it instead
			// of making a second entry for the same UUID.
			Utility.getHomes().remove(Utility.getHome(loc.getUuid()));
			Utility.getHomes().add(loc);
			player.sendMessage(Utility.msgSetHome);
		}
		return true;
	}

}
