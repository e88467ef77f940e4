package dornerex.procedures;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import dornerex.entity.MiniEntity;
import dornerex.entity.SkeletonHandEntity;
import dornerex.entity.SkeletonKingEntity;
import dornerex.entity.SkeletonKingSecondEntity;
import dornerex.entity.StoneGolemBossEntity;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.DamageSource;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.userdev.LaunchTesting;

class SummonProceduresTest {
	@BeforeAll
	static void load() throws Exception {
		LaunchTesting.load();
	}

	@Test
	void hurtKingStagesSummonAHandAndTheDyingKingLeavesItsSecondStage() {
		ServerWorld world = new ServerWorld(new MinecraftServer());
		Entity king = spawn(world, SkeletonKingEntity.entity, 10.5, 64, -5.5);
		king.func_70097_a(DamageSource.GENERIC, 1000);
		assertEquals(List.of("10.5 64.0 -5.5"), at(world, SkeletonHandEntity.entity));
		assertEquals(List.of("10.5 64.0 -5.5"), at(world, SkeletonKingSecondEntity.entity));

		Entity second = spawn(world, SkeletonKingSecondEntity.entity, -3, 70, 8);
		second.func_70097_a(DamageSource.GENERIC, 1);
		assertEquals(List.of("10.5 64.0 -5.5", "-3.0 70.0 8.0"), at(world, SkeletonHandEntity.entity));
	}

	@Test
	void hurtStoneGolemSummonsAMini() {
		ServerWorld world = new ServerWorld(new MinecraftServer());
		spawn(world, StoneGolemBossEntity.entity, 1, 2, 3).func_70097_a(DamageSource.GENERIC, 1);
		assertEquals(List.of("1.0 2.0 3.0"), at(world, MiniEntity.entity));
	}

	private static Entity spawn(ServerWorld world, EntityType<?> type, double x, double y, double z) {
		Entity entity = type.func_200721_a(world);
		entity.func_70012_b(x, y, z, 0, 0);
		world.func_217376_c(entity);
		return entity;
	}

	private static List<String> at(ServerWorld world, EntityType<?> type) {
		return world.entities.stream().filter(e -> e.getType() == type)
				.map(e -> e.func_226277_ct_() + " " + e.func_226278_cu_() + " " + e.func_226281_cx_()).toList();
	}
}
