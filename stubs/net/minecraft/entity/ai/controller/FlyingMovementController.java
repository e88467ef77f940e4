// Stand-in for the host (Minecraft 1.16.5 with Forge): plain state, no rendering, physics or networking.
package net.minecraft.entity.ai.controller;

import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.Attributes;

/** Flies toward the wanted position without gravity; a mob that does not hover falls again when idle. */
public class FlyingMovementController extends MovementController {
	private final int maxRotationChange;
	private final boolean hoversInPlace;

	public FlyingMovementController(MobEntity mob, int maxRotationChange, boolean hoversInPlace) {
		super(mob);
		this.maxRotationChange = maxRotationChange;
		this.hoversInPlace = hoversInPlace;
	}

	@Override
	public void func_75641_c() {
		// This only sets speed. Vanilla also turns the mob and sets its vertical speed.
		if (field_188491_h == Action.MOVE_TO) {
			field_188491_h = Action.WAIT;
			mob.func_189654_d(true);
			mob.func_70659_e((float) (field_75645_e * mob.func_233637_b_(Attributes.field_233822_e_)));
		} else {
			if (!hoversInPlace)
				mob.func_189654_d(false);
			mob.func_70659_e(0.0F);
		}
	}
}
