/*
 * Teleports a player who runs the command to the home stored under their UUID, rebuilding a Bukkit
 * location from the stored world name, coordinates, yaw and pitch.
 */
package de.Cynolin.Home;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class HomeCMD implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(sender instanceof Player){
			Player player = (Player)sender;
			// Homes are looked up by the UUID's string form, the same key used in data.yml.
			if(!Utility.hasHome(player.getUniqueId().toString())){
				player.sendMessage(Utility.msgHomeNotfound);
				// Returning false makes Bukkit also show the command's usage text.
				return false;
			}
			Location loc = Utility.getHome(player.getUniqueId().toString()); 
			player.teleport(new org.bukkit.Location(Bukkit.getWorld(loc.getWorld()), loc.getX() , loc.getY(), loc.getZ(), loc.getYaw(), loc.getPitch()));
			player.sendMessage(Utility.msgHomeTeleport);
			return true;
			
		}
		// Returns false when the sender is not a player.
		return false;
	}

}
