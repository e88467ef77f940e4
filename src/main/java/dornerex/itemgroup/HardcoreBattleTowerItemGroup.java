/*
 * Creates a creative-inventory tab with the label key shown once initElements runs, and stores it
 * in the static tab field, which is null until then. The tab uses a one-count stack of
 * EvilIngotItem.block as its icon and shows no search bar.
 */
package dornerex.itemgroup;

import dornerex.DornerexModElements;
import dornerex.item.EvilIngotItem;

import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@DornerexModElements.ModElement.Tag
public class HardcoreBattleTowerItemGroup extends DornerexModElements.ModElement {
	public HardcoreBattleTowerItemGroup(DornerexModElements instance) {
		super(instance, 168);
	}

	public static ItemGroup tab;

	@Override
	public void initElements() {
		tab = new ItemGroup("tabhardcore_battle_tower") {
			@OnlyIn(Dist.CLIENT)
			@Override
			public ItemStack func_78016_d() {
				return new ItemStack(EvilIngotItem.block, 1);
			}

			@OnlyIn(Dist.CLIENT)
			@Override
			public boolean hasSearchBar() {
				return false;
			}
		};
	}
}
