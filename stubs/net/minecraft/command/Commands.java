// Stand-in for the host (Minecraft 1.16.5 with Forge): plain state, no rendering, physics or networking.
package net.minecraft.command;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.Difficulty;

/** Runs the one command the mod uses, "difficulty <name>" (permission level 2); every command run is recorded. */
public class Commands {
	public final List<String> executed = new ArrayList<>();

	public int func_197059_a(CommandSource source, String command) {
		executed.add(command);
		String[] words = command.trim().split("\\s+");
		if (words.length == 2 && words[0].equals("difficulty") && source.permissionLevel >= 2) {
			for (Difficulty d : Difficulty.values()) {
				if (d.name().equalsIgnoreCase(words[1])) {
					source.server.setDifficultyForAllWorlds(d);
					return 1;
				}
			}
		}
		return 0;
	}
}
