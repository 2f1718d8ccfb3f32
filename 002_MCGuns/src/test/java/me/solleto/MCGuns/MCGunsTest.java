/*
 * Tests of the second MCGuns plug-in, driven by the same ConsoleTest script harness. Enabling
 * writes a config of three kit names. /MCGuns lists kits and hands them out by those names, reload
 * rereads config.yml, and the RPG and grenade kits need mcguns.kit.kit2 and mcguns.kit.kit3.
 */
package me.solleto.MCGuns;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.IOException;
import java.io.InputStream;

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
	public void usageAndWrongUsage() throws Exception {
		assertEnds("[to Steve] §cUsage: /MCGuns <|weapons|reload|developer|[command]|>\n"
				+ "[to Steve] §6[§cMCGuns§6]§bWrong usage!\n[console] /MCGuns [weapons|reload|developer|<kit name>]\n",
				"join Steve 0 0 0", "Steve /MCGUNS", "Steve /MCGuns a b c", "console /MCGuns");
	}

	@Test
	public void developerNeedsPermission() throws Exception {
		assertEnds("[to Steve] §6- §b  Developer : §cplugin_dev\n[to Steve] §6- §b  PL Version: §cPL: 1.0.0\n"
				+ "[to Steve] §6Oo------------------------oO\n[to Alex] §6[§cMCGuns§6]§4 No permission!\n",
				"join Steve 0 0 0 mcguns.developer", "join Alex 0 0 0", "Steve /MCGuns developer", "Alex /MCGuns developer");
	}

	@Test
	public void weaponsListsKitNamesReadAgainOnReload() throws Exception {
		// The config is written on the first read of standard input, which Server.main does only
		// after onEnable. The default config is therefore already in place, and the new kit1 is
		// seen only once the reload command runs.
		String out = start(new InputStream() {
			InputStream lines;

			@Override
			public int read() throws IOException {
				if (lines == null) {
					writeConfig("kit1: Pistol\n");
					lines = lines("join Steve 0 0 0 *", "Steve /MCGuns reload", "Steve /MCGuns weapons", "Steve /MCGuns pistol");
				}
				return lines.read();
			}
		});
		// kit2 and kit3 are missing from the new file, so FileConfiguration falls back to the
		// bundled defaults and RPG and Grenade are still listed. The item handed out for pistol
		// still carries the name IronGun.
		assertTrue(out, out.endsWith("[to Steve] §6[§cMCGuns§6]§b The config is reloaded!\n[to Steve] §6Oo------------------------oO\n"
				+ "[to Steve] §6- §b/MCGuns Pistol\n[to Steve] §6- §b/MCGuns RPG\n[to Steve] §6- §b/MCGuns Grenade\n"
				+ "[to Steve] §6Oo------------------------oO\nSteve received 1 IRON_HOE §6[§bIronGun§6]\n"));
	}

	@Test
	public void rpgKitFiresFireball() throws Exception {
		// The use step finds the kit hoe in Steve's inventory, so the event carries the named
		// item.
		assertEnds("Steve received 1 DIAMOND_HOE §6[§bRPG§6]\nSteve launched Fireball\nSteve hears WITHER_SHOOT\n",
				"join Steve 0 0 0 mcguns.kit.kit2", "Steve /MCGuns rpg", "Steve use DIAMOND_HOE");
	}

	@Test
	public void grenadeKitNeedsKit3Permission() throws Exception {
		assertEnds("Steve received 1 EGG §6[§bGrenade§6]\n", "join Steve 0 0 0 mcguns.kit.kit3", "Steve /MCGuns grenade");
	}
}
