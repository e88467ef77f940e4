/*
 * Drives single mobs on a fresh test server world in each test and checks how they move. It covers
 * dantagum's swim controller, the flight of noobulaz and skeleton hand, noobulaz's charge and
 * wander goals, the procedures run on eva's tick and on player contact, and the rider height of
 * three mobs. spawn creates a mob from the registry and adds it to the current world; goal finds a
 * goal by its priority, so changing a priority breaks these tests.
 */
package dornerex.entity;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import net.minecraft.entity.Entity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.controller.MovementController;
import net.minecraft.entity.ai.goal.Goal;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.fluid.Fluid;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.userdev.LaunchTesting;

class MobMovementTest {
	/**
	 * Tolerance for floating-point speeds and velocities.
	 */
	private static final double EPS = 1e-6;
	private MinecraftServer server;
	private ServerWorld world;

	@BeforeAll
	static void load() throws Exception {
		LaunchTesting.load();
	}

	@BeforeEach
	void newWorld() {
		// A new server and world before each test keep spawned mobs and set fluids from carrying
		// over.
		server = new MinecraftServer();
		world = new ServerWorld(server);
	}

	@Test
	void dantagumSwimControllerEasesSpeedClimbsAndDriftsUpInWater() {
		MobEntity dantagum = spawn("dantagum", 0, 64, 0);
		MovementController swim = dantagum.func_70605_aq();
		// No move target: speed drops to 0 at once.
		dantagum.func_70659_e(0.3F);
		swim.func_75641_c();
		assertEquals(0, dantagum.func_70689_ay());
		// A move target but no path (finished): also 0.
		swim.func_75642_a(3, 68, 0, 1.5);
		dantagum.func_70659_e(0.3F);
		swim.func_75641_c();
		assertEquals(0, dantagum.func_70689_ay());
		assertEquals(Vector3d.ZERO, dantagum.func_213322_ci());

		// On a path to (+3, +4, 0): an eighth of the way to 1.5 x 0.4 per tick, pushed up by speed x 0.8 x 0.1, turned to yaw 270.
		dantagum.func_70661_as().tryMoveToXYZ(3, 68, 0, 1.5);
		dantagum.func_70659_e(0);
		swim.func_75641_c();
		// First tick, starting from speed 0: the goal speed is 1.5 × 0.4 = 0.6, an eighth of that
		// is 0.075, and the upward push is 0.075 × 0.8 × 0.1 = 0.006.
		assertEquals(0.075, dantagum.func_70689_ay(), EPS);
		assertEquals(0.006, dantagum.func_213322_ci().field_72448_b, EPS);
		assertEquals(List.of(270F, 270F), List.of(dantagum.field_70177_z, dantagum.field_70761_aq));
		swim.func_75641_c();
		// Second tick: 0.075 + (0.6 - 0.075) / 8 = 0.140625, and its push of 0.140625 × 0.08 =
		// 0.01125 adds to the 0.006 already there.
		assertEquals(0.140625, dantagum.func_70689_ay(), EPS);
		assertEquals(0.006 + 0.01125, dantagum.func_213322_ci().field_72448_b, EPS);

		// Eyes (y 64 + 6 x 0.85) in water: drifts up 0.005 each tick, moving or not.
		world.setFluid(new BlockPos(0, 69, 0), Fluid.WATER);
		// Velocity is reset and the path cleared, so the only upward change left is the drift, and
		// with no path the speed goes to 0.
		dantagum.func_213317_d(Vector3d.ZERO);
		dantagum.func_70661_as().clearPath();
		swim.func_75641_c();
		assertEquals(0.005, dantagum.func_213322_ci().field_72448_b, EPS);
		assertEquals(0, dantagum.func_70689_ay());
	}

	@Test
	void noobulazAndSkeletonHandFlyWithoutFallDamage() {
		for (String id : List.of("noobulaz", "skeleton_hand")) {
			MobEntity mob = spawn(id, 0, 64, 0);
			// The flag is off at spawn and is set by the first call to func_70636_d; after that, a
			// call with false does not clear it.
			assertFalse(mob.func_189652_ae(), id);
			mob.func_70636_d();
			assertTrue(mob.func_189652_ae(), id);
			mob.func_189654_d(false);
			assertTrue(mob.func_189652_ae(), id);

			float health = mob.func_110143_aJ();
			// A fall of 30 is not taken as damage, falling 30 blocks builds no fall distance, and
			// landing afterwards costs no health.
			assertFalse(mob.func_225503_b_(30, 1), id);
			mob.moveVertically(-30, false);
			assertEquals(0, mob.fallDistance, id);
			mob.moveVertically(-1, true);
			assertEquals(health, mob.func_110143_aJ(), id);
			// Only noobulaz answers true from func_70067_L.
			assertEquals(id.equals("noobulaz"), mob.func_70067_L(), id);
		}
	}

	@Test
	void noobulazChargeGoalFliesAtTheTargetsEyesAndHitsOnContact() {
		MobEntity noobulaz = spawn("noobulaz", 0, 64, 0);
		MovementController move = noobulaz.func_70605_aq();
		// Priority 3 holds noobulaz's anonymous Goal, which appears as "3 Goal" in MobsTest's
		// table.
		Goal charge = goal(noobulaz, 3);
		ServerPlayerEntity player = new ServerPlayerEntity(server, world, "Steve");
		player.func_70012_b(0, 64, 10, 0, 0);
		world.func_217376_c(player);

		// The charge cannot start without a target or while the controller still has a move
		// pending; once a controller tick completes the move, it can start.
		assertFalse(charge.func_75250_a());
		noobulaz.setAttackTarget(player);
		move.func_75642_a(5, 5, 5, 1);
		assertFalse(charge.func_75250_a());
		move.func_75641_c();
		assertTrue(charge.func_75250_a());

		// Starting the charge aims the controller at the player's eyes at speed 1, and the goal
		// keeps running.
		charge.func_75249_e();
		assertMovingTo(move, player);
		assertTrue(charge.func_75253_b());
		// Within sqrt 20 but not touching: the flight point follows the target; farther off it stays.
		player.func_70012_b(0, 64, 3, 0, 0);
		charge.func_75246_d();
		assertMovingTo(move, player);
		player.func_70012_b(0, 64, 8, 0, 0);
		charge.func_75246_d();
		// At z 8 the squared distance is 64, more than 20, so the flight point stays at z 3.
		assertEquals(3, move.getZ());
		// The flight done, the goal stops.
		move.func_75641_c();
		assertFalse(charge.func_75253_b());
		// Bounding boxes meet: a melee hit for the attack damage (23); a dead target stops the goal.
		float health = player.func_110143_aJ();
		player.func_70012_b(0, 64, 0.5, 0, 0);
		charge.func_75246_d();
		// Health is clamped at 0 because a player with 23 or less dies from this hit.
		assertEquals(Math.max(0, health - 23), player.func_110143_aJ());
		// With a fresh move queued, the goal can only be stopped here by the dead target.
		move.func_75642_a(0, 64, 0, 1);
		assertFalse(charge.func_75253_b());
	}

	@Test
	void noobulazWandersToAPointWithin16BlocksOnEachAxis() {
		MobEntity noobulaz = spawn("noobulaz", 100, 64, -50);
		Goal wander = goal(noobulaz, 4);
		double[] farthest = new double[3];
		// Collects up to 60 wander picks and gives up after 100000 tries, because the goal may
		// refuse to start; clearing the path each time lets it start again.
		for (int picked = 0, tries = 0; picked < 60 && tries < 100000; tries++) {
			noobulaz.func_70661_as().clearPath();
			if (!wander.func_75250_a())
				continue;
			wander.func_75249_e();
			Vector3d to = noobulaz.func_70661_as().getTarget();
			// The offset is taken from the spawn point (100, 64, -50), so adding 50 undoes the
			// negative z.
			double[] offset = {to.field_72450_a - 100, to.field_72448_b - 64, to.field_72449_c + 50};
			for (int axis = 0; axis < 3; axis++) {
				assertTrue(Math.abs(offset[axis]) <= 16, "offset " + offset[axis]);
				farthest[axis] = Math.max(farthest[axis], Math.abs(offset[axis]));
			}
			picked++;
		}
		// Farther than a ground mob's 10 across and 7 up or down.
		assertTrue(farthest[0] > 10 && farthest[1] > 7 && farthest[2] > 10, farthest[0] + " " + farthest[1] + " " + farthest[2]);
	}

	@Test
	void evaTickAndPlayerCollisionRunTheirProcedures() {
		MobEntity eva = spawn("eva", 0, 64, 0);
		// One tick must advance eva's tick counter to 1.
		eva.func_70030_z();
		assertEquals(1, eva.ticksExisted);
		ServerPlayerEntity player = new ServerPlayerEntity(server, world, "Steve");
		for (String id : List.of("noobulaz", "skeleton_hand")) {
			MobEntity mob = spawn(id, 0, 64, 0);
			// Colliding with a player leaves each mob at full health and alive, and the player
			// also stays at full health.
			mob.func_70100_b_(player);
			assertEquals(mob.func_110138_aP(), mob.func_110143_aJ());
			assertTrue(mob.func_70089_S());
		}
		assertEquals(player.func_110138_aP(), player.func_110143_aJ());
	}

	@Test
	void ridersSitAboveThreeQuartersOfTheHeight() {
		// Expected rider heights are height × 0.75 plus a per-mob amount: 2.6 × 0.75 + 0.5 = 2.45
		// for mini and the stone golem, and 0.7 × 0.75 + 2.6 = 3.125 for the skeleton hand.
		assertEquals(2.6F * 0.75 + 0.5, spawn("mini", 0, 64, 0).func_70042_X(), EPS);
		assertEquals(0.7F * 0.75 + 2.6, spawn("skeleton_hand", 0, 64, 0).func_70042_X(), EPS);
		assertEquals(2.6F * 0.75 + 0.5, spawn("stone_golem_boss", 0, 64, 0).func_70042_X(), EPS);
	}

	private MobEntity spawn(String id, double x, double y, double z) {
		MobEntity mob = (MobEntity) ForgeRegistries.ENTITIES.getValue(new ResourceLocation("dornerex:" + id)).func_200721_a(world);
		mob.func_70012_b(x, y, z, 0, 0);
		world.func_217376_c(mob);
		return mob;
	}

	private static Goal goal(MobEntity mob, int priority) {
		// Returns the first goal registered at that priority; orElseThrow fails the test when
		// there is none.
		return mob.field_70714_bg.goals.stream().filter(g -> g.priority == priority).findFirst().orElseThrow().goal;
	}

	private static void assertMovingTo(MovementController move, Entity target) {
		Vector3d eyes = target.func_174824_e(1);
		assertTrue(move.func_75640_a());
		// The expected point is the target's eye position at partial tick 1, with a speed of
		// exactly 1.
		assertEquals(List.of(eyes.field_72450_a, eyes.field_72448_b, eyes.field_72449_c, 1.0), List.of(move.getX(), move.getY(), move.getZ(), move.getSpeed()));
	}
}
