/*
 * Spawns one SkeletonKingSecondEntity from a dependency map that must hold x, y, z and world. The
 * keys are checked in that order, and the first null value ends the call. A warning is logged only
 * when the key is absent, so a key present but mapped to null returns silently. The spawn happens
 * only on a ServerWorld; on any other world the call does nothing.
 */
package dornerex.procedures;

import dornerex.DornerexMod;
import dornerex.DornerexModElements;
import dornerex.entity.SkeletonKingSecondEntity;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.ILivingEntityData;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SpawnReason;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

/**
 * Summons the skeleton king's second stage at x, y, z.
 */
@DornerexModElements.ModElement.Tag
public class SkeletonKingEntityDiesProcedure extends DornerexModElements.ModElement {
	public SkeletonKingEntityDiesProcedure(DornerexModElements instance) {
		// Sort position 270; this class only adds its static procedure and queues no content.
		super(instance, 270);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		// get returns null both for a missing key and for a key mapped to null; containsKey tells
		// the two apart, so only the missing case is logged.
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				DornerexMod.LOGGER.warn("Failed to load dependency x for procedure SkeletonKingEntityDies!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				DornerexMod.LOGGER.warn("Failed to load dependency y for procedure SkeletonKingEntityDies!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				DornerexMod.LOGGER.warn("Failed to load dependency z for procedure SkeletonKingEntityDies!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				DornerexMod.LOGGER.warn("Failed to load dependency world for procedure SkeletonKingEntityDies!");
			return;
		}
		// Integer and Double are both widened to double; for example, Integer 5 becomes 5.0. Any
		// other boxed type fails the cast with ClassCastException.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		IWorld world = (IWorld) dependencies.get("world");
		if (world instanceof ServerWorld) {
			// The entity is built directly from the static type held by SkeletonKingSecondEntity
			// and cast to World.
			Entity entityToSpawn = new SkeletonKingSecondEntity.CustomEntity(SkeletonKingSecondEntity.entity, (World) world);
			// Placed at x, y, z with a random yaw in [0, 360) and pitch 0.
			entityToSpawn.func_70012_b(x, y, z, world.func_201674_k().nextFloat() * 360F, 0);
			// Mobs go through their initial-spawn setup with the local difficulty at their
			// position, reason MOB_SUMMONED, and no prior spawn data or NBT.
			if (entityToSpawn instanceof MobEntity)
				((MobEntity) entityToSpawn).func_213386_a((ServerWorld) world, world.func_175649_E(entityToSpawn.func_233580_cy_()),
						SpawnReason.MOB_SUMMONED, (ILivingEntityData) null, (CompoundNBT) null);
			// The entity is created and set up first and added to the world last.
			world.func_217376_c(entityToSpawn);
		}
	}
}
