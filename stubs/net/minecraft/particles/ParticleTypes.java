// Stand-in for the host (Minecraft 1.16.5 with Forge): plain state, no rendering, physics or networking.
package net.minecraft.particles;

public class ParticleTypes {
	public static final BasicParticleType field_197603_N = new BasicParticleType("sweep_attack");
}
