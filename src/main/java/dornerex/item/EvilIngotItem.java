/*
 * Queues a supplier for a single item at sort position 149, ahead of every other item and block
 * here. Each call builds a new ItemCustom with common rarity, placed in the mod's creative tab.
 */
package dornerex.item;

import dornerex.DornerexModElements;
import dornerex.itemgroup.HardcoreBattleTowerItemGroup;

import net.minecraft.item.Item;
import net.minecraft.item.Rarity;
import net.minecraftforge.registries.ObjectHolder;

/**
 * A plain item that stacks to 64; its stack is the icon of the mod's creative tab.
 */
@DornerexModElements.ModElement.Tag
public class EvilIngotItem extends DornerexModElements.ModElement {
	/**
	 * Holds the registered item, despite the field name; it is null until Forge fills it.
	 */
	@ObjectHolder("dornerex:evil_ingot")
	public static final Item block = null;
	public EvilIngotItem(DornerexModElements instance) {
		super(instance, 149);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}
	public static class ItemCustom extends Item {
		public ItemCustom() {
			super(new Item.Properties().func_200916_a(HardcoreBattleTowerItemGroup.tab).func_200917_a(64).func_208103_a(Rarity.COMMON));
			setRegistryName("evil_ingot");
		}
	}
}
