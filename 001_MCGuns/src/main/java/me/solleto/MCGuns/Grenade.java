/*
 * Makes every egg projectile explode with power 2 where it lands. The constructor only stores the
 * plugin in a static field.
 */
package me.solleto.MCGuns;

import org.bukkit.entity.Egg;
import org.bukkit.entity.Projectile;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.ProjectileHitEvent;

public class Grenade implements Listener {
	
	static MCGuns plugin;
    public Grenade(MCGuns instance) {
        plugin = instance;
        
    }
     
    public static void Testfunctie() {
        System.out.println("[MCGuns] Grenades Enabled!");
    }
    
        
        @EventHandler
        public void onProjectileHit(ProjectileHitEvent e) {
            Projectile p = e.getEntity();
            // Only the entity type is checked, so any thrown egg explodes, not just the named
            // grenade eggs.
            if (!(p instanceof Egg)) return;
            Egg E = (Egg) p;
            
            E.getWorld().createExplosion(E.getLocation(), 2);
        }
            }
