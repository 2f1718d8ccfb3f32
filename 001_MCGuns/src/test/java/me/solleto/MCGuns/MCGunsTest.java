package me.solleto.MCGuns;

import static org.junit.Assert.assertEquals;

import org.bukkit.Bukkit;
import org.junit.Test;

public class MCGunsTest extends ConsoleTest {
	@Test
	public void enableRegistersListenersAndWritesDefaultConfig() throws Exception {
		assertEquals(ENABLED, start(lines()));
		assertEquals(5, Bukkit.getServer().getPluginManager().listeners.size());
		assertEquals("minigame-death: true\nminigame-message: true\n", readConfig());
	}

	@Test
	public void startKitIronHoeFiresSnowballAndOtherItemsDoNot() throws Exception {
		assertEnds("Steve received 1 IRON_HOE §6[§bFall§6]\nSteve launched Snowball\nSteve launched Egg\n",
				"join Steve 0 0 0 mcguns.kit.start", "Steve /MCGuns start", "Steve use IRON_HOE", "Steve use EGG");
	}
}
