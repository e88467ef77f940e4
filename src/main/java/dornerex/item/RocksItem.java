/*
 * Registers one rare music disc item named rocks, which stacks only to one. Its constructor takes
 * the disc sound from the DornerexModElements.sounds map by resource location, so that map must
 * hold the entry before the item is built.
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
public class RocksItem extends DornerexModElements.ModElement {
    /**
     * Forge injection fills this with the dornerex:rocks item, matching the registry name set
     * below. It is null until registration.
     */
    @ObjectHolder("dornerex:rocks")
    public static final Item block = null;

    public RocksItem(DornerexModElements instance) {
        super(instance, 86);
    }

    @Override
    public void initElements() {
        // A supplier is queued instead of an item, so the sound lookup runs only when the list is
        // consumed.
        elements.items.add(() -> new MusicDiscItemCustom());
    }

    public static class MusicDiscItemCustom extends MusicDiscItem {
        public MusicDiscItemCustom() {
            super(0, DornerexModElements.sounds.get(new ResourceLocation("dornerex:aaaaaaaaaaaaaa4")),
                    new Item.Properties().func_200916_a(ItemGroup.field_78026_f).func_200917_a(1).func_208103_a(Rarity.RARE));
            setRegistryName("rocks");
        }
    }
}
