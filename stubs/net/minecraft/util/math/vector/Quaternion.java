// Stand-in for the host (Minecraft 1.16.5 with Forge): plain state, no rendering, physics or networking.
package net.minecraft.util.math.vector;

/** A rotation by angleDegrees about axis. */
public class Quaternion {
	public final Vector3f axis;
	public final float angleDegrees;

	public Quaternion(Vector3f axis, float angleDegrees) {
		this.axis = axis;
		this.angleDegrees = angleDegrees;
	}
}
