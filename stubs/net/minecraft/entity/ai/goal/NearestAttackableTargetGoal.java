// Stand-in for the host (Minecraft 1.16.5 with Forge): plain state, no rendering, physics or networking.
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;

/** Picks the nearest living entity of the target class in the world as the attack target. */
public class NearestAttackableTargetGoal<T extends LivingEntity> extends Goal {
	protected final MobEntity goalOwner;
	public final Class<T> targetClass;
	private T nearestTarget;

	public NearestAttackableTargetGoal(MobEntity goalOwner, Class<T> targetClass, boolean checkSight, boolean nearbyOnly) {
		this.goalOwner = goalOwner;
		this.targetClass = targetClass;
	}

	@Override
	public boolean func_75250_a() {
		nearestTarget = null;
		// This searches every entity. Vanilla limits range, checks sight and rolls a chance.
		for (Entity e : goalOwner.field_70170_p.entities) {
			if (targetClass.isInstance(e) && e != goalOwner && e.func_70089_S()
					&& (nearestTarget == null || goalOwner.func_70068_e(e) < goalOwner.func_70068_e(nearestTarget)))
				nearestTarget = targetClass.cast(e);
		}
		return nearestTarget != null;
	}

	@Override
	public boolean func_75253_b() {
		return goalOwner.func_70638_az() != null && goalOwner.func_70638_az().func_70089_S();
	}

	@Override
	public void func_75249_e() {
		goalOwner.setAttackTarget(nearestTarget);
	}
}
