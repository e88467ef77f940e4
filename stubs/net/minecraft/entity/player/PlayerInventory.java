// Stand-in for the host (Minecraft 1.16.5 with Forge): plain state, no rendering, physics or networking.
package net.minecraft.entity.player;

import java.util.List;

import net.minecraft.item.ArmorItem;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;

public class PlayerInventory {
	public final PlayerEntity player;
	public final NonNullList<ItemStack> field_70462_a = NonNullList.withSize(36, ItemStack.field_190927_a);
	public final NonNullList<ItemStack> armorInventory = NonNullList.withSize(4, ItemStack.field_190927_a);
	public final NonNullList<ItemStack> offHandInventory = NonNullList.withSize(1, ItemStack.field_190927_a);
	public int currentItem;

	public PlayerInventory(PlayerEntity player) {
		this.player = player;
	}

	private List<NonNullList<ItemStack>> all() {
		return List.of(field_70462_a, armorInventory, offHandInventory);
	}

	public ItemStack getCurrentItem() {
		return field_70462_a.get(currentItem);
	}

	/** True when a non-empty stack of the same item is anywhere in the inventory. */
	public boolean func_70431_c(ItemStack stack) {
		for (NonNullList<ItemStack> list : all())
			for (ItemStack s : list)
				if (!s.func_190926_b() && s.func_77973_b() == stack.func_77973_b())
					return true;
		return false;
	}

	/** Removes that very stack. */
	public void func_184437_d(ItemStack stack) {
		for (NonNullList<ItemStack> list : all())
			for (int i = 0; i < list.size(); i++)
				if (list.get(i) == stack) {
					list.set(i, ItemStack.field_190927_a);
					return;
				}
	}

	/** Merges into stacks of the same item, then fills empty slots; what is left stays in the stack. */
	public boolean addItemStackToInventory(ItemStack stack) {
		for (int i = 0; i < field_70462_a.size() && !stack.func_190926_b(); i++) {
			ItemStack s = field_70462_a.get(i);
			if (!s.func_190926_b() && s.func_77973_b() == stack.func_77973_b()) {
				int moved = Math.min(stack.getCount(), s.getMaxStackSize() - s.getCount());
				s.grow(moved);
				stack.func_190918_g(moved);
			}
		}
		for (int i = 0; i < field_70462_a.size() && !stack.func_190926_b(); i++) {
			if (field_70462_a.get(i).func_190926_b()) {
				// Puts the whole rest into one empty slot, unlike the game, which caps each slot
				// at the max stack size.
				field_70462_a.set(i, stack.copy());
				stack.func_190920_e(0);
			}
		}
		return stack.func_190926_b();
	}

	/** Each tick: items in the main inventory get their inventory tick, worn armor its armor tick. */
	public void tick() {
		for (int i = 0; i < field_70462_a.size(); i++) {
			ItemStack s = field_70462_a.get(i);
			if (!s.func_190926_b())
				s.func_77973_b().func_77663_a(s, player.field_70170_p, player, i, currentItem == i);
		}
		for (ItemStack s : armorInventory)
			if (s.func_77973_b() instanceof ArmorItem armor)
				armor.onArmorTick(s, player.field_70170_p, player);
	}
}
