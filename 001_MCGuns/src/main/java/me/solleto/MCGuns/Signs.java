/*
 * Lets permitted players turn a sign reading [mcguns] / grenades into a coloured grenade sign.
 * Permitted players who click such a sign get two named eggs. The two handlers agree only through
 * the exact coloured strings: onSignChange writes "§4[MCGuns]" and "§bgrenades", and onClick
 * matches them, so changing one side means changing the other. The eggs explode through Grenade's
 * handler, which reacts to any egg.
 */
package me.solleto.MCGuns;

import java.util.Arrays;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.block.Sign;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.SignChangeEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class Signs implements Listener{
	

static MCGuns plugin;
public Signs(MCGuns instance) {
    plugin = instance;
    
}

public static void Testfunctie() {
        System.out.println("[MCGuns] Signs Enabled!");
    }

@EventHandler
public void onSignChange(SignChangeEvent e){
	Player p = e.getPlayer();
	if(p.hasPermission("mcguns.sign.create")){
		if(e.getLine(0).equalsIgnoreCase("[mcguns]") && e.getLine(1).equalsIgnoreCase("grenades")){
			// The § codes are Minecraft colour codes. They become part of the stored text that
			// onClick compares against.
			e.setLine(0, "§4[MCGuns]");
			e.setLine(1, "§bgrenades");
			e.setLine(2, "§aRight click");
			e.setLine(3, "§afor grenades!");
			p.sendMessage(ChatColor.GOLD + "[" + ChatColor.RED + "MCGuns" + ChatColor.GOLD + "]" + ChatColor.GREEN + " You have created a sign!");
			
			
		}
		
	}
	
}

@EventHandler
public void onClick(PlayerInteractEvent e){
	Player p = e.getPlayer();
	// The null check comes first because clicks into the air have no block. No action is checked,
	// so left and right clicks both count, and each click gives two more eggs.
	if(e.getClickedBlock() != null && e.getClickedBlock().getState() instanceof Sign){
		Sign s = (Sign) e.getClickedBlock().getState();
		if(p.hasPermission("mcguns.sign.grenade")){
			if(s.getLine(0).equalsIgnoreCase("§4[MCGuns]") && s.getLine(1).equalsIgnoreCase("§bgrenades")){
// A stack of two eggs.
ItemStack egg = new ItemStack(Material.EGG, 2);
				ItemMeta meta= egg.getItemMeta();
	   			meta.setDisplayName(ChatColor.GOLD + "[" + ChatColor.RED + "Grenade" + ChatColor.GOLD + "]");
	   			meta.setLore(Arrays.asList(ChatColor.GOLD + "Richt click to fire a EGG"));
	   			egg.setItemMeta(meta);
	   			p.getInventory().addItem(egg);
	   			p.sendMessage(ChatColor.GOLD + "[" + ChatColor.RED + "MCGuns" + ChatColor.GOLD + "]" + ChatColor.GREEN + " Here is your Grenade!");
			
			}
		}
	}
}


}
