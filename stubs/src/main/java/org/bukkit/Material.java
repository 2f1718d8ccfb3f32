// Stand-in for Bukkit's Material.
package org.bukkit;

public enum Material {
	IRON_HOE, DIAMOND_HOE, EGG
}
