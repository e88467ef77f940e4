// Stand-in for the host (Minecraft 1.16.5 with Forge): plain state, no rendering, physics or networking.
package net.minecraft.item;

import net.minecraft.block.Blocks;

public class Items {
	public static final Item AIR = new BlockItem(Blocks.field_150350_a, new Item.Properties()).setRegistryName("minecraft:air");
	/**
	 * The game makes this a BucketItem in the misc group; here it is a plain item with no group.
	 */
	public static final Item field_151131_as = new Item(new Item.Properties().func_200917_a(1)).setRegistryName("minecraft:water_bucket");
	public static final Item PACKED_ICE = new BlockItem(Blocks.field_150403_cj, new Item.Properties()).setRegistryName("minecraft:packed_ice");
	public static final Item DIAMOND_BLOCK = new BlockItem(Blocks.field_150484_ah, new Item.Properties()).setRegistryName("minecraft:diamond_block");
	public static final Item BRICKS = new BlockItem(Blocks.field_196584_bK, new Item.Properties()).setRegistryName("minecraft:bricks");
	public static final Item OAK_LOG = new BlockItem(Blocks.field_196617_K, new Item.Properties()).setRegistryName("minecraft:oak_log");
}
