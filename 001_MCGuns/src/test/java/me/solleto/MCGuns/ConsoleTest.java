/*
 * Base class for the console-script tests. lines joins script lines with newlines into an input
 * stream, and start installs that stream as standard input and captures standard output. While
 * output is captured, Server.main loads the plug-in with a fresh temporary plugins folder and
 * plays the script; start then restores the console and returns all captured text. assertEnds runs
 * a script and checks only the tail of that text. The config helpers work on MCGuns/config.yml in
 * the same folder, so a config written before start is the one the plug-in finds when it enables.
 */
package me.solleto.MCGuns;

import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;

import org.bukkit.Server;
import org.junit.Rule;
import org.junit.rules.TemporaryFolder;

public abstract class ConsoleTest {
	static final String ENABLED = "[INFO] [MCGuns] enabled!\n[MCGuns] Gun Enabled!\n[MCGuns] Bomb Enabled!\n"
			+ "[MCGuns] Grenades Enabled!\n[MCGuns] Signs Enabled!\n";

	@Rule
	public TemporaryFolder plugins = new TemporaryFolder();

	static InputStream lines(String... lines) throws IOException {
		return new ByteArrayInputStream(String.join("\n", lines).getBytes("UTF-8"));
	}

	String start(InputStream in) throws Exception {
		PrintStream console = System.out;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setIn(in);
		System.setOut(new PrintStream(out, true, "UTF-8"));
		try {
			Server.main(new String[] { plugins.getRoot().getPath() });
		} finally {
			System.setOut(console);
		}
		return out.toString("UTF-8");
	}

	void assertEnds(String end, String... lines) throws Exception {
		String out = start(lines(lines));
		assertTrue(out, out.endsWith(end));
	}

	Path config() {
		return plugins.getRoot().toPath().resolve("MCGuns/config.yml");
	}

	String readConfig() throws Exception {
		return new String(Files.readAllBytes(config()), "UTF-8");
	}

	void writeConfig(String yaml) throws IOException {
		Files.createDirectories(config().getParent());
		Files.write(config(), yaml.getBytes("UTF-8"));
	}
}
