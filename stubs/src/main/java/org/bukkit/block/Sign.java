// Stand-in for Bukkit's Sign.
package org.bukkit.block;

/**
 * A class extending Block here; in Bukkit, Sign is a BlockState interface.
 */
public class Sign extends Block {
	private final String[] lines;

	public Sign(String[] lines) {
		this.lines = lines;
	}

	public String getLine(int index) {
		return lines[index];
	}
}
