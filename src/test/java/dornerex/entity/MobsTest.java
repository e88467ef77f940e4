/*
 * Checks each mob against a table of expected facts, on a fresh test server world per test. The
 * facts are health, experience, size, persistence, boss status, goals and targets, refused damage
 * kinds, what the hurt and death procedures summon or drop, the boss bar and the sounds. describe
 * turns a goal selector into text such as "1 MeleeAttackGoal, 2
 * NearestAttackableTargetGoal(PlayerEntity)", so any change to a goal, its priority or its target
 * class shows up as a text difference. spawn, sources and summoned all use the world field, which
 * newWorld replaces before each test.
 */
package dornerex.entity;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.Entity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.goal.Goal;
import net.minecraft.entity.ai.goal.GoalSelector;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LookAtGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.entity.projectile.ArrowEntity;
import net.minecraft.entity.projectile.PotionEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerBossInfo;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.userdev.LaunchTesting;

class MobsTest {
	private MinecraftServer server;
	private ServerWorld world;

	@BeforeAll
	static void load() throws Exception {
		LaunchTesting.load();
	}

	@BeforeEach
	void newWorld() {
		server = new MinecraftServer();
		world = new ServerWorld(server);
	}

	/**
	 * One row per mob: its creation, the damage its func_70097_a refuses, what each hit summons (IsHurt) and what its death leaves.
	 */
	@ParameterizedTest(name = "{0}")
	@CsvSource(delimiter = '|', value = {
			"dantagum | 500 | 100 | 5.5 | 6 | 3 MeleeAttackGoal, 4 RandomSwimmingGoal | 1 NearestAttackableTargetGoal(PlayerEntity), 2 NearestAttackableTargetGoal(ServerPlayerEntity) | fall cactus drown | |",
			"ender_boss | 2000 | 0 | 3.2 | 3.2 | 3 MeleeAttackGoal, 4 RandomWalkingGoal, 6 LookRandomlyGoal, 7 SwimGoal | 1 NearestAttackableTargetGoal(PlayerEntity), 2 NearestAttackableTargetGoal(ServerPlayerEntity), 5 HurtByTargetGoal | drown | |",
			"eva | 1200 | 0 | 1 | 1.7 | 1 OpenDoorGoal, 2 MeleeAttackGoal, 4 RandomWalkingGoal, 6 LookRandomlyGoal, 7 SwimGoal | 3 HurtByTargetGoal(CustomEntity), 5 HurtByTargetGoal | fall drown lightning arrow | |",
			"marita_boss | 100 | 0 | 1 | 1.8 | 1 MeleeAttackGoal, 2 RandomWalkingGoal, 6 LookRandomlyGoal, 7 SwimGoal | 3 NearestAttackableTargetGoal(ServerPlayerEntity), 4 NearestAttackableTargetGoal(PlayerEntity), 5 HurtByTargetGoal | fall drown lightning | | minecraft:diamond_block x1",
			"mini | 10 | 0 | 1.8 | 2.6 | 1 MeleeAttackGoal, 4 RandomWalkingGoal, 6 LookRandomlyGoal, 7 SwimGoal | 2 NearestAttackableTargetGoal(PlayerEntity), 3 NearestAttackableTargetGoal(ServerPlayerEntity), 5 HurtByTargetGoal | fall cactus drown lightning potion | | minecraft:bricks x1",
			"noobulaz | 350 | 40 | 1.3 | 2.2 | 3 Goal, 4 RandomWalkingGoal, 5 MeleeAttackGoal, 7 LookRandomlyGoal, 8 SwimGoal | 1 NearestAttackableTargetGoal(ServerPlayerEntity), 2 NearestAttackableTargetGoal(PlayerEntity), 6 HurtByTargetGoal | drown | |",
			"skeleton_hand | 10 | 0 | 0.7 | 0.7 | 1 MeleeAttackGoal | 2 NearestAttackableTargetGoal(PlayerEntity), 3 NearestAttackableTargetGoal(ServerPlayerEntity) | fall cactus drown potion player | |",
			"skeleton_king | 700 | 50 | 2 | 5 | 1 LookAtGoal(ServerPlayerEntity), 2 LookAtGoal(PlayerEntity), 3 LookRandomlyGoal | | fall drown arrow potion | dornerex:skeleton_hand | dornerex:skeleton_king_second",
			"skeleton_king_second | 800 | 50 | 2 | 5 | 3 LookAtGoal(ServerPlayerEntity), 4 LookAtGoal(PlayerEntity) | 1 NearestAttackableTargetGoal(ServerPlayerEntity), 2 NearestAttackableTargetGoal(PlayerEntity) | fall cactus drown player | dornerex:skeleton_hand |",
			"stone_golem_boss | 450 | 10 | 1.8 | 2.6 | 1 MeleeAttackGoal, 4 RandomWalkingGoal, 6 LeapAtTargetGoal, 7 LookRandomlyGoal, 8 SwimGoal | 2 NearestAttackableTargetGoal(PlayerEntity), 3 NearestAttackableTargetGoal(ServerPlayerEntity), 5 HurtByTargetGoal | fall cactus lightning arrow potion | dornerex:mini | dornerex:stonekey x1"})
	void mobIsCreatedTakesItsDamageAndDies(String id, float health, int xp, float width, float height, String goals, String targets, String refused,
			String hurtSummons, String deathLeaves) {
		// An empty CSV cell arrives as null: a mob with no target goals, no hurt summon or no
		// death drop.
		MobEntity mob = spawn(id, 5.5, 70, -3.5);
		// Every mob except mini and skeleton_hand counts as a boss, and for bosses func_184222_aU
		// must answer false.
		boolean boss = !id.equals("mini") && !id.equals("skeleton_hand");
		assertEquals(health, mob.func_110138_aP());
		assertEquals(health, mob.func_110143_aJ());
		assertEquals(xp, mob.getExperienceValue());
		assertTrue(mob.isPersistenceRequired());
		assertFalse(mob.isAIDisabled());
		assertFalse(mob.func_213397_c(1000));
		assertEquals(CreatureAttribute.field_223222_a_, mob.func_70668_bt());
		assertTrue(mob.getType().isImmuneToFire());
		assertEquals(width, mob.getType().getWidth());
		assertEquals(height, mob.getType().getHeight());
		assertEquals(boss, !mob.func_184222_aU());
		assertEquals(goals, describe(mob.field_70714_bg));
		// A null targets cell stands for a target selector with no goals at all.
		assertEquals(targets == null ? "" : targets, describe(mob.field_70715_bh));

		// Each kind of damage, 1 point: refused ones leave health as it was, the rest lower it.
		List<String> refusedKinds = Arrays.asList(refused.split(" "));
		// By the end of the loop, hits equals the number of damage kinds in sources, which is
		// eight.
		int hits = 0;
		for (Map.Entry<String, DamageSource> kind : sources().entrySet()) {
			float before = mob.func_110143_aJ();
			boolean taken = !refusedKinds.contains(kind.getKey());
			// The damage call's result must match whether health dropped by exactly 1.
			assertEquals(taken, mob.func_70097_a(kind.getValue(), 1), kind.getKey());
			assertEquals(taken ? before - 1 : before, mob.func_110143_aJ(), kind.getKey());
			hits++;
		}
		// The IsHurt procedure runs on every hit, the refused ones too.
		assertEquals(hurtSummons == null ? 0 : hits, summoned(hurtSummons).size());

		// At 1 health a hit of 5 must be taken, mark the mob dead, leave health at 0, and run the
		// hurt procedure one more time.
		mob.setHealth(1);
		assertTrue(mob.func_70097_a(DamageSource.GENERIC, 5));
		assertTrue(mob.dead);
		assertEquals(0, mob.func_110143_aJ());
		assertEquals(hurtSummons == null ? 0 : hits + 1, summoned(hurtSummons).size());
		List<String> left = new ArrayList<>();
		// Anything in the world other than the mob and its hurt summons counts as left by the
		// death, and it must sit at the spawn point.
		for (Entity e : world.entities)
			if (e != mob && !summoned(hurtSummons).contains(e)) {
				assertEquals(List.of(5.5, 70.0, -3.5), List.of(e.func_226277_ct_(), e.func_226278_cu_(), e.func_226281_cx_()));
				// Items are written as "id xcount" and other entities as their type id, matching
				// the last CSV column, for example "minecraft:bricks x1" for mini.
				left.add(e instanceof ItemEntity item ? item.getItem().func_77973_b().getRegistryName() + " x" + item.getItem().getCount()
						: e.getType().getRegistryName().toString());
			}
		// A death may leave at most one thing, since the expected list has either one entry or
		// none.
		assertEquals(deathLeaves == null ? List.of() : List.of(deathLeaves), left);
		for (Entity e : summoned(hurtSummons))
			assertEquals(List.of(5.5, 70.0, -3.5), List.of(e.func_226277_ct_(), e.func_226278_cu_(), e.func_226281_cx_()));
	}

	@Test
	void evaHurtGivesItselfNauseaOneTimeInTen() {
		MobEntity eva = spawn("eva", 0, 64, 0);
		int hits = 0;
		// Eva is hit with fall damage up to 1000 times until nausea shows up, and every one of
		// those hits must be refused.
		while (eva.getActivePotionEffect(Effects.field_76431_k) == null && hits < 1000) {
			assertFalse(eva.func_70097_a(DamageSource.field_76379_h, 1));
			hits++;
		}
		EffectInstance nausea = eva.getActivePotionEffect(Effects.field_76431_k);
		assertNotNull(nausea);
		// Nausea has a duration of 20 and an amplifier of 30, and health stays at 1200 because no
		// hit was taken.
		assertEquals(List.of(20, 30), List.of(nausea.getDuration(), nausea.getAmplifier()));
		assertEquals(1200, eva.func_110143_aJ());
	}

	@ParameterizedTest(name = "{0}")
	@CsvSource({"dantagum, BLUE, NOTCHED_10", "ender_boss, PURPLE, NOTCHED_6", "eva, GREEN, NOTCHED_12", "marita_boss, GREEN, NOTCHED_6",
			"noobulaz, RED, PROGRESS", "skeleton_king, YELLOW, NOTCHED_20", "skeleton_king_second, RED, NOTCHED_20", "stone_golem_boss, WHITE, PROGRESS"})
	void bossBarFollowsTrackingAndHealth(String id, String color, String overlay) throws Exception {
		MobEntity mob = spawn(id, 0, 64, 0);
		// The bar is read by reflection from the private bossInfo field, so renaming that field
		// breaks this test.
		Field field = mob.getClass().getDeclaredField("bossInfo");
		field.setAccessible(true);
		ServerBossInfo bar = (ServerBossInfo) field.get(mob);
		assertEquals(color, bar.getColor().name());
		assertEquals(overlay, bar.getOverlay().name());
		assertEquals("entity.dornerex." + id, mob.func_145748_c_().getString());
		assertEquals(mob.func_145748_c_().getString(), bar.getName().getString());

		ServerPlayerEntity alex = new ServerPlayerEntity(server, world, "Alex"), steve = new ServerPlayerEntity(server, world, "Steve");
		// Two players start tracking the mob and one stops, so only Steve may remain on the bar.
		mob.func_184178_b(alex);
		mob.func_184178_b(steve);
		mob.func_184203_c(alex);
		assertEquals(List.of(steve), new ArrayList<>(bar.getPlayers()));

		// The bar lags behind health: it reads 1.0 until the mob's next tick updates it to 0.5.
		mob.setHealth(mob.func_110138_aP() / 2);
		assertEquals(1.0F, bar.getPercent());
		mob.func_70071_h_();
		assertEquals(0.5F, bar.getPercent());
	}

	@ParameterizedTest(name = "{0}")
	@CsvSource({"dantagum, dornerex:ghostly, dornerex:monstr, dornerex:monstr2", "ender_boss, , entity.enderman.hurt, entity.enderman.death",
			"eva, dornerex:heh, dornerex:hurtfe2, dornerex:iwillnever", "marita_boss, , entity.generic.hurt, entity.generic.death",
			"mini, , block.metal.hit, block.metal.break", "noobulaz, , block.snow.hit, entity.generic.death",
			"skeleton_hand, , entity.generic.hurt, entity.generic.death", "skeleton_king, , entity.skeleton.hurt, entity.skeleton.death",
			"skeleton_king_second, , entity.wither_skeleton.hurt, entity.wither_skeleton.death", "stone_golem_boss, , block.stone.break, block.stone.fall"})
	void soundsAreTheRegisteredEventsTheFilesName(String id, String ambient, String hurt, String death) {
		// The ambient cell is empty, and so null, for mobs with no custom ambient sound; only
		// dantagum and eva are checked for one.
		MobEntity mob = spawn(id, 0, 64, 0);
		// A hit of 1 followed by a hit for all remaining health must play exactly the hurt sound
		// and then the death sound.
		mob.func_70097_a(DamageSource.GENERIC, 1);
		mob.func_70097_a(DamageSource.GENERIC, mob.func_110143_aJ());
		assertEquals(List.of(registered(hurt), registered(death)), world.sounds.stream().map(World.PlayedSound::sound).toList());
		if (mob instanceof DantagumEntity.CustomEntity dantagum)
			assertEquals(registered(ambient), dantagum.func_184639_G());
		if (mob instanceof EvaEntity.CustomEntity eva)
			assertEquals(registered(ambient), eva.func_184639_G());
	}

	private MobEntity spawn(String id, double x, double y, double z) {
		MobEntity mob = (MobEntity) ForgeRegistries.ENTITIES.getValue(new ResourceLocation("dornerex:" + id)).func_200721_a(world);
		mob.func_70012_b(x, y, z, 0, 0);
		world.func_217376_c(mob);
		return mob;
	}

	private Map<String, DamageSource> sources() {
		// LinkedHashMap keeps this order, so every mob is hit in the same sequence; the keys are
		// the words used in the refused column.
		Map<String, DamageSource> sources = new LinkedHashMap<>();
		sources.put("fall", DamageSource.field_76379_h);
		sources.put("cactus", DamageSource.field_76367_g);
		sources.put("drown", DamageSource.field_76369_e);
		sources.put("lightning", DamageSource.field_180137_b);
		// Arrow and potion damage each come from a fresh projectile with no shooter.
		sources.put("arrow", DamageSource.causeIndirectDamage("arrow", new ArrowEntity(ArrowEntity.TYPE, world), null));
		sources.put("potion", DamageSource.causeIndirectDamage("indirectMagic", new PotionEntity(PotionEntity.TYPE, world), null));
		sources.put("player", DamageSource.causeMobDamage(new ServerPlayerEntity(server, world, "Steve")));
		sources.put("generic", DamageSource.GENERIC);
		return sources;
	}

	private List<Entity> summoned(String typeId) {
		// A null type id matches nothing, which gives an empty list for mobs whose hurt procedure
		// summons nothing.
		return world.entities.stream().filter(e -> typeId != null && new ResourceLocation(typeId).equals(e.getType().getRegistryName())).toList();
	}

	private static SoundEvent registered(String id) {
		// Fails the test on an id with no registered sound instead of comparing nulls.
		SoundEvent sound = ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(id));
		assertNotNull(sound, id);
		return sound;
	}

	/** "priority Goal(detail)" for each goal, in priority order; anonymous goals go by the class they extend. */
	private static String describe(GoalSelector selector) {
		// Entries are sorted by priority before joining, so goals with different priorities always
		// appear in the same order.
		return selector.goals.stream().sorted(Comparator.comparingInt(g -> g.priority)).map(g -> g.priority + " " + describe(g.goal))
				.collect(Collectors.joining(", "));
	}

	private static String describe(Goal goal) {
		Class<?> type = goal.getClass();
		// Anonymous subclasses are walked up to their named superclass, which is why noobulaz's
		// charge shows up as plain Goal.
		while (type.isAnonymousClass())
			type = type.getSuperclass();
		// Target goals add their target class, look goals their watched class and hurt-by goals
		// their reinforcement types; a hurt-by goal with none prints bare, as in "5
		// HurtByTargetGoal".
		Class<?>[] detail = goal instanceof NearestAttackableTargetGoal<?> g ? new Class<?>[]{g.targetClass}
				: goal instanceof LookAtGoal g ? new Class<?>[]{g.watchedClass} : goal instanceof HurtByTargetGoal g ? g.getReinforcementTypes() : new Class<?>[0];
		return type.getSimpleName() + (detail.length == 0 ? "" : Arrays.stream(detail).map(Class::getSimpleName).collect(Collectors.joining(", ", "(", ")")));
	}
}
