// Stand-in for the host (Minecraft 1.16.5 with Forge): plain state, no rendering, physics or networking.
package net.minecraft.entity.projectile;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.world.World;

public abstract class ProjectileEntity extends Entity {
	private Entity shooter;

	protected ProjectileEntity(EntityType<? extends ProjectileEntity> type, World world) {
		super(type, world);
	}

	public void setShooter(Entity shooter) {
		this.shooter = shooter;
	}

	public Entity func_234616_v_() {
		return shooter;
	}

	/** Sets the motion along (x, y, z) at the velocity, spread by the inaccuracy, and turns the projectile to face it. */
	public void func_70186_c(double x, double y, double z, float velocity, float inaccuracy) {
		net.minecraft.util.math.vector.Vector3d dir = new net.minecraft.util.math.vector.Vector3d(x, y, z).normalize()
				.func_72441_c(rand.nextGaussian() * 0.0075 * inaccuracy, rand.nextGaussian() * 0.0075 * inaccuracy, rand.nextGaussian() * 0.0075 * inaccuracy)
				.scale(velocity);
		func_213317_d(dir);
		double horizontal = Math.sqrt(dir.field_72450_a * dir.field_72450_a + dir.field_72449_c * dir.field_72449_c);
		field_70177_z = field_70126_B = (float) (net.minecraft.util.math.MathHelper.func_181159_b(dir.field_72450_a, dir.field_72449_c) * (180F / Math.PI));
		field_70125_A = field_70127_C = (float) (net.minecraft.util.math.MathHelper.func_181159_b(dir.field_72448_b, horizontal) * (180F / Math.PI));
	}
}
