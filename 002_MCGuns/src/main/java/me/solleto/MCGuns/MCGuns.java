/*
 * Bukkit plugin entry point that, on enable, registers itself and the Gun, Bomb, Grenade and Signs
 * listeners, calls each class's static Testfunctie, and ensures a config file exists. The /MCGuns
 * command first rejects non-players, then branches on argument count, then matches the first
 * argument against the fixed subcommands weapons, developer and reload. Any other first argument
 * is compared with the kit names stored under config keys kit1, kit2 and kit3, and a match hands
 * out one named item. Kit names are read from the config on every call, so a reload changes which
 * words grant kits without a restart.
 */
package me.solleto.MCGuns;

import java.util.Arrays;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class MCGuns extends JavaPlugin implements Listener {

	@Override
	public void onEnable() {
		Bukkit.getServer().getLogger().info("[MCGuns] enabled!");
		this.getServer().getPluginManager().registerEvents(this, this);

		PluginManager pm = this.getServer().getPluginManager();
		// Each listener receives this plugin instance, so they can reach its config and server.
		pm.registerEvents(new Gun(this), this);
		pm.registerEvents(new Bomb(this), this);
		pm.registerEvents(new Grenade(this), this);
		pm.registerEvents(new Signs(this), this);
		
		Gun.Testfunctie();
		Bomb.Testfunctie();
		Grenade.Testfunctie();
		Signs.Testfunctie();
		

		// copyDefaults(true) fills keys missing from the user's file with the bundled defaults in
		// memory; saveDefaultConfig only writes config.yml when none exists yet.
		getConfig().options().copyDefaults(true);
		this.saveDefaultConfig();
		

	}

	public void disable() {

	}

	/**
	 * Returning false makes Bukkit print the usage text from plugin.yml; every handled branch
	 * returns true to suppress it.
	 */
	public boolean onCommand(CommandSender sender, Command cmd,
			String commandLabel, String[] args) {
		if (!(sender instanceof Player)) {
			return false;
		}
		Player p = (Player) sender;

		// Only the exact label MCGuns, in any case, is handled, so a command reached through
		// another alias falls through to false.
		if (commandLabel.equalsIgnoreCase("MCGuns")) {
			if (args.length == 0) {
				sender.sendMessage(ChatColor.RED
						+ "Usage: /MCGuns <|weapons|reload|developer|[command]|>");
				return true;
			} else if (args.length == 2 || args.length == 3) {
				p.sendMessage(ChatColor.GOLD + "[" + ChatColor.RED + "MCGuns"
						+ ChatColor.GOLD + "]" + ChatColor.AQUA + "Wrong usage!");
				return true;
			} else if (args[0].equalsIgnoreCase("weapons")) {
				if (!sender.hasPermission("mcguns.weapons")) {
					p.sendMessage(ChatColor.GOLD + "[" + ChatColor.RED + "MCGuns"
							+ ChatColor.GOLD + "]" + ChatColor.DARK_RED + " No permission!");
					return true;
				} else {
					p.sendMessage(ChatColor.GOLD
							+ "Oo------------------------oO");
					// The listed names are the live config values, so these lines show what a
					// player must type for each kit.
					p.sendMessage(ChatColor.GOLD + "- " + ChatColor.AQUA
							+ "/MCGuns " + getConfig().getString("kit1"));
					p.sendMessage(ChatColor.GOLD + "- " + ChatColor.AQUA
							+ "/MCGuns " + getConfig().getString("kit2"));
					p.sendMessage(ChatColor.GOLD + "- " + ChatColor.AQUA
							+ "/MCGuns " + getConfig().getString("kit3"));
					p.sendMessage(ChatColor.GOLD
							+ "Oo------------------------oO");
					return true;
				}
			} else if (args[0].equalsIgnoreCase("developer")) {
				if (!sender.hasPermission("mcguns.developer")) {
					p.sendMessage(ChatColor.GOLD + "[" + ChatColor.RED + "MCGuns"
							+ ChatColor.GOLD + "]" + ChatColor.DARK_RED + " No permission!");
					return true;
				} else {
					p.sendMessage(ChatColor.GOLD
							+ "Oo------------------------oO");
					p.sendMessage(ChatColor.GOLD + "- " + ChatColor.AQUA
							+ "  Developer : " + ChatColor.RED + "plugin_dev");
					p.sendMessage(ChatColor.GOLD + "- " + ChatColor.AQUA
							+ "  PL Version: " + ChatColor.RED + "PL: 1.0.0");
					p.sendMessage(ChatColor.GOLD
							+ "Oo------------------------oO");
					return true;
				}
			} else if (args[0].equalsIgnoreCase("reload")) {
				if (!sender.hasPermission("mcguns.reload")) {
					p.sendMessage(ChatColor.GOLD + "[" + ChatColor.RED + "MCGuns"
							+ ChatColor.GOLD + "]" + ChatColor.DARK_RED + " No permission!");
					return true;
				} else {
					// Rereads config.yml from disk, replacing the in-memory copy that the kit
					// comparisons below use.
					this.reloadConfig();
					p.sendMessage(ChatColor.GOLD + "[" + ChatColor.RED + "MCGuns"
							+ ChatColor.GOLD + "]" + ChatColor.AQUA
							+ " The config is reloaded!");
					return true;
				}
			} else {
				// If kit1 is absent from the config, getString returns null and
				// equalsIgnoreCase(null) is false, so that kit simply never matches.
				if (args[0].equalsIgnoreCase(getConfig().getString("kit1"))) {
					if (!p.hasPermission("mcguns.kit.kit1")) {
						p.sendMessage(ChatColor.GOLD + "[" + ChatColor.RED + "MCGuns"
								+ ChatColor.GOLD + "]" + ChatColor.DARK_RED +" No permission!");
						return true;
					} else {
						// The item is built fresh with a display name and lore; addItem returns
						// whatever did not fit, which is ignored here, so a full inventory
						// receives nothing.
						ItemStack fall = new ItemStack(
								Material.IRON_HOE);
						ItemMeta fallmeta = fall.getItemMeta();
						fallmeta.setDisplayName(ChatColor.GOLD + "[" + ChatColor.AQUA
								+ "IronGun" + ChatColor.GOLD + "]");
						fallmeta.setLore(Arrays.asList(ChatColor.GOLD
								+ "Right click to fire a snowball!"));
						fall.setItemMeta(fallmeta);
						p.getInventory().addItem(fall);
						return true;
					}
				} else if (args[0].equalsIgnoreCase(getConfig().getString(
						"kit2"))) {
					if (!p.hasPermission("mcguns.kit.kit2")) {
						p.sendMessage(ChatColor.GOLD + "[" + ChatColor.RED + "MCGuns"
								+ ChatColor.GOLD + "]" + ChatColor.DARK_RED + " No permission!");
						return true;
					} else {
						ItemStack fire = new ItemStack(
								Material.DIAMOND_HOE);
						ItemMeta firemeta = fire.getItemMeta();
						firemeta.setDisplayName(ChatColor.GOLD + "[" + ChatColor.AQUA + "RPG" + ChatColor.GOLD + "]");
						firemeta.setLore(Arrays.asList(ChatColor.GOLD + "Right click to fire a FireBall!"));
						fire.setItemMeta(firemeta);
						p.getInventory().addItem(fire);
						return true;
					}
				} else if (args[0].equalsIgnoreCase(getConfig().getString("kit3"))) {
					if (!p.hasPermission("mcguns.kit.kit3")) {
						p.sendMessage(ChatColor.GOLD + "[" + ChatColor.RED + "MCGuns"
								+ ChatColor.GOLD + "]" + ChatColor.DARK_RED + " No permission!");
						return true;
					} else {
						ItemStack egg = new ItemStack(
								Material.EGG);
						ItemMeta eggmeta = egg.getItemMeta();
						eggmeta.setDisplayName(ChatColor.GOLD + "[" + ChatColor.AQUA
								+ "Grenade" + ChatColor.GOLD + "]");
						eggmeta.setLore(Arrays.asList(ChatColor.GOLD
								+ "Right click to throw a Egg"));
						egg.setItemMeta(eggmeta);
						p.getInventory().addItem(egg);
						return true;
					}
				}
			}
		}
		// Reached for other command labels or a single argument that matches no subcommand or kit
		// name.
		return false;
	}

}
