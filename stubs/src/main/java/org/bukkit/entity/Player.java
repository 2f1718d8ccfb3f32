// Stand-in for Bukkit's Player.
package org.bukkit.entity;

import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.PlayerInventory;

public class Player extends Entity implements CommandSender {
	private final String name;
	private final List<String> permissions;
	private final PlayerInventory inventory = new PlayerInventory(this);
	private double health = 20;
	public Player killer;

	public Player(String name, Location location, List<String> permissions) {
		this.name = name;
		this.location = location;
		this.permissions = permissions;
	}

	public String getName() {
		return name;
	}

	@Override
	public String toString() {
		return name;
	}

	@Override
	public void sendMessage(String message) {
		System.out.println("[to " + name + "] " + message);
	}

	@Override
	public boolean hasPermission(String permission) {
		return permissions.contains("*") || permissions.contains(permission);
	}

	public PlayerInventory getInventory() {
		return inventory;
	}

	public Player getKiller() {
		return killer;
	}

	public <T extends Projectile> T launchProjectile(Class<T> type) {
		T projectile;
		try {
			projectile = type.getDeclaredConstructor().newInstance();
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
		projectile.shooter = this;
		projectile.location = location;
		Bukkit.getServer().projectiles.add(projectile);
		System.out.println(name + " launched " + type.getSimpleName());
		return projectile;
	}

	/**
	 * Location, volume and pitch are ignored here.
	 */
	public void playSound(Location location, Sound sound, float volume, float pitch) {
		System.out.println(name + " hears " + sound);
	}

	public void damage(double amount) {
		// Health is not clamped at zero and no death follows, unlike Bukkit's damage.
		health -= amount;
		System.out.println(name + " takes " + amount + " damage, health " + health);
	}

	public void kickPlayer(String reason) {
		Bukkit.getServer().players.remove(name);
		System.out.println(name + " kicked: " + reason);
	}
}
