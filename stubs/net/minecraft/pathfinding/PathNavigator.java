// Stand-in for the host (Minecraft 1.16.5 with Forge): plain state, no rendering, physics or networking.
package net.minecraft.pathfinding;

import net.minecraft.entity.MobEntity;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;

/** Holds the position the mob is heading for; no path-finding. */
public class PathNavigator {
	protected final MobEntity entity;
	protected final World world;
	private Vector3d target;
	private double speed;

	public PathNavigator(MobEntity entity, World world) {
		this.entity = entity;
		this.world = world;
	}

	/**
	 * Always true, unlike the game, which returns false when no path is found.
	 */
	public boolean tryMoveToXYZ(double x, double y, double z, double speed) {
		this.target = new Vector3d(x, y, z);
		this.speed = speed;
		return true;
	}

	public Vector3d getTarget() {
		return target;
	}

	public void clearPath() {
		target = null;
	}

	public boolean func_75500_f() {
		return target == null;
	}
}
