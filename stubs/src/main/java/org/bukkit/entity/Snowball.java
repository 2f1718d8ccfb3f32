// Stand-in for Bukkit's Snowball.
package org.bukkit.entity;

public class Snowball extends Projectile {
}
