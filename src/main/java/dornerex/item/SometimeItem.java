/*
 * Registers a rare music disc item named sometime. The constructor fetches its sound from
 * DornerexModElements.sounds by resource location, so it depends on that map being populated
 * before the item is created.
 */
package dornerex.item;

import dornerex.DornerexModElements;

import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.MusicDiscItem;
import net.minecraft.item.Rarity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ObjectHolder;

@DornerexModElements.ModElement.Tag
public class SometimeItem extends DornerexModElements.ModElement {
	/**
	 * Forge injects the dornerex:sometime item here once it is registered under the name set
	 * below. Before that it is null.
	 */
	@ObjectHolder("dornerex:sometime")
	public static final Item block = null;
	public SometimeItem(DornerexModElements instance) {
		super(instance, 19);
	}

	@Override
	public void initElements() {
		// The supplier delays building the disc, and its sound lookup, until the element list is
		// consumed.
		elements.items.add(() -> new MusicDiscItemCustom());
	}
	public static class MusicDiscItemCustom extends MusicDiscItem {
		public MusicDiscItemCustom() {
			super(0, DornerexModElements.sounds.get(new ResourceLocation("dornerex:unnnnnnn")),
					new Item.Properties().func_200916_a(ItemGroup.field_78026_f).func_200917_a(1).func_208103_a(Rarity.RARE));
			setRegistryName("sometime");
		}
	}
}
