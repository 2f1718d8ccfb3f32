/*
 * Script-driven tests of the first MCGuns plug-in. Each test feeds console lines through
 * ConsoleTest (join with coordinates and permissions, commands, use, sign, click, die and land)
 * and checks the printed output. They cover enabling and the default config, /MCGuns usage and
 * permissions, the start kit, the iron hoe, diamond hoe and egg weapons, grenade signs, and the
 * two death modes chosen through config.yml.
 */
package me.solleto.MCGuns;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.bukkit.Bukkit;
import org.junit.Test;

public class MCGunsTest extends ConsoleTest {
	@Test
	public void enableRegistersListenersAndWritesDefaultConfig() throws Exception {
		assertEquals(ENABLED, start(lines()));
		// Five registrations are expected from onEnable, because the PluginManager here keeps
		// every registered listener in one list.
		assertEquals(5, Bukkit.getServer().getPluginManager().listeners.size());
		assertEquals("minigame-death: true\nminigame-message: true\n", readConfig());
	}

	@Test
	public void usageAndWrongUsage() throws Exception {
		// Server.command matches the label ignoring case, so the lowercase /mcguns line reaches
		// the plug-in as well.
		assertEnds("[to Steve] §cUsage: /MCGuns <|weapons|developer|[command]|>\n[to Steve] §6[§cMCGuns§6]§bWrong usage!\n"
				+ "[console] /MCGuns [weapons|developer|start]\n", "join Steve 0 0 0", "Steve /mcguns", "Steve /MCGuns a b", "console /MCGuns");
	}

	@Test
	public void developerNeedsPermission() throws Exception {
		assertEnds("[to Steve] §6- §b  PL Version: §cPL: 1.0.0\n[to Steve] §6Oo------------------------oO\n"
				+ "[to Alex] §6[§cMCGuns§6]§4No permission!\n",
				"join Steve 0 0 0 mcguns.developer", "join Alex 0 0 0", "Steve /MCGuns developer", "Alex /MCGuns developer");
	}

	@Test
	public void weaponsListsStart() throws Exception {
		assertEnds("[to Steve] §6- §b/MCGuns start\n[to Steve] §6Oo------------------------oO\n",
				"join Steve 0 0 0 mcguns.weapons", "Steve /MCGuns weapons");
	}

	@Test
	public void startKitIronHoeFiresSnowballAndOtherItemsDoNot() throws Exception {
		// The egg launch is printed by the server's own use step after the event, not by a
		// handler, so the EGG line shows that the plug-in adds no snowball for that item.
		assertEnds("Steve received 1 IRON_HOE §6[§bFall§6]\nSteve launched Snowball\nSteve launched Egg\n",
				"join Steve 0 0 0 mcguns.kit.start", "Steve /MCGuns start", "Steve use IRON_HOE", "Steve use EGG");
	}

	@Test
	public void fireballExplodesAndHurtsOthersWithinOneBlock() throws Exception {
		// The landing point is 1 0 0. Measured per axis from there, Alex is 0, 1 and 1 away and
		// Bob is 2 away, which fits the one-block reach in the test name. Steve is only 1 away yet
		// takes no damage, so the expected output also requires the shooter to be spared. Alex's
		// 20 health minus 9 leaves 11.
		assertEnds("Steve launched Fireball\nSteve hears WITHER_SHOOT\nexplosion of power 2.0 at 1.0 0.0 0.0\n"
				+ "Alex takes 9.0 damage, health 11.0\n",
				"join Steve 0 0 0", "join Alex 1 1 1", "join Bob 3 0 0", "Steve use DIAMOND_HOE", "land 1 0 0");
	}

	@Test
	public void eggExplodesOnLanding() throws Exception {
		assertEnds("Steve launched Egg\nexplosion of power 2.0 at 2.0 2.0 2.0\n", "join Steve 0 0 0", "Steve use EGG", "land 2 2 2");
	}

	@Test
	public void grenadeSignNeedsPermission() throws Exception {
		// The server prints a sign only after its SignChangeEvent. So Alex's unpermitted sign
		// shows its raw lines with no reply to Alex, and Steve's confirmation appears before his
		// rewritten sign, even though he typed the lines in mixed case.
		assertEnds("sign at 1.0 1.0 1.0: [mcguns] | grenades |  | \n[to Steve] §6[§cMCGuns§6]§a You have created a sign!\n"
				+ "sign at 2.0 2.0 2.0: §4[MCGuns] | §bgrenades | §aRight click | §afor grenades!\n",
				"join Steve 0 0 0 mcguns.sign.create", "join Alex 0 0 0", "Alex sign 1 1 1 [mcguns] grenades",
				"Steve sign 2 2 2 [MCGuns] Grenades");
	}

	@Test
	public void grenadeSignGivesTwoEggs() throws Exception {
		// The expected tail starts at the end of the printed sign. So Alex's click (Alex holds
		// only mcguns.sign.create) and Steve's click at 3 3 3, where no sign exists and the
		// clicked block is null, must print nothing.
		assertEnds("§afor grenades!\nSteve received 2 EGG §6[§cGrenade§6]\n[to Steve] §6[§cMCGuns§6]§a Here is your Grenade!\n",
				"join Steve 0 0 0 *", "join Alex 0 0 0 mcguns.sign.create", "Steve sign 2 2 2 [mcguns] grenades",
				"Alex click 2 2 2", "Steve click 3 3 3", "Steve click 2 2 2");
	}

	@Test
	public void deathKicksNamingKiller() throws Exception {
		writeConfig("minigame-death: true\nminigame-message: false\n");
		// The tail starts right after the enabled messages, so the death prints only the kick, and
		// with minigame-message false no broadcast is made.
		assertEnds("Signs Enabled!\nSteve kicked: §6[§cMCGuns§6]§b You are killed by: §cAlex\n",
				"join Steve 0 0 0", "join Alex 0 0 0", "Steve die Alex");
	}

	@Test
	public void deathBroadcastsPlayerAndKiller() throws Exception {
		// Only minigame-death is written. minigame-message is missing from the file, so
		// FileConfiguration falls back to the bundled default (true in the config written on first
		// enable), and the broadcast appears with no kick.
		writeConfig("minigame-death: false\n");
		String out = start(lines("join Steve 0 0 0", "join Alex 0 0 0", "Steve die Alex"));
		assertTrue(out, out.contains("Signs Enabled!\n[broadcast] §6[§cMCGuns§6] §4Steve§b is killed by: §aAlex§9 with a §6"));
		assertTrue(out, !out.contains("kicked"));
	}
}
