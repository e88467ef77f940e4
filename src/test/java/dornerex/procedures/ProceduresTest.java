/*
 * Tests the mod's procedures, each called through executeProcedure with a map of named
 * dependencies built by deps. setUp gives every test a new server, server world and player; the
 * player is both in the server's player list and spawned in the world, so the world's entity,
 * sound and particle records and the server's command record start with only that player.
 * Assertions read those records and the player's advancements and cooldowns afterwards. Procedures
 * are also fed missing keys, null values and client worlds to show they stop without side effects,
 * and random procedures are sampled 400 times and checked against a wide count window.
 */
package dornerex.procedures;

import static org.junit.jupiter.api.Assertions.*;

import dornerex.DornerexMod;
import dornerex.entity.EvaEntity;
import dornerex.entity.StoneGolemBossEntity;
import dornerex.item.EvilDaggerItem;
import dornerex.item.NightmareKeyItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import net.minecraft.block.Blocks;
import net.minecraft.client.world.ClientWorld;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.effect.LightningBoltEntity;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.Difficulty;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.userdev.LaunchTesting;

import org.apache.logging.log4j.Level;
import org.apache.logging.log4j.core.LogEvent;
import org.apache.logging.log4j.core.Logger;
import org.apache.logging.log4j.core.appender.AbstractAppender;
import org.apache.logging.log4j.core.config.Configurator;
import org.apache.logging.log4j.core.config.Property;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class ProceduresTest {
	private MinecraftServer server;
	private ServerWorld world;
	private ServerPlayerEntity player;

	@BeforeAll
	static void load() throws Exception {
		LaunchTesting.load();
	}

	@BeforeEach
	void setUp() {
		server = new MinecraftServer();
		world = new ServerWorld(server);
		player = new ServerPlayerEntity(server, world, "steve");
		// Registered both with the server and in the world; tests then expect world.entities to
		// equal List.of(player) whenever a procedure added nothing.
		server.func_184103_al().players.add(player);
		world.func_217376_c(player);
	}

	/**
	 * Reads arguments as key, value pairs; an odd count makes the last kv[i + 1] throw
	 * ArrayIndexOutOfBoundsException. HashMap accepts the null values the null-value test needs,
	 * which Map.of would reject.
	 */
	private static Map<String, Object> deps(Object... kv) {
		Map<String, Object> m = new HashMap<>();
		for (int i = 0; i < kv.length; i += 2)
			m.put((String) kv[i], kv[i + 1]);
		return m;
	}

	private boolean granted(String id) {
		return player.func_192039_O().func_192747_a(server.func_191949_aK().func_192778_a(new ResourceLocation(id))).func_192105_a();
	}

	/** Runs the procedure on 400 fresh Eva mobs; returns how many got the effect, asserting its values. */
	private int affected(Consumer<Map<String, Object>> procedure, Effect effect, int duration, int amplifier) {
		// Each Eva mob is new and never added to the world, so effects cannot build up across
		// iterations; every hit must also hide its particles.
		int n = 0;
		for (int i = 0; i < 400; i++) {
			LivingEntity e = (LivingEntity) EvaEntity.entity.func_200721_a(world);
			procedure.accept(deps("entity", e));
			EffectInstance fx = e.getActivePotionEffect(effect);
			if (fx != null) {
				n++;
				assertEquals(duration, fx.getDuration());
				assertEquals(amplifier, fx.getAmplifier());
				assertFalse(fx.doesShowParticles());
			}
		}
		return n;
	}

	@Test
	void ancientStoneRaisesPeacefulSummonsGolemAndPlaysEffects() {
		// Starts on PEACEFUL; the procedure has to issue the single command "difficulty normal"
		// and leave the world on NORMAL.
		server.setDifficultyForAllWorlds(Difficulty.PEACEFUL);
		BlockPos pos = new BlockPos(10, 64, 20);
		// The stone placed here must be air once the procedure has run.
		world.func_180501_a(pos, Blocks.field_196584_bK.func_176223_P(), 3);
		AncientStoneOnBlockRightClickedProcedure.executeProcedure(deps("entity", player, "x", 10, "y", 64, "z", 20, "world", world));

		assertEquals(List.of("difficulty normal"), server.func_195571_aL().executed);
		assertEquals(Difficulty.NORMAL, world.func_175659_aa());
		// Exactly one golem, at the block's integer coordinates, with yaw in [0, 360) and spawn
		// reason MOB_SUMMONED.
		List<StoneGolemBossEntity.CustomEntity> golems = world.entities.stream().filter(StoneGolemBossEntity.CustomEntity.class::isInstance)
				.map(StoneGolemBossEntity.CustomEntity.class::cast).toList();
		assertEquals(1, golems.size());
		StoneGolemBossEntity.CustomEntity golem = golems.get(0);
		assertEquals(StoneGolemBossEntity.entity, golem.getType());
		assertArrayEquals(new double[]{10, 64, 20}, new double[]{golem.func_226277_ct_(), golem.func_226278_cu_(), golem.func_226281_cx_()});
		assertTrue(golem.field_70177_z >= 0 && golem.field_70177_z < 360, "yaw " + golem.field_70177_z);
		assertEquals(SpawnReason.MOB_SUMMONED, golem.spawnReason);
		assertTrue(granted("dornerex:harder_then_stone"));
		assertEquals(Blocks.field_150350_a, world.getBlockState(pos).getBlock());

		// Three particle bursts, each at the block corner (10, 64, 20) rather than its centre,
		// with count 20.
		assertEquals(3, world.particles.size());
		for (ServerWorld.SpawnedParticles p : world.particles)
			assertEquals(List.of(10.0, 64.0, 20.0, 20), List.of(p.x(), p.y(), p.z(), p.count()));

		// offsets from the block and volume of each stone-break sound, played at block centres
		int[][] expected = {{0, 1, 0, 2}, {1, 0, 0, 1}, {0, 0, 1, 3}, {2, 0, 0, 1}, {0, 0, 2, 3}, {0, 2, 0, 2}, {3, 0, 0, 1}, {0, 0, 3, 3}, {0, 3, 0, 2}};
		// Each row is dx, dy, dz, volume: distances 1 to 3 cycle through y, x and z with volumes
		// 2, 1 and 3, so row 3 {2, 0, 0, 1} plays at (12.5, 64.5, 20.5) with volume 1. Pitch is
		// always 1.
		assertEquals(expected.length, world.sounds.size());
		for (int i = 0; i < expected.length; i++) {
			World.PlayedSound s = world.sounds.get(i);
			int[] e = expected[i];
			assertEquals(List.of(10.5 + e[0], 64.5 + e[1], 20.5 + e[2], (float) e[3], 1f), List.of(s.x(), s.y(), s.z(), s.volume(), s.pitch()), "sound " + i);
			assertSame(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.stone.break")), s.sound());
			assertEquals(SoundCategory.NEUTRAL, s.category());
		}

		// on any other difficulty no command runs
		MinecraftServer easy = new MinecraftServer();
		// Difficulty is set before the world is created, so easyWorld starts on EASY.
		easy.setDifficultyForAllWorlds(Difficulty.EASY);
		ServerWorld easyWorld = new ServerWorld(easy);
		AncientStoneOnBlockRightClickedProcedure.executeProcedure(deps("entity", player, "x", 0, "y", 64, "z", 0, "world", easyWorld));
		assertEquals(List.of(), easy.func_195571_aL().executed);
		assertEquals(Difficulty.EASY, easyWorld.func_175659_aa());
	}

	@Test
	void axeSetsCooldownAndStrikesTenBoltsOnServerOnly() {
		ItemStack axe = new ItemStack(EvilDaggerItem.block, 1);
		player.setHeldItem(net.minecraft.util.Hand.MAIN_HAND, axe);
		// The stack is an EvilDaggerItem; the procedure must put that item on a 400 cooldown.
		DoubleHeadedEvilAxeRightClickedOnBlockProcedure.executeProcedure(deps("entity", player, "itemstack", axe, "x", 3, "y", 70, "z", -4, "world", world));

		assertEquals(400, player.func_184811_cZ().getCooldown(EvilDaggerItem.block));
		List<LightningBoltEntity> bolts = world.entities.stream().filter(LightningBoltEntity.class::isInstance).map(LightningBoltEntity.class::cast).toList();
		assertEquals(10, bolts.size());
		for (int i = 0; i < 10; i++) {
			LightningBoltEntity b = bolts.get(i);
			// Bolt i lands at (3 + i + 1.5, 70, -4 + i + 1.5): i = 0 gives (4.5, 70, -2.5) and i =
			// 9 gives (13.5, 70, 6.5), a diagonal line; none is effect-only.
			assertEquals(List.of(3 + i + 1.5, 70.0, -4 + i + 1.5), List.of(b.func_226277_ct_(), b.func_226278_cu_(), b.func_226281_cx_()), "bolt " + i);
			assertFalse(b.isEffectOnly());
		}

		// On a client world the same call spawns no bolts, leaving only the local player.
		ClientWorld client = new ClientWorld();
		PlayerEntity local = new PlayerEntity(client, "local");
		client.func_217376_c(local);
		DoubleHeadedEvilAxeRightClickedOnBlockProcedure.executeProcedure(deps("entity", local, "itemstack", axe, "x", 3, "y", 70, "z", -4, "world", client));
		assertEquals(List.of(local), client.entities);
	}

	@Test
	void heMakesAboutHalfTheCallsInvisibleForever() {
		// Duration Integer.MAX_VALUE and amplifier 1; the window 140 to 260 surrounds the expected
		// 200 of 400.
		int n = affected(HeOnEntityTickUpdateProcedure::executeProcedure, Effects.field_76441_p, Integer.MAX_VALUE, 1);
		assertTrue(n > 140 && n < 260, "invisible " + n + " of 400");
	}

	@Test
	void evaHurtNauseatesAboutOneCallInTen() {
		// Duration 20 and amplifier 30; the window 12 to 80 surrounds the expected 40 of 400.
		int n = affected(EvaEntityIsHurtProcedure::executeProcedure, Effects.field_76431_k, 20, 30);
		assertTrue(n > 12 && n < 80, "nauseous " + n + " of 400");
	}

	@Test
	void leavingNightmareGrantsWakeupAndGivesKeyOrDropsIt() {
		// The key goes into slot 0 as a single item, and no item entity appears.
		NightmarPlayerLeavesDimensionProcedure.executeProcedure(deps("entity", player));
		assertTrue(granted("dornerex:wakeup"));
		ItemStack first = player.field_71071_by.field_70462_a.get(0);
		assertSame(NightmareKeyItem.block, first.func_77973_b());
		assertEquals(1, first.getCount());
		assertEquals(List.of(player), world.entities);

		// any player gets a key; with a full inventory it is dropped at the player
		PlayerEntity full = new PlayerEntity(world, "full");
		// This player is neither in the world nor in the server list; the drop still appears in
		// world at its position.
		full.setPosition(5, 66, 7);
		// Every main slot holds a full stack of keys, so no slot can take another one.
		for (int i = 0; i < full.field_71071_by.field_70462_a.size(); i++) {
			ItemStack s = new ItemStack(NightmareKeyItem.block, 1);
			s.func_190920_e(s.getMaxStackSize());
			full.field_71071_by.field_70462_a.set(i, s);
		}
		NightmarPlayerLeavesDimensionProcedure.executeProcedure(deps("entity", full));
		List<ItemEntity> drops = world.entities.stream().filter(ItemEntity.class::isInstance).map(ItemEntity.class::cast).toList();
		assertEquals(1, drops.size());
		ItemEntity drop = drops.get(0);
		assertSame(NightmareKeyItem.block, drop.getItem().func_77973_b());
		assertEquals(1, drop.getItem().getCount());
		assertEquals(List.of(5.0, 66.0, 7.0), List.of(drop.func_226277_ct_(), drop.func_226278_cu_(), drop.func_226281_cx_()));
	}

	@Test
	void missingDependencyWarnsAndNullValueReturnsQuietly() {
		List<String> warnings = new ArrayList<>();
		// Collects only WARN messages, formatted, from the mod logger.
		AbstractAppender appender = new AbstractAppender("procs-test", null, null, true, Property.EMPTY_ARRAY) {
			@Override
			public void append(LogEvent event) {
				if (event.getLevel() == Level.WARN)
					warnings.add(event.getMessage().getFormattedMessage());
			}
		};
		appender.start();
		Logger logger = (Logger) DornerexMod.LOGGER;
		// The old level is saved and restored in finally so later tests keep their logging.
		Level oldLevel = logger.getLevel();
		Configurator.setLevel(logger.getName(), Level.WARN);
		logger.addAppender(appender);
		try {
			server.setDifficultyForAllWorlds(Difficulty.PEACEFUL);
			ItemStack axe = new ItemStack(EvilDaggerItem.block, 1);
			// "x" is missing here and "world" in the next call; the three empty maps then report
			// only "entity", so each procedure warns about its first missing key and stops.
			AncientStoneOnBlockRightClickedProcedure.executeProcedure(deps("entity", player, "y", 64, "z", 0, "world", world));
			DoubleHeadedEvilAxeRightClickedOnBlockProcedure.executeProcedure(deps("entity", player, "itemstack", axe, "x", 0, "y", 64, "z", 0));
			HeOnEntityTickUpdateProcedure.executeProcedure(deps());
			NightmarPlayerLeavesDimensionProcedure.executeProcedure(deps());
			EvaEntityIsHurtProcedure.executeProcedure(deps());
			assertEquals(List.of("Failed to load dependency x for procedure AncientStoneOnBlockRightClicked!",
					"Failed to load dependency world for procedure DoubleHeadedEvilAxeRightClickedOnBlock!",
					"Failed to load dependency entity for procedure HeOnEntityTickUpdate!",
					"Failed to load dependency entity for procedure NightmarPlayerLeavesDimension!",
					"Failed to load dependency entity for procedure EvaEntityIsHurt!"), warnings);

			// Keys present with null values must produce no warning at all.
			warnings.clear();
			AncientStoneOnBlockRightClickedProcedure.executeProcedure(deps("entity", player, "x", null, "y", 64, "z", 0, "world", world));
			DoubleHeadedEvilAxeRightClickedOnBlockProcedure.executeProcedure(deps("entity", player, "itemstack", null, "x", 0, "y", 64, "z", 0, "world", world));
			NightmarPlayerLeavesDimensionProcedure.executeProcedure(deps("entity", null));
			assertEquals(List.of(), warnings);

			// none of these did anything
			assertEquals(List.of(), server.func_195571_aL().executed);
			assertEquals(List.of(player), world.entities);
			assertEquals(List.of(), world.particles);
			assertEquals(List.of(), world.sounds);
			assertFalse(granted("dornerex:harder_then_stone"));
			assertEquals(0, player.func_184811_cZ().getCooldown(EvilDaggerItem.block));
		} finally {
			// Detached and reset even when an assertion fails, so the appender does not collect
			// warnings from later tests.
			logger.removeAppender(appender);
			Configurator.setLevel(logger.getName(), oldLevel);
			appender.stop();
		}
	}
}
