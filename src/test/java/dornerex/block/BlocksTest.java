/*
 * Exercises the mod's blocks on a bare test server world. It checks what breaking each block drops
 * with and without a loot table, and the advancement granted when evil block or evil TNT is
 * placed. It also checks the evil TNT's right-click, which must explode only in a server world and
 * warn the players of the running server. Each test builds its own server and world, so loot
 * tables, players and recorded explosions never carry over, and load runs the launcher once before
 * all of them.
 */
package dornerex.block;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.block.Block;
import net.minecraft.client.world.ClientWorld;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.BlockItem;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.loot.LootContext;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.fml.server.ServerLifecycleHooks;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.userdev.LaunchTesting;

class BlocksTest {
	/**
	 * Every placement and click happens at this position, and the expected explosion coordinates
	 * below are offsets from it.
	 */
	private static final BlockPos POS = new BlockPos(100, 64, -30);

	@BeforeAll
	static void load() throws Exception {
		LaunchTesting.load();
	}

	@Test
	void blocksDropThemselvesOrTheirVanillaItemUnlessTheLootTableGivesDrops() {
		MinecraftServer server = new MinecraftServer();
		ServerWorld world = new ServerWorld(server);
		ServerPlayerEntity walker = new ServerPlayerEntity(server, world, "walker");
		// These three blocks drop a vanilla item; every other block drops its own dornerex item.
		Map<String, String> vanilla = Map.of("ice", "minecraft:packed_ice", "oak_log", "minecraft:oak_log", "water", "minecraft:water_bucket");
		for (String name : List.of("ghost_stairs", "ghostblock", "nether_star_block", "nightmare_stairs", "super_golden_block", "creator_plush",
				"evil_block", "evil_tnt", "ice", "oak_log", "water")) {
			Block block = ForgeRegistries.BLOCKS.getValue(new ResourceLocation("dornerex", name));
			// With no loot table, each block drops one of itself or of its vanilla item; for
			// example, ice gives "[1 minecraft:packed_ice]".
			assertEquals("[1 " + vanilla.getOrDefault(name, "dornerex:" + name) + "]", drops(block, world), name);
			// A table registered under blocks/<name> must replace that default, so the next drop
			// is exactly what the table lists.
			server.lootTables.put(new ResourceLocation("dornerex", "blocks/" + name), List.of(new ItemStack(Items.DIAMOND_BLOCK, 3)));
			assertEquals("[3 minecraft:diamond_block]", drops(block, world), name);
			// The three vanilla-dropping blocks are also passed to func_176199_a with a player;
			// nothing is asserted, so this only has to run without throwing.
			if (vanilla.containsKey(name))
				block.func_176199_a(world, POS, walker);
		}
	}

	@Test
	void placingEvilBlockOrTntGrantsItsAdvancementOnlyToAPlayerStillHoldingOne() {
		// Each block is checked against its own advancement id.
		assertPlacing(EvilBlockBlock.block, "dornerex:forbidden_luxury");
		assertPlacing(EvilTNTBlock.block, "dornerex:mad");
	}

	@Test
	void rightClickingEvilTntBlowsUpThirteenPlacesAndWarnsEveryPlayerOfTheRunningServer() {
		MinecraftServer server = new MinecraftServer();
		ServerWorld world = new ServerWorld(server);
		// Both players go into this list, and both are expected to get the warning.
		List<ServerPlayerEntity> players = server.func_184103_al().players;
		players.add(new ServerPlayerEntity(server, world, "a"));
		players.add(new ServerPlayerEntity(server, world, "b"));
		ClientWorld client = new ClientWorld();
		// The server is marked as running only for the try block; the finally unmarks it so later
		// code does not see it.
		ServerLifecycleHooks.handleServerAboutToStart(server);
		try {
			// On a client world the click must neither explode nor message anyone.
			rightClick(client, players.get(0));
			assertEquals(List.of(), client.explosions);
			assertEquals(List.of(List.of(), List.of()), players.stream().map(p -> texts(p.messages)).toList());
			rightClick(world, players.get(0));
		} finally {
			ServerLifecycleHooks.handleServerStopped(server);
		}
		// One blast of strength 250 at the block, plus blasts of 150 at 20 and 40 blocks either
		// way along each axis, makes 1 + 4 × 3 = 13.
		List<String> expected = new ArrayList<>(List.of(explosion(100, 64, -30, 250)));
		for (int d : new int[] { -40, -20, 20, 40 }) {
			expected.add(explosion(100 + d, 64, -30, 150));
			expected.add(explosion(100, 64 + d, -30, 150));
			expected.add(explosion(100, 64, -30 + d, 150));
		}
		// Both lists are sorted strings, so the order in which the blasts happen does not matter.
		expected.sort(null);
		assertEquals(expected, explosions(world));
		assertEquals(List.of(List.of("Oh no..."), List.of("Oh no...")), players.stream().map(p -> texts(p.messages)).toList());

		// A world whose server is not the running one still gets the same 13 blasts, but player b
		// keeps just the one warning it already had, so no new message is sent.
		ServerWorld noServer = new ServerWorld(new MinecraftServer());
		rightClick(noServer, players.get(1));
		assertEquals(expected, explosions(noServer));
		assertEquals(List.of("Oh no..."), texts(players.get(1).messages));
	}

	private static String drops(Block block, ServerWorld world) {
		// Asks the block's func_176223_P state for its drops with an empty loot context and
		// returns the list's text, such as "[1 dornerex:ghostblock]".
		return block.func_220076_a(block.func_176223_P(), new LootContext.Builder(world)).toString();
	}

	/**
	 * First a player places their only item through the BlockItem, which must set the block, empty
	 * the hand and grant the advancement. Then a second player holding an empty stack goes through
	 * func_180633_a directly and must not get the advancement.
	 */
	private static void assertPlacing(Block block, String advancement) {
		MinecraftServer server = new MinecraftServer();
		ServerWorld world = new ServerWorld(server);
		ServerPlayerEntity last = new ServerPlayerEntity(server, world, "last");
		last.setHeldItem(Hand.MAIN_HAND, new ItemStack(block, 1));
		((BlockItem) block.asItem()).place(world, POS, last, Hand.MAIN_HAND);
		assertSame(block, world.getBlockState(POS).getBlock());
		assertEquals(0, last.func_184586_b(Hand.MAIN_HAND).getCount());
		assertTrue(granted(server, last, advancement), advancement + " placing the last one");
		ServerPlayerEntity none = new ServerPlayerEntity(server, world, "none");
		block.func_180633_a(world, POS, world.getBlockState(POS), none, ItemStack.field_190927_a);
		assertFalse(granted(server, none, advancement), advancement + " holding none");
	}

	private static boolean granted(MinecraftServer server, ServerPlayerEntity player, String advancement) {
		// Reads the player's progress on the advancement that the server finds under this id, and
		// returns whether it is granted.
		return player.func_192039_O().func_192747_a(server.func_191949_aK().func_192778_a(new ResourceLocation(advancement))).func_192105_a();
	}

	private static void rightClick(World world, ServerPlayerEntity player) {
		// Sets evil TNT at POS with flag 3, then clicks it with a hit point at the top centre of
		// that block (100.5, 65, -29.5).
		world.func_180501_a(POS, EvilTNTBlock.block.func_176223_P(), 3);
		EvilTNTBlock.block.func_225533_a_(world.getBlockState(POS), world, POS, player, Hand.MAIN_HAND,
				new BlockRayTraceResult(new Vector3d(100.5, 65, -29.5), POS));
	}

	private static String explosion(double x, double y, double z, float strength) {
		// Doubles print with a decimal point, for example "100.0 64.0 -30.0 250.0 BREAK", to match
		// the text that explosions builds.
		return x + " " + y + " " + z + " " + strength + " BREAK";
	}

	private static List<String> explosions(World world) {
		// Renders every recorded explosion in the same form and sorts the result so it compares
		// directly with the sorted expected list.
		return world.explosions.stream().map(e -> e.x + " " + e.y + " " + e.z + " " + e.size + " " + e.mode).sorted().toList();
	}

	private static List<String> texts(List<ITextComponent> messages) {
		return messages.stream().map(ITextComponent::getString).toList();
	}
}
