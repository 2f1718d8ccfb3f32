/*
 * Entry point of the plugin. On enable it registers itself and four module listeners, prints each
 * module's start line and prepares the config. /MCGuns shows a weapon list, shows plugin info or
 * hands out a named iron hoe. The two death handlers both run on each player death. Each reads its
 * own config boolean, "minigame-death" or "minigame-message", to decide whether to kick the dead
 * player or broadcast a death message.
 */
package me.solleto.MCGuns;

import java.util.Arrays;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class MCGuns extends JavaPlugin implements Listener {
	

	@Override
	public void onEnable(){
		Bukkit.getServer().getLogger().info("[MCGuns] enabled!");
		// Registers this class so its own death handlers receive events, separately from the
		// module listeners below.
		getServer().getPluginManager().registerEvents(this, this);
		
		PluginManager pm = getServer().getPluginManager();
        pm.registerEvents(new Gun(this), this);
        // The Bomb, Grenade and Signs constructors each store this plugin in their class's static
        // field.
        pm.registerEvents(new Bomb(this), this);
        pm.registerEvents(new Grenade(this), this);
        pm.registerEvents(new Signs(this), this);
        
        Gun.Testfunctie();
        Bomb.Testfunctie();
        Grenade.Testfunctie();
        Signs.Testfunctie();
        
		// copyDefaults fills missing keys from the bundled config.yml, and saveDefaultConfig
		// writes that file to the data folder only if none exists yet.
		getConfig().options().copyDefaults(true);
		
		saveDefaultConfig();
		
	}
	public void disable(){
		
	}
	
		   
		@Override
		public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args){
			// Senders that are not players get false, which makes Bukkit reply with the usage text
			// from plugin.yml.
			if(!(sender instanceof Player)){
				return false;
			}
			Player p = (Player) sender;
			// This compares the label the sender typed, not cmd.getName(), so only the literal
			// /MCGuns reaches the branches below.
			if(commandLabel.equalsIgnoreCase("MCGuns")) {
				if(args.length == 0){
					sender.sendMessage(ChatColor.RED + "Usage: /MCGuns <|weapons|developer|[command]|>");
			            return true;
				}
				// Two or three arguments are rejected before any subcommand is checked, while one
				// or four or more go on with only args[0] read. For example, "/MCGuns start x"
				// gets "Wrong usage!", but "/MCGuns start a b c" still gives the kit.
				if(args.length == 2 || args.length==3){
					p.sendMessage(ChatColor.GOLD + "[" + ChatColor.RED + "MCGuns" + ChatColor.GOLD + "]"+ ChatColor.AQUA+ "Wrong usage!");
			            return true;
				}
				if(args[0].equalsIgnoreCase("weapons")){
					if(!(sender.hasPermission("mcguns.weapons"))){
						p.sendMessage(ChatColor.GOLD + "[" + ChatColor.RED + "MCGuns" + ChatColor.GOLD + "]" + ChatColor.DARK_RED + "No permission!");
			            return true;
					}
							p.sendMessage(ChatColor.GOLD + "Oo------------------------oO");
							p.sendMessage(ChatColor.GOLD + "- " + ChatColor.AQUA + "/MCGuns start");
							p.sendMessage(ChatColor.GOLD + "Oo------------------------oO");
							
							return true;
							
					}else if(args[0].equalsIgnoreCase("developer")){
						if(!(sender.hasPermission("mcguns.developer"))){
							p.sendMessage(ChatColor.GOLD + "[" + ChatColor.RED + "MCGuns" + ChatColor.GOLD + "]" + ChatColor.DARK_RED + "No permission!");
				            return true;
						}
								p.sendMessage(ChatColor.GOLD + "Oo------------------------oO");
								p.sendMessage(ChatColor.GOLD + "- " + ChatColor.AQUA + "  Developer : " + ChatColor.RED + "gunsmith_dev");
								p.sendMessage(ChatColor.GOLD + "- " + ChatColor.AQUA + "  PL Version: " + ChatColor.RED + "PL: 1.0.0");
								p.sendMessage(ChatColor.GOLD + "Oo------------------------oO");
								
								return true;
						
				}else if(args[0].equalsIgnoreCase("start")){
					// A player without mcguns.kit.start, or any unknown subcommand, falls through
					// to return false.
					if(p.hasPermission("mcguns.kit.start")){
					 ItemStack fall = new ItemStack(Material.IRON_HOE);
					    ItemMeta fallmeta = fall.getItemMeta();
					    fallmeta.setDisplayName(ChatColor.GOLD + "[" + ChatColor.AQUA + "Fall" + ChatColor.GOLD + "]");
					    fallmeta.setLore(Arrays.asList(ChatColor.GOLD + "Richt click to fire a snowball!"));
					    fall.setItemMeta(fallmeta);
					    p.getInventory().addItem(fall);

					 return true;

					}

				}
			}
			return false;
		}

	
	@EventHandler
       public void onDeath(PlayerDeathEvent e) {
           if (e.getEntityType() == EntityType.PLAYER) {
        	   if (getConfig().getBoolean("minigame-death")) {
               Player p = e.getEntity();
			   // getKiller() is null for deaths not caused by a player, and string concatenation
			   // then shows the text null.
			   p.kickPlayer(ChatColor.GOLD + "[" + ChatColor.RED + "MCGuns" + ChatColor.GOLD + "]" + ChatColor.AQUA + " You are killed by: " + ChatColor.RED + p.getKiller());
        	   }
           }
       }
	
	@EventHandler
    public void onDeathMessage(PlayerDeathEvent e) {
		   if (getConfig().getBoolean("minigame-message")) {
           Player p = e.getEntity();
				 // After "with a", the message shows the dead player's entity id.
				 Bukkit.broadcastMessage(ChatColor.GOLD + "[" + ChatColor.RED + "MCGuns" + ChatColor.GOLD + "] " + ChatColor.DARK_RED + p.getName() + ChatColor.AQUA +" is killed by: " + ChatColor.GREEN + p.getKiller() + ChatColor.BLUE + " with a " + ChatColor.GOLD  + p.getEntityId());
		
		}
	}

}
