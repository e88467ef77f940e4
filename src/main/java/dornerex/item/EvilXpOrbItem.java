/*
 * Registers a plain item named evil_xp_orb in the battle tower tab with a stack limit of 1,
 * overriding three numeric properties with constants and adding one fixed tooltip line.
 */
package dornerex.item;

import dornerex.DornerexModElements;
import dornerex.itemgroup.HardcoreBattleTowerItemGroup;

import java.util.List;

import net.minecraft.block.BlockState;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Rarity;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.registries.ObjectHolder;

@DornerexModElements.ModElement.Tag
public class EvilXpOrbItem extends DornerexModElements.ModElement {
	@ObjectHolder("dornerex:evil_xp_orb")
	public static final Item block = null;
	public EvilXpOrbItem(DornerexModElements instance) {
		super(instance, 159);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}
	public static class ItemCustom extends Item {
		public ItemCustom() {
			super(new Item.Properties().func_200916_a(HardcoreBattleTowerItemGroup.tab).func_200917_a(1).func_208103_a(Rarity.COMMON));
			setRegistryName("evil_xp_orb");
		}

		/**
		 * These overrides return constants: 0 here, 5 from the stack-based override below and 0F
		 * for any block state, whatever stack or state is passed in.
		 */
		@Override
		public int func_77619_b() {
			return 0;
		}

		@Override
		public int func_77626_a(ItemStack itemstack) {
			return 5;
		}

		@Override
		public float func_150893_a(ItemStack itemstack, BlockState state) {
			return 0F;
		}

		@Override
		public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {
			// The super tooltip lines come first; the reload text is a fixed string, not computed
			// from the stack or any timer.
			super.func_77624_a(itemstack, world, list, flag);
			list.add(new StringTextComponent("Reload Time : 1H 23M 20S"));
		}
	}
}
