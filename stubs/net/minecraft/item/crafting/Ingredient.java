// Stand-in for the host (Minecraft 1.16.5 with Forge): plain state, no rendering, physics or networking.
package net.minecraft.item.crafting;

import java.util.List;

import net.minecraft.item.ItemStack;

public class Ingredient {
	public static final Ingredient field_193370_a = new Ingredient(List.of());
	public final List<ItemStack> matchingStacks;

	public Ingredient(List<ItemStack> matchingStacks) {
		this.matchingStacks = matchingStacks;
	}
}
