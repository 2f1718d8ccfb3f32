/*
 * Handles player interact events for the plug-in. A right-click in the air while holding an iron
 * hoe launches a snowball from the player, and any other action or item returns early. The
 * constructor keeps the given MCGuns in a static field, and Testfunctie prints an enabled line to
 * standard output.
 */
package me.solleto.MCGuns;

import org.bukkit.Material;
import org.bukkit.entity.Snowball;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;

public class Gun implements Listener {


	static MCGuns plugin;
	public Gun(MCGuns instance) {
        plugin = instance;
        
    }
	
	public static void Testfunctie() {
	        System.out.println("[MCGuns] Gun Enabled!");
	    }
	
	@EventHandler
	    public void onPlayerInteract(PlayerInteractEvent event) {
	        if (event.getAction() != Action.RIGHT_CLICK_AIR)
	            return;
	        if (event.getItem().getType() != Material.IRON_HOE)
	            return;
	        event.getPlayer().launchProjectile(Snowball.class);
	}
}
