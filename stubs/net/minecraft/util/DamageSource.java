// Stand-in for the host (Minecraft 1.16.5 with Forge): plain state, no rendering, physics or networking.
package net.minecraft.util;

import net.minecraft.entity.Entity;

/** A kind of damage; the entity sources carry the direct causer and the real attacker. */
public class DamageSource {
	public static final DamageSource field_76379_h = new DamageSource("fall");
	public static final DamageSource field_76367_g = new DamageSource("cactus");
	public static final DamageSource field_76369_e = new DamageSource("drown");
	public static final DamageSource field_180137_b = new DamageSource("lightningBolt");
	public static final DamageSource GENERIC = new DamageSource("generic");
	public final String damageType;
	private final Entity immediateSource;
	private final Entity trueSource;

	public DamageSource(String damageType) {
		this(damageType, null, null);
	}

	public DamageSource(String damageType, Entity immediateSource, Entity trueSource) {
		this.damageType = damageType;
		this.immediateSource = immediateSource;
		this.trueSource = trueSource;
	}

	/** Melee damage from a mob or player: the attacker is both the direct and the real source. */
	public static DamageSource causeMobDamage(Entity attacker) {
		return new DamageSource("mob", attacker, attacker);
	}

	/** A projectile (arrow, thrown potion) fired by the shooter. */
	public static DamageSource causeIndirectDamage(String type, Entity projectile, Entity shooter) {
		return new DamageSource(type, projectile, shooter);
	}

	public Entity func_76364_f() {
		return immediateSource;
	}

	public Entity func_76346_g() {
		return trueSource;
	}
}
