// Stand-in for the host (Minecraft 1.16.5 with Forge): plain state, no rendering, physics or networking.
package net.minecraft.entity.projectile;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;

/** Moves by its motion each tick; sticks in the first solid block, or hits the first living entity it reaches. */
public abstract class AbstractArrowEntity extends ProjectileEntity {
	public PickupStatus field_70251_a = PickupStatus.DISALLOWED;
	public boolean field_70254_i;
	private double damage = 2.0D;
	private int knockbackStrength;
	private boolean critical;

	protected AbstractArrowEntity(EntityType<? extends AbstractArrowEntity> type, World world) {
		super(type, world);
	}

	protected AbstractArrowEntity(EntityType<? extends AbstractArrowEntity> type, double x, double y, double z, World world) {
		this(type, world);
		setPosition(x, y, z);
	}

	protected AbstractArrowEntity(EntityType<? extends AbstractArrowEntity> type, LivingEntity shooter, World world) {
		this(type, shooter.func_226277_ct_(), shooter.func_226278_cu_() + shooter.func_70047_e() - 0.1, shooter.func_226281_cx_(), world);
		setShooter(shooter);
		if (shooter instanceof net.minecraft.entity.player.PlayerEntity)
			field_70251_a = PickupStatus.ALLOWED;
	}

	public void func_70239_b(double damage) {
		this.damage = damage;
	}

	public double getDamage() {
		return damage;
	}

	public void func_70240_a(int knockbackStrength) {
		this.knockbackStrength = knockbackStrength;
	}

	public int getKnockbackStrength() {
		return knockbackStrength;
	}

	public void func_70243_d(boolean critical) {
		this.critical = critical;
	}

	public boolean getIsCritical() {
		return critical;
	}

	protected abstract ItemStack func_184550_j();

	protected void func_184548_a(LivingEntity living) {
	}

	@Override
	public void func_70071_h_() {
		super.func_70071_h_();
		if (field_70254_i)
			return;
		// Unlike the game, the arrow flies straight, with no gravity, drag or ray trace, and hits
		// only what overlaps it after the move.
		Vector3d motion = func_213322_ci();
		setPosition(func_226277_ct_() + motion.field_72450_a, func_226278_cu_() + motion.field_72448_b, func_226281_cx_() + motion.field_72449_c);
		for (Entity e : new java.util.ArrayList<>(field_70170_p.entities)) {
			if (e != this && e != func_234616_v_() && e instanceof LivingEntity && e.func_70089_S() && e.func_174813_aQ().func_72326_a(func_174813_aQ())) {
				onEntityHit(e);
				return;
			}
		}
		if (field_70170_p.getBlockState(new BlockPos(func_226277_ct_(), func_226278_cu_(), func_226281_cx_())).getBlock() != net.minecraft.block.Blocks.field_150350_a) {
			field_70254_i = true;
			func_213317_d(Vector3d.ZERO);
		}
	}

	/** Damages the entity hit; a living one gets one more stuck arrow, then arrowHit runs, and the arrow is gone. */
	protected void onEntityHit(Entity entity) {
		DamageSource source = DamageSource.causeIndirectDamage("arrow", this, func_234616_v_() == null ? this : func_234616_v_());
		// Critical hits and knockback strength add nothing here, unlike the game.
		if (entity.func_70097_a(source, (float) Math.ceil(func_213322_ci().length() * damage)) && entity instanceof LivingEntity living) {
			if (!field_70170_p.field_72995_K)
				living.func_85034_r(living.func_85035_bI() + 1);
			func_184548_a(living);
		}
		// The game bounces the arrow back when the damage is refused; this stub removes it either
		// way.
		func_70106_y();
	}

	public enum PickupStatus {
		DISALLOWED, ALLOWED, CREATIVE_ONLY
	}
}
