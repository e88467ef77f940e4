// Stand-in for the host (Minecraft 1.16.5 with Forge): plain state, no rendering, physics or networking.
package net.minecraft.entity.ai.controller;

import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.util.math.MathHelper;

public class MovementController {
	protected final MobEntity mob;
	protected double field_75646_b;
	protected double field_75647_c;
	protected double field_75644_d;
	protected double field_75645_e;
	protected Action field_188491_h = Action.WAIT;

	public MovementController(MobEntity mob) {
		this.mob = mob;
	}

	public boolean func_75640_a() {
		return field_188491_h == Action.MOVE_TO;
	}

	public void func_75642_a(double x, double y, double z, double speed) {
		field_75646_b = x;
		field_75647_c = y;
		field_75644_d = z;
		field_75645_e = speed;
		if (field_188491_h != Action.JUMPING)
			field_188491_h = Action.MOVE_TO;
	}

	public double getX() {
		return field_75646_b;
	}

	public double getY() {
		return field_75647_c;
	}

	public double getZ() {
		return field_75644_d;
	}

	public double getSpeed() {
		return field_75645_e;
	}

	/** Walks toward the wanted position: sets the mob's speed and finishes the move. */
	public void func_75641_c() {
		// Unlike vanilla, the mob is not turned toward the target, and strafe and jump actions are
		// ignored.
		if (field_188491_h == Action.MOVE_TO) {
			field_188491_h = Action.WAIT;
			mob.func_70659_e((float) (field_75645_e * mob.func_233637_b_(Attributes.field_233821_d_)));
		} else {
			mob.func_70659_e(0.0F);
		}
	}

	/** Turns from current toward target by at most maxChange degrees. */
	protected float func_75639_a(float current, float target, float maxChange) {
		float f = MathHelper.wrapDegrees(target - current);
		if (f > maxChange)
			f = maxChange;
		if (f < -maxChange)
			f = -maxChange;
		float result = current + f;
		if (result < 0.0F)
			result += 360.0F;
		else if (result > 360.0F)
			result -= 360.0F;
		return result;
	}

	public enum Action {
		WAIT, MOVE_TO, STRAFE, JUMPING
	}
}
