/*
 * Queues two suppliers in the shared lists at sort position 212: one for the plush block and one
 * for its BlockItem. The item supplier reads the static holder field. That works only because
 * Forge fires block registration before item registration, so the field already points at the
 * registered block.
 */
package dornerex.block;

import dornerex.DornerexModElements;
import dornerex.itemgroup.HardcoreBattleTowerItemGroup;

import java.util.Collections;
import java.util.List;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraftforge.registries.ObjectHolder;

/**
 * Registers the creator plush block and its item, listed in the mod's own creative tab.
 */
@DornerexModElements.ModElement.Tag
public class CreatorPlushBlock extends DornerexModElements.ModElement {
	/**
	 * Forge fills this with the registered block; it is null until then, which is why only the
	 * item supplier reads it.
	 */
	@ObjectHolder("dornerex:creator_plush")
	public static final Block block = null;
	public CreatorPlushBlock(DornerexModElements instance) {
		super(instance, 212);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(HardcoreBattleTowerItemGroup.tab))
				.setRegistryName(block.getRegistryName()));
	}
	public static class CustomBlock extends Block {
		public CustomBlock() {
			// Hardness 1 and resistance 10; the light function returns 0 for every state.
			super(AbstractBlock.Properties.func_200945_a(Material.field_151580_n).func_200947_a(SoundType.field_185854_g)
					.func_200948_a(1f, 10f).func_235838_a_(s -> 0));
			setRegistryName("creator_plush");
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// If the loot table yields nothing, a single plush item is returned instead, so
			// breaking the block still drops one of itself.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}

	}
}
