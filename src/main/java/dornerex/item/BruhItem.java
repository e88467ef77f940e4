/*
 * Registers one music disc named bruh; a supplier defers building it, and its sound is fetched by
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
public class BruhItem extends DornerexModElements.ModElement {
	/**
	 * Forge fills this null final field with the item registered as dornerex:bruh, so that id must
	 * match the registry name set in the constructor.
	 */
	@ObjectHolder("dornerex:bruh")
	public static final Item block = null;
	public BruhItem(DornerexModElements instance) {
		super(instance, 21);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new MusicDiscItemCustom());
	}
	public static class MusicDiscItemCustom extends MusicDiscItem {
		public MusicDiscItemCustom() {
			super(0, DornerexModElements.sounds.get(new ResourceLocation("dornerex:adadadad")),
					new Item.Properties().func_200916_a(ItemGroup.field_78026_f).func_200917_a(1).func_208103_a(Rarity.RARE));
			setRegistryName("bruh");
		}
	}
}
