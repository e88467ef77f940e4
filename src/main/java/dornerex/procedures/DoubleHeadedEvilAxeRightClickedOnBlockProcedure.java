/*
 * Takes an entity, an item stack, a position and a world from a dependency map. It puts the
 * stack's item on cooldown for a player and, on a server world, strikes a line of ten lightning
 * bolts running diagonally away from the position. Dependencies are validated first, then the
 * cooldown is set, then the bolts spawn in order of increasing distance.
 */
package dornerex.procedures;

import dornerex.DornerexMod;
import dornerex.DornerexModElements;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.effect.LightningBoltEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

@DornerexModElements.ModElement.Tag
public class DoubleHeadedEvilAxeRightClickedOnBlockProcedure extends DornerexModElements.ModElement {
	public DoubleHeadedEvilAxeRightClickedOnBlockProcedure(DornerexModElements instance) {
		super(instance, 200);
	}

	/**
	 * A missing key logs a warning and stops the call; a key that is present but null stops it
	 * silently. The itemstack is required even though it is used only when the entity is a player.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				DornerexMod.LOGGER.warn("Failed to load dependency entity for procedure DoubleHeadedEvilAxeRightClickedOnBlock!");
			return;
		}
		if (dependencies.get("itemstack") == null) {
			if (!dependencies.containsKey("itemstack"))
				DornerexMod.LOGGER
						.warn("Failed to load dependency itemstack for procedure DoubleHeadedEvilAxeRightClickedOnBlock!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				DornerexMod.LOGGER.warn("Failed to load dependency x for procedure DoubleHeadedEvilAxeRightClickedOnBlock!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				DornerexMod.LOGGER.warn("Failed to load dependency y for procedure DoubleHeadedEvilAxeRightClickedOnBlock!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				DornerexMod.LOGGER.warn("Failed to load dependency z for procedure DoubleHeadedEvilAxeRightClickedOnBlock!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				DornerexMod.LOGGER
						.warn("Failed to load dependency world for procedure DoubleHeadedEvilAxeRightClickedOnBlock!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		ItemStack itemstack = (ItemStack) dependencies.get("itemstack");
		// Integer coordinates are widened to double; any other value must be a Double or the cast
		// fails.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		IWorld world = (IWorld) dependencies.get("world");
		// The cooldown is 20 * 20 = 400 ticks, or 20 seconds at the normal 20 ticks per second. It
		// applies to the item type, so every stack of that item is blocked, not only this one. It
		// is set on either side, before any server check.
		if (entity instanceof PlayerEntity) {
			((PlayerEntity) entity).func_184811_cZ().func_185145_a(itemstack.func_77973_b(), 20 * 20);
		}
		// Each block k from 1 to 10 spawns a bolt at block (x + k, y, z + k), one step along both
		// x and z. The offset is added before truncation toward zero, so with k = 1, x = 10.7
		// gives block 11 and x = -3.2 gives block -2.
		if (world instanceof ServerWorld) {
			LightningBoltEntity _ent = EntityType.field_200728_aG.func_200721_a((World) world);
			// Moves the bolt to the horizontal centre of the block at its bottom, so block (11,
			// 64, 6) puts the bolt at 11.5, 64, 6.5.
			_ent.func_233576_c_(Vector3d.func_237492_c_(new BlockPos((int) (x + 1), (int) y, (int) (z + 1))));
			// False keeps this a real strike rather than a visual-only one, so it behaves like
			// natural lightning toward nearby entities and blocks.
			_ent.func_233623_a_(false);
			((World) world).func_217376_c(_ent);
		}
		if (world instanceof ServerWorld) {
			LightningBoltEntity _ent = EntityType.field_200728_aG.func_200721_a((World) world);
			_ent.func_233576_c_(Vector3d.func_237492_c_(new BlockPos((int) (x + 2), (int) y, (int) (z + 2))));
			_ent.func_233623_a_(false);
			((World) world).func_217376_c(_ent);
		}
		if (world instanceof ServerWorld) {
			LightningBoltEntity _ent = EntityType.field_200728_aG.func_200721_a((World) world);
			_ent.func_233576_c_(Vector3d.func_237492_c_(new BlockPos((int) (x + 3), (int) y, (int) (z + 3))));
			_ent.func_233623_a_(false);
			((World) world).func_217376_c(_ent);
		}
		if (world instanceof ServerWorld) {
			LightningBoltEntity _ent = EntityType.field_200728_aG.func_200721_a((World) world);
			_ent.func_233576_c_(Vector3d.func_237492_c_(new BlockPos((int) (x + 4), (int) y, (int) (z + 4))));
			_ent.func_233623_a_(false);
			((World) world).func_217376_c(_ent);
		}
		if (world instanceof ServerWorld) {
			LightningBoltEntity _ent = EntityType.field_200728_aG.func_200721_a((World) world);
			_ent.func_233576_c_(Vector3d.func_237492_c_(new BlockPos((int) (x + 5), (int) y, (int) (z + 5))));
			_ent.func_233623_a_(false);
			((World) world).func_217376_c(_ent);
		}
		if (world instanceof ServerWorld) {
			LightningBoltEntity _ent = EntityType.field_200728_aG.func_200721_a((World) world);
			_ent.func_233576_c_(Vector3d.func_237492_c_(new BlockPos((int) (x + 6), (int) y, (int) (z + 6))));
			_ent.func_233623_a_(false);
			((World) world).func_217376_c(_ent);
		}
		if (world instanceof ServerWorld) {
			LightningBoltEntity _ent = EntityType.field_200728_aG.func_200721_a((World) world);
			_ent.func_233576_c_(Vector3d.func_237492_c_(new BlockPos((int) (x + 7), (int) y, (int) (z + 7))));
			_ent.func_233623_a_(false);
			((World) world).func_217376_c(_ent);
		}
		if (world instanceof ServerWorld) {
			LightningBoltEntity _ent = EntityType.field_200728_aG.func_200721_a((World) world);
			_ent.func_233576_c_(Vector3d.func_237492_c_(new BlockPos((int) (x + 8), (int) y, (int) (z + 8))));
			_ent.func_233623_a_(false);
			((World) world).func_217376_c(_ent);
		}
		if (world instanceof ServerWorld) {
			LightningBoltEntity _ent = EntityType.field_200728_aG.func_200721_a((World) world);
			_ent.func_233576_c_(Vector3d.func_237492_c_(new BlockPos((int) (x + 9), (int) y, (int) (z + 9))));
			_ent.func_233623_a_(false);
			((World) world).func_217376_c(_ent);
		}
		if (world instanceof ServerWorld) {
			LightningBoltEntity _ent = EntityType.field_200728_aG.func_200721_a((World) world);
			// The farthest bolt sits 10 blocks along each of x and z, about 14 blocks diagonally
			// from the position.
			_ent.func_233576_c_(Vector3d.func_237492_c_(new BlockPos((int) (x + 10), (int) y, (int) (z + 10))));
			_ent.func_233623_a_(false);
			((World) world).func_217376_c(_ent);
		}
	}
}
