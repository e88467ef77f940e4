// Stand-in for the host (Minecraft 1.16.5 with Forge): plain state, no rendering, physics or networking.
package net.minecraft.server;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.advancements.AdvancementManager;
import net.minecraft.command.Commands;
import net.minecraft.item.ItemStack;
import net.minecraft.server.management.PlayerList;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.Difficulty;
import net.minecraft.world.server.ServerWorld;

/** The server: its worlds, players, difficulty, commands, advancements and loot tables. */
public class MinecraftServer {
	public final List<ServerWorld> worlds = new ArrayList<>();
	public final Map<ResourceLocation, List<ItemStack>> lootTables = new HashMap<>();
	private final PlayerList playerList = new PlayerList();
	private final AdvancementManager advancementManager = new AdvancementManager();
	private final Commands commands = new Commands();
	private Difficulty difficulty = Difficulty.NORMAL;

	public PlayerList func_184103_al() {
		return playerList;
	}

	public AdvancementManager func_191949_aK() {
		return advancementManager;
	}

	public Commands func_195571_aL() {
		return commands;
	}

	public Difficulty getDifficulty() {
		return difficulty;
	}

	/**
	 * Only stores the value; the game also updates each world's spawning and tells players.
	 */
	public void setDifficultyForAllWorlds(Difficulty difficulty) {
		this.difficulty = difficulty;
	}
}
