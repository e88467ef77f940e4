// Stand-in for the host (Minecraft 1.16.5 with Forge): plain state, no rendering, physics or networking.
package com.mojang.blaze3d.matrix;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

import net.minecraft.util.math.vector.Quaternion;

/** A stack of poses, each the list of rotations applied in it; every rotation is also logged. */
public class MatrixStack {
	private final Deque<List<Quaternion>> stack = new ArrayDeque<>();
	public final List<Quaternion> rotations = new ArrayList<>();

	public MatrixStack() {
		stack.push(new ArrayList<>());
	}

	public void func_227860_a_() {
		stack.push(new ArrayList<>(stack.peek()));
	}

	public void func_227865_b_() {
		if (stack.size() == 1)
			throw new IllegalStateException("pop of the last pose");
		stack.pop();
	}

	public void func_227863_a_(Quaternion rotation) {
		stack.peek().add(rotation);
		rotations.add(rotation);
	}

	public int depth() {
		return stack.size();
	}

	public List<Quaternion> current() {
		return stack.peek();
	}
}
