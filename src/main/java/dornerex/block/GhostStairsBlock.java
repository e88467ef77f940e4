/*
 * Defines a stair block and queues it, plus a block item for it, into the mod's shared element
 * lists. The item supplier reads the injected `block` field, so it must run after the block is
 * registered; the drop override keeps breaking from yielding nothing.
 */
package dornerex.block;

import dornerex.DornerexModElements;

import java.util.Collections;
import java.util.List;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.SoundType;
import net.minecraft.block.StairsBlock;
import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraftforge.registries.ObjectHolder;

@DornerexModElements.ModElement.Tag
public class GhostStairsBlock extends DornerexModElements.ModElement {
	/**
	 * Forge injects the block registered under this id here; until then the field is null.
	 */
	@ObjectHolder("dornerex:ghost_stairs")
	public static final Block block = null;
	public GhostStairsBlock(DornerexModElements instance) {
		super(instance, 91);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		elements.items
				.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(ItemGroup.field_78030_b))
						.setRegistryName(block.getRegistryName()));
	}
	public static class CustomBlock extends StairsBlock {
		public CustomBlock() {
			// The Block built here is never stored and only supplies func_176223_P() as the
			// stair's base state; the second properties set configures the stair itself.
			super(new Block(AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_200948_a(0.85f, 60f)).func_176223_P(),
					AbstractBlock.Properties.func_200945_a(Material.field_151580_n).func_200947_a(SoundType.field_185854_g)
							.func_200948_a(0.85f, 60f).func_235838_a_(s -> 0));
			setRegistryName("ghost_stairs");
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			// Non-empty inherited drops pass through unchanged; an empty list becomes one stack of
			// this block.
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}

	}
}
