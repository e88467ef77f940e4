/*
 * Defines a block whose drops fall back to a vanilla block, and which hands every entity reported
 * through func_176199_a to IceEntityWalksOnTheBlockProcedure. It queues a block supplier and an
 * item supplier; the item one reads the injected `block` field, so the item must be built after
 * the block is registered.
 */
package dornerex.block;

import dornerex.DornerexModElements;
import dornerex.procedures.IceEntityWalksOnTheBlockProcedure;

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
public class IceBlock extends DornerexModElements.ModElement {
	/**
	 * Null until Forge injects the block registered under this id.
	 */
	@ObjectHolder("dornerex:ice")
	public static final Block block = null;
	public IceBlock(DornerexModElements instance) {
		super(instance, 99);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(null)).setRegistryName(block.getRegistryName()));
	}
	public static class CustomBlock extends Block {
		public CustomBlock() {
			super(AbstractBlock.Properties.func_200945_a(Material.field_151598_x).func_200947_a(SoundType.field_185853_f)
					.func_200948_a(1.25f, 10f).func_235838_a_(s -> 0));
			setRegistryName("ice");
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			// Non-empty inherited drops are kept; an empty list yields one stack of
			// Blocks.field_150403_cj rather than of this block.
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(Blocks.field_150403_cj, 1));
		}

		@Override
		public void func_176199_a(World world, BlockPos pos, Entity entity) {
			// The inherited handling runs first, then the procedure, on every call.
			super.func_176199_a(world, pos, entity);
			{
				// A fresh map is built on each call and carries the entity to the procedure under
				// the key "entity", its only input from here.
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				IceEntityWalksOnTheBlockProcedure.executeProcedure($_dependencies);
			}
		}

	}
}
