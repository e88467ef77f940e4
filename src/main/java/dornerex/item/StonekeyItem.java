/*
 * Queues a supplier for one item at sort position 165, placed in the mod's creative tab with
 * common rarity; each call builds a new ItemCustom.
 */
package dornerex.item;

import dornerex.DornerexModElements;
import dornerex.itemgroup.HardcoreBattleTowerItemGroup;

import net.minecraft.item.Item;
import net.minecraft.item.Rarity;
import net.minecraftforge.registries.ObjectHolder;

/**
 * A plain item that stacks to 64; the stone golem boss drops one.
 */
@DornerexModElements.ModElement.Tag
public class StonekeyItem extends DornerexModElements.ModElement {
	/**
	 * Holds the registered item once Forge fills it; it is null before item registration.
	 */
	@ObjectHolder("dornerex:stonekey")
	public static final Item block = null;
	public StonekeyItem(DornerexModElements instance) {
		super(instance, 165);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}
	public static class ItemCustom extends Item {
		public ItemCustom() {
			super(new Item.Properties().func_200916_a(HardcoreBattleTowerItemGroup.tab).func_200917_a(64).func_208103_a(Rarity.COMMON));
			setRegistryName("stonekey");
		}
	}
}
