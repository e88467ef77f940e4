/*
 * Registers one music disc named go; a supplier defers building it, and its sound is fetched by id
 * from the shared sounds table.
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
public class GoItem extends DornerexModElements.ModElement {
	@ObjectHolder("dornerex:go")
	public static final Item block = null;
	public GoItem(DornerexModElements instance) {
		super(instance, 22);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new MusicDiscItemCustom());
	}
	public static class MusicDiscItemCustom extends MusicDiscItem {
		public MusicDiscItemCustom() {
			super(0, DornerexModElements.sounds.get(new ResourceLocation("dornerex:aaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaa")),
					new Item.Properties().func_200916_a(ItemGroup.field_78026_f).func_200917_a(1).func_208103_a(Rarity.RARE));
			// This registry name must match the path of the dornerex:go holder above for Forge to
			// fill the block field.
			setRegistryName("go");
		}
	}
}
