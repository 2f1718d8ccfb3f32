// Stand-in for a Minecraft server: loads the plug-in on the classpath, then plays the console lines read from stdin.
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.lang.reflect.InvocationTargetException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

import org.bukkit.block.Sign;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Egg;
import org.bukkit.entity.Player;
import org.bukkit.entity.Projectile;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.SignChangeEvent;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.entity.ProjectileHitEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

/**
 * Server here is a class with a main method that plays a script; in Bukkit it is an interface that
 * the server implementation provides.
 */
public class Server {
	public final Map<String, Player> players = new LinkedHashMap<>();
	public final List<Projectile> projectiles = new ArrayList<>();
	public final World world = new World();
	public File dataFolder;
	private final Map<String, Sign> signs = new HashMap<>();
	private final PluginManager pluginManager = new PluginManager();
	private final Logger logger = new Logger(null, null) {
		@Override
		public void info(String message) {
			System.out.println("[INFO] " + message);
		}
	};
	private final CommandSender console = message -> System.out.println("[console] " + message);
	private Map<String, Map<String, Object>> commands;
	private JavaPlugin plugin;

	public static void main(String[] args) throws Exception {
		Server server = new Server();
		Bukkit.server = server;
		Map<String, Object> description = new Yaml().load(Server.class.getClassLoader().getResourceAsStream("plugin.yml"));
		server.dataFolder = new File(args.length > 0 ? args[0] : "plugins", (String) description.get("name"));
		server.commands = (Map<String, Map<String, Object>>) description.get("commands");
		server.plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
		server.plugin.onEnable();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String line; (line = in.readLine()) != null;) {
			line = line.trim();
			try {
				if (!line.isEmpty())
					server.play(line.split("\\s+"));
			} catch (Exception e) {
				System.out.println("error: " + (e instanceof InvocationTargetException ? e.getCause() : e));
			}
		}
	}

	public Logger getLogger() {
		return logger;
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	private void play(String[] words) throws ReflectiveOperationException {
		if (words[0].equals("join")) {
			players.put(words[1], new Player(words[1], at(words, 2), Arrays.asList(words).subList(5, words.length)));
			return;
		}
		if (words[0].equals("land")) {
			// Every projectile still in flight hits at the single given point, each firing a
			// ProjectileHitEvent, rather than each landing where it flies as in a game.
			for (Projectile projectile : new ArrayList<>(projectiles)) {
				projectiles.remove(projectile);
				projectile.location = at(words, 1);
				pluginManager.callEvent(new ProjectileHitEvent(projectile));
			}
			return;
		}
		Player player = players.get(words[0]);
		if (player == null && !words[0].equals("console"))
			throw new IllegalArgumentException("no player " + words[0]);
		if (words[1].startsWith("/")) {
			command(player == null ? console : player, words[1].substring(1), Arrays.copyOfRange(words, 2, words.length));
			return;
		}
		switch (words[1]) {
		case "use":
			Material material = Material.valueOf(words[2]);
			ItemStack held = new ItemStack(material);
			for (ItemStack item : player.getInventory().items)
				if (item.getType() == material)
					held = item;
			pluginManager.callEvent(new PlayerInteractEvent(player, Action.RIGHT_CLICK_AIR, held, null));
			if (material == Material.EGG)
				player.launchProjectile(Egg.class);
			break;
		case "sign":
			String[] lines = { "", "", "", "" };
			System.arraycopy(words, 5, lines, 0, Math.min(4, words.length - 5));
			pluginManager.callEvent(new SignChangeEvent(player, lines));
			String place = at(words, 2).toString();
			signs.put(place, new Sign(lines));
			System.out.println("sign at " + place + ": " + String.join(" | ", lines));
			break;
		case "click":
			pluginManager.callEvent(new PlayerInteractEvent(player, Action.RIGHT_CLICK_BLOCK, null, signs.get(at(words, 2).toString())));
			break;
		case "die":
			player.killer = words.length > 2 ? players.get(words[2]) : null;
			pluginManager.callEvent(new PlayerDeathEvent(player));
			break;
		default:
			throw new IllegalArgumentException("unknown line");
		}
	}

	private void command(CommandSender sender, String label, String[] args) {
		for (Map.Entry<String, Map<String, Object>> command : commands.entrySet())
			if (command.getKey().equalsIgnoreCase(label)) {
				// A blank Command is passed here, whereas Bukkit passes the plug-in's registered
				// command object.
				if (!plugin.onCommand(sender, new Command(), label, args))
					sender.sendMessage(command.getValue().get("usage").toString().replace("<command>", label));
				return;
			}
		sender.sendMessage("Unknown command.");
	}

	private static Location at(String[] words, int index) {
		return new Location(Double.parseDouble(words[index]), Double.parseDouble(words[index + 1]),
				Double.parseDouble(words[index + 2]));
	}
}
