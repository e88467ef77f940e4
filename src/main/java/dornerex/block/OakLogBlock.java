/*
 * Defines a block that falls back to dropping a vanilla block and passes each entity given to
 * func_176199_a on to OakLogEntityWalksOnTheBlockProcedure. It queues a block supplier and an item
 * supplier, and the item one reads the injected `block` field, so it must run after block
 * registration.
 */
package dornerex.block;

import dornerex.DornerexModElements;
import dornerex.procedures.OakLogEntityWalksOnTheBlockProcedure;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.entity.Entity;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.registries.ObjectHolder;

@DornerexModElements.ModElement.Tag
public class OakLogBlock extends DornerexModElements.ModElement {
	/**
	 * Null until Forge injects the block registered under this id.
	 */
	@ObjectHolder("dornerex:oak_log")
	public static final Block block = null;
	public OakLogBlock(DornerexModElements instance) {
		super(instance, 106);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(null)).setRegistryName(block.getRegistryName()));
	}
	public static class CustomBlock extends Block {
		public CustomBlock() {
			super(AbstractBlock.Properties.func_200945_a(Material.field_151575_d).func_200947_a(SoundType.field_185848_a)
					.func_200948_a(1f, 10f).func_235838_a_(s -> 0));
			setRegistryName("oak_log");
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			// Kept when non-empty; an empty inherited list yields one stack of
			// Blocks.field_196617_K instead of this block.
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(Blocks.field_196617_K, 1));
		}

		@Override
		public void func_176199_a(World world, BlockPos pos, Entity entity) {
			// Inherited handling runs before the procedure on each call.
			super.func_176199_a(world, pos, entity);
			{
				// A new map is built on each call and passes the entity under the key "entity",
				// the procedure's only input from here.
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				OakLogEntityWalksOnTheBlockProcedure.executeProcedure($_dependencies);
			}
		}

	}
}
