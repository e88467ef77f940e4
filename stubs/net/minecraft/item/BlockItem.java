// Stand-in for the host (Minecraft 1.16.5 with Forge): plain state, no rendering, physics or networking.
package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class BlockItem extends Item {
	private final Block block;

	public BlockItem(Block block, Properties properties) {
		super(properties);
		this.block = block;
		BLOCK_TO_ITEM.put(block, this);
	}

	public Block getBlock() {
		return block;
	}

	/** The player places the held block at pos: the block is set, the block is told who placed it and with which held stack, then the stack shrinks (not in creative). */
	public void place(World world, BlockPos pos, PlayerEntity player, Hand hand) {
		// Places without checking that the position can take the block, unlike the game.
		ItemStack stack = player.func_184586_b(hand);
		world.func_180501_a(pos, block.func_176223_P(), 3);
		block.func_180633_a(world, pos, block.func_176223_P(), player, stack);
		if (!player.field_71075_bZ.field_75098_d)
			stack.func_190918_g(1);
	}
}
