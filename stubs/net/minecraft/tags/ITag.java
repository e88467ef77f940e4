// Stand-in for the host (Minecraft 1.16.5 with Forge): plain state, no rendering, physics or networking.
package net.minecraft.tags;

public interface ITag<T> {
	boolean func_230235_a_(T element);
}
