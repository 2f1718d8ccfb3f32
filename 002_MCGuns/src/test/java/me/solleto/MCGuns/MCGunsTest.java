package me.solleto.MCGuns;

import static org.junit.Assert.assertEquals;

import org.bukkit.Bukkit;
import org.junit.Test;

public class MCGunsTest extends ConsoleTest {
	@Test
	public void enableRegistersListenersAndWritesDefaultConfig() throws Exception {
		assertEquals(ENABLED, start(lines()));
		assertEquals(5, Bukkit.getServer().getPluginManager().listeners.size());
		assertEquals("kit1: IronGun\nkit2: RPG\nkit3: Grenade\n", readConfig());
	}

	@Test
	public void rpgKitFiresFireball() throws Exception {
		assertEnds("Steve received 1 DIAMOND_HOE §6[§bRPG§6]\nSteve launched Fireball\nSteve hears WITHER_SHOOT\n",
				"join Steve 0 0 0 *", "Steve /MCGuns rpg", "Steve use DIAMOND_HOE");
	}
}
