/*
 * Adds the evil block and its item to the shared lists at sort position 219, in the same way as
 * the plush block, and hooks block placement. After the base placement logic, the placer goes into
 * a fresh map under the key entity. That map is the only input EvilBlockBlockAddedProcedure
 * receives, and it looks values up by key name.
 */
package dornerex.block;

import dornerex.DornerexModElements;
import dornerex.itemgroup.HardcoreBattleTowerItemGroup;
import dornerex.procedures.EvilBlockBlockAddedProcedure;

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
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.registries.ObjectHolder;

/**
 * Registers the evil block and its item; placing it runs EvilBlockBlockAddedProcedure with the
 * placer.
 */
@DornerexModElements.ModElement.Tag
public class EvilBlockBlock extends DornerexModElements.ModElement {
	/**
	 * Forge sets this to the registered block before item registration; the item supplier depends
	 * on that.
	 */
	@ObjectHolder("dornerex:evil_block")
	public static final Block block = null;
	public EvilBlockBlock(DornerexModElements instance) {
		super(instance, 219);
	}

	@Override
	public void initElements() {
		// Each call builds a new CustomBlock; DornerexMod calls it once, during the block registry
		// event.
		elements.blocks.add(() -> new CustomBlock());
		// The item reuses the block's registry name, so block and item share the id evil_block.
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(HardcoreBattleTowerItemGroup.tab))
				.setRegistryName(block.getRegistryName()));
	}
	public static class CustomBlock extends Block {
		public CustomBlock() {
			super(AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_185851_d)
					.func_200948_a(1f, 10f).func_235838_a_(s -> 0));
			setRegistryName("evil_block");
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// An empty loot result is replaced by one evil block item, so the block always drops
			// at least itself.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}

		@Override
		public void func_180633_a(World world, BlockPos pos, BlockState state, LivingEntity entity, ItemStack itemstack) {
			// The base call runs before the procedure, so the block is already in place when the
			// procedure sees the placer.
			super.func_180633_a(world, pos, state, entity, itemstack);
			{
				// The key must be spelled exactly entity, because that is the name the procedure
				// reads.
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				EvilBlockBlockAddedProcedure.executeProcedure($_dependencies);
			}
		}

	}
}
