/*
 * Defines a block that drops a vanilla item when its inherited drops are empty, and forwards each
 * entity given to func_176199_a to WaterEntityWalksOnTheBlockProcedure. It queues a block supplier
 * and an item supplier; the item one reads the injected `block` field, so it has to run after the
 * block is registered.
 */
package dornerex.block;

import dornerex.DornerexModElements;
import dornerex.procedures.WaterEntityWalksOnTheBlockProcedure;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.entity.Entity;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.loot.LootContext;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.registries.ObjectHolder;

@DornerexModElements.ModElement.Tag
public class WaterBlock extends DornerexModElements.ModElement {
	/**
	 * Null until Forge injects the block registered under this id.
	 */
	@ObjectHolder("dornerex:water")
	public static final Block block = null;
	public WaterBlock(DornerexModElements instance) {
		super(instance, 109);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(null)).setRegistryName(block.getRegistryName()));
	}
	public static class CustomBlock extends Block {
		public CustomBlock() {
			super(AbstractBlock.Properties.func_200945_a(Material.field_151586_h).func_200947_a(SoundType.field_185859_l)
					.func_200948_a(1f, 10f).func_235838_a_(s -> 0));
			setRegistryName("water");
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			// Kept when non-empty; otherwise the result is one stack of Items.field_151131_as, an
			// item rather than a block.
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(Items.field_151131_as, 1));
		}

		@Override
		public void func_176199_a(World world, BlockPos pos, Entity entity) {
			// Inherited handling runs before the procedure on each call.
			super.func_176199_a(world, pos, entity);
			{
				// A fresh map is built on each call and carries the entity under the key "entity"
				// as the procedure's only input.
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				WaterEntityWalksOnTheBlockProcedure.executeProcedure($_dependencies);
			}
		}

	}
}
