/*
 * Registers one music disc named fox; a supplier defers building it, and its sound is fetched by
 * id from the shared sounds table.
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
public class FoxItem extends DornerexModElements.ModElement {
	/**
	 * Forge fills this null final field with the item registered under dornerex:fox, matching the
	 * constructor's registry name.
	 */
	@ObjectHolder("dornerex:fox")
	public static final Item block = null;
	public FoxItem(DornerexModElements instance) {
		super(instance, 84);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new MusicDiscItemCustom());
	}
	public static class MusicDiscItemCustom extends MusicDiscItem {
		public MusicDiscItemCustom() {
			super(0, DornerexModElements.sounds.get(new ResourceLocation("dornerex:aaaaaaaaaa2")),
					new Item.Properties().func_200916_a(ItemGroup.field_78026_f).func_200917_a(1).func_208103_a(Rarity.RARE));
			setRegistryName("fox");
		}
	}
}
