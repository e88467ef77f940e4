// Stand-in for the host (Minecraft 1.16.5 with Forge): plain state, no rendering, physics or networking.
package net.minecraft.block;

import net.minecraft.block.material.Material;

public class Blocks {
	public static final Block field_150350_a = register("air", Material.AIR);
	public static final Block field_150403_cj = register("packed_ice", Material.field_151598_x);
	public static final Block field_150484_ah = register("diamond_block", Material.field_151573_f);
	public static final Block field_196584_bK = register("bricks", Material.field_151576_e);
	public static final Block field_196617_K = register("oak_log", Material.field_151575_d);

	private static Block register(String name, Material material) {
		return new Block(AbstractBlock.Properties.func_200945_a(material)).setRegistryName("minecraft:" + name);
	}
}
