/*
 * Launches a fireball when a player right-clicks the air with a diamond hoe, and makes any
 * fireball that lands explode and hurt nearby players. The two handlers share no state and are
 * linked only by the fireball entity. The hit handler reacts to every Fireball projectile, whether
 * or not it was launched here.
 */
package me.solleto.MCGuns;

import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Fireball;
import org.bukkit.entity.Player;
import org.bukkit.entity.Projectile;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.entity.ProjectileHitEvent;
import org.bukkit.event.player.PlayerInteractEvent;

public class Bomb implements Listener {


	static MCGuns plugin;
	public Bomb(MCGuns instance) {
        plugin = instance;
        
    }
	
	public static void Testfunctie() {
	        System.out.println("[MCGuns] Bomb Enabled!");
	    }
	
	@EventHandler
	    public void onPlayerInteract(PlayerInteractEvent event) {
	        // Only right-clicks into the air count, so clicking a block or left-clicking does
	        // nothing.
	        if (event.getAction() != Action.RIGHT_CLICK_AIR)
	            return;
	        if (event.getItem().getType() != Material.DIAMOND_HOE)
	            return;
	        event.getPlayer().launchProjectile(Fireball.class);
	        event.getPlayer().playSound(event.getPlayer().getLocation(), Sound.WITHER_SHOOT, 1.0f, 0.0f);
	}
	
	@EventHandler
                public void onProjectileHit(ProjectileHitEvent e) {
                    Projectile p = e.getEntity();
                    if (!(p instanceof Fireball)) return;
                    Fireball F = (Fireball) p;
                    
                    // A power-2 explosion at the impact point.
                    F.getWorld().createExplosion(F.getLocation(), 2);
                    // The box reaches 1 block from the fireball on each axis. Each player inside
                    // it, other than the shooter, takes 9 damage on top of the explosion.
                    for (Entity en : F.getNearbyEntities(1, 1, 1)) {
                        if (en instanceof Player) {
                            Player pl = (Player) en;
                            if (pl != e.getEntity().getShooter()) {
                                pl.damage(9);
	    }
        }
    }
        }
    }
