// Stand-in for the host (Minecraft 1.16.5 with Forge): plain state, no rendering, physics or networking.
package net.minecraft.block.material;

public class Material {
	public static final Material field_151573_f = new Material("iron");
	public static final Material field_151575_d = new Material("wood");
	public static final Material field_151576_e = new Material("rock");
	public static final Material field_151580_n = new Material("wool");
	public static final Material field_151586_h = new Material("water");
	public static final Material field_151598_x = new Material("packed_ice");
	public static final Material AIR = new Material("air");
	public final String name;

	public Material(String name) {
		this.name = name;
	}
}
