/*
 * Adds the evil TNT block and its item at sort position 207 and hooks two block events. Placement
 * passes the placer to EvilTNTBlockAddedProcedure under the key entity. A right click passes the
 * block's integer coordinates and the world, under x, y, z and world, to
 * EvilTNTOnBlockRightClickedProcedure. Both procedures receive only a name-to-object map, so the
 * keys written here must match the names they read.
 */
package dornerex.block;

import dornerex.DornerexModElements;
import dornerex.itemgroup.HardcoreBattleTowerItemGroup;
import dornerex.procedures.EvilTNTBlockAddedProcedure;
import dornerex.procedures.EvilTNTOnBlockRightClickedProcedure;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.world.World;
import net.minecraftforge.registries.ObjectHolder;

/**
 * Registers the evil TNT block and its item; placing it runs EvilTNTBlockAddedProcedure with the
 * placer, and right-clicking it runs EvilTNTOnBlockRightClickedProcedure at its position.
 */
@DornerexModElements.ModElement.Tag
public class EvilTNTBlock extends DornerexModElements.ModElement {
	/**
	 * Null until Forge registers the block; it is read only inside the item supplier, which runs
	 * afterwards.
	 */
	@ObjectHolder("dornerex:evil_tnt")
	public static final Block block = null;
	public EvilTNTBlock(DornerexModElements instance) {
		super(instance, 207);
	}

	@Override
	public void initElements() {
		// A new CustomBlock per supplier call, made during the block registry event.
		elements.blocks.add(() -> new CustomBlock());
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(HardcoreBattleTowerItemGroup.tab))
				.setRegistryName(block.getRegistryName()));
	}
	public static class CustomBlock extends Block {
		public CustomBlock() {
			super(AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_185851_d)
					.func_200948_a(1f, 10f).func_235838_a_(s -> 0));
			setRegistryName("evil_tnt");
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// When the loot table yields nothing, one evil TNT item is dropped instead.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}

		@Override
		public void func_180633_a(World world, BlockPos pos, BlockState state, LivingEntity entity, ItemStack itemstack) {
			// The base placement logic runs first; the placer is then handed on under the key
			// entity.
			super.func_180633_a(world, pos, state, entity, itemstack);
			{
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				EvilTNTBlockAddedProcedure.executeProcedure($_dependencies);
			}
		}

		@Override
		public ActionResultType func_225533_a_(BlockState state, World world, BlockPos pos, PlayerEntity entity, Hand hand,
				BlockRayTraceResult hit) {
			// The base result is discarded. The method always returns SUCCESS, so the click counts
			// as handled whatever the procedure does.
			super.func_225533_a_(state, world, pos, entity, hand, hit);
			// The coordinates are boxed as Integer; the spawning procedures in this package accept
			// either Integer or Double for x, y and z.
			int x = pos.func_177958_n();
			int y = pos.func_177956_o();
			int z = pos.func_177952_p();
			{
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				// This is whatever World the click handler was given, client or server; the
				// spawning procedures in this package check for ServerWorld before acting.
				$_dependencies.put("world", world);
				EvilTNTOnBlockRightClickedProcedure.executeProcedure($_dependencies);
			}
			return ActionResultType.SUCCESS;
		}

	}
}
