// Stand-in for Bukkit's PlayerInventory.
package org.bukkit.inventory;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.entity.Player;

public class PlayerInventory {
	public final List<ItemStack> items = new ArrayList<>();
	private final Player owner;

	public PlayerInventory(Player owner) {
		this.owner = owner;
	}

	/**
	 * Appends without stacking or a slot limit, unlike Bukkit's addItem.
	 */
	public void addItem(ItemStack item) {
		items.add(item);
		System.out.println(owner.getName() + " received " + item);
	}
}
