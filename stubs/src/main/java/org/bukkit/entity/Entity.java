// Stand-in for Bukkit's Entity.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.World;

public class Entity {
	private static int lastId;
	private final int id = ++lastId;
	public Location location;

	public int getEntityId() {
		return id;
	}

	public Location getLocation() {
		return location;
	}

	public World getWorld() {
		return Bukkit.getServer().world;
	}

	public List<Entity> getNearbyEntities(double x, double y, double z) {
		List<Entity> nearby = new ArrayList<>();
		// Only players are checked, unlike Bukkit, which returns every nearby entity.
		for (Player player : Bukkit.getServer().players.values()) {
			Location at = player.location;
			if (player != this && Math.abs(at.x - location.x) <= x && Math.abs(at.y - location.y) <= y
					&& Math.abs(at.z - location.z) <= z)
				nearby.add(player);
		}
		return nearby;
	}
}
