/*
 * Gathers the mod's content at construction. It first fills the shared sound map, then finds every
 * class tagged ModElement.Tag in the mod file's scan data, instantiates the direct ModElement
 * subclasses with this holder, and sorts them by sortid. Each element then queues its suppliers
 * into the public lists. DornerexMod reads those lists during the registry events and calls init
 * on each element at common setup, so this constructor must finish before any of those events
 * fires.
 */
package dornerex;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Supplier;

import net.minecraft.block.Block;
import net.minecraft.entity.EntityType;
import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.forgespi.language.ModFileScanData;

/**
 * Holds the mod's elements: every class tagged {@link ModElement.Tag}, found in the mod file's scan data, created and sorted by sort
 * id, with the blocks, items and entity types they add.
 */
public class DornerexModElements {
	public final List<Supplier<Block>> blocks = new ArrayList<>();
	public final List<Supplier<Item>> items = new ArrayList<>();
	public final List<Supplier<EntityType<?>>> entities = new ArrayList<>();
	/**
	 * Static, so it is shared by every instance; each entry's key and SoundEvent id are built from
	 * the same name in the dornerex namespace, and registerSounds reuses the key as the registry
	 * name.
	 */
	public static Map<ResourceLocation, SoundEvent> sounds = new HashMap<>();
	private final List<ModElement> elements = new ArrayList<>();

	public DornerexModElements() {
		for (String sound : new String[]{"adadadad", "mybrotherisdownstupidfucking", "aaaaaaaaaa2", "aaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaa",
				"aaaaaaaaaaaaaa4", "aaaaaaaaaaaaaa5", "aaaaaaaaaaaaa1", "unnnnnnn", "aaaaaaaaaaaaa3", "ssfsfsfsfssf", "aaaaaa", "ghostly", "monstr",
				"monstr2", "heh", "hurtfe2", "iwillnever", "revolver"})
			sounds.put(new ResourceLocation("dornerex", sound), new SoundEvent(new ResourceLocation("dornerex", sound)));
		// An exception from the scan or from a constructor is printed and ends the loop, keeping
		// only the elements added so far; sorting and initElements still run on those.
		try {
			ModFileScanData modFileInfo = ModList.get().getModFileById("dornerex").getFile().getScanResult();
			Set<ModFileScanData.AnnotationData> annotations = modFileInfo.getAnnotations();
			for (ModFileScanData.AnnotationData annotationData : annotations) {
				// Compared by class name because the scan data describes annotation types by name,
				// not as loaded Class objects.
				if (annotationData.getAnnotationType().getClassName().equals(ModElement.Tag.class.getName())) {
					Class<?> clazz = Class.forName(annotationData.getClassType().getClassName());
					// Only direct subclasses qualify, so a class extending a subclass of
					// ModElement is skipped. Each one needs a public constructor that takes a
					// DornerexModElements.
					if (clazz.getSuperclass() == DornerexModElements.ModElement.class)
						elements.add((DornerexModElements.ModElement) clazz.getConstructor(this.getClass()).newInstance(this));
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Sorting before initElements fixes the order in which elements append to the lists; for
		// example, EvilIngotItem (149) queues its item before EvilTNTBlock (207) queues its block
		// and item.
		Collections.sort(elements);
		elements.forEach(DornerexModElements.ModElement::initElements);
	}

	public void registerSounds(RegistryEvent.Register<SoundEvent> event) {
		for (Map.Entry<ResourceLocation, SoundEvent> sound : sounds.entrySet())
			event.getRegistry().register(sound.getValue().setRegistryName(sound.getKey()));
	}

	public List<ModElement> getElements() {
		return elements;
	}

	public List<Supplier<Block>> getBlocks() {
		return blocks;
	}

	public List<Supplier<Item>> getItems() {
		return items;
	}

	public List<Supplier<EntityType<?>>> getEntities() {
		return entities;
	}

	public static class ModElement implements Comparable<ModElement> {
		@Retention(RetentionPolicy.RUNTIME)
		public @interface Tag {
		}

		protected final DornerexModElements elements;
		/**
		 * Sort key, passed as a constant by each subclass constructor.
		 */
		protected final int sortid;

		public ModElement(DornerexModElements elements, int sortid) {
			this.elements = elements;
			this.sortid = sortid;
		}

		/**
		 * Runs once per element right after sorting; subclasses add suppliers here, so their
		 * blocks and items are built only when the registry events call them.
		 */
		public void initElements() {
		}

		/**
		 * Called by DornerexMod during common setup, after registration; the default does nothing.
		 */
		public void init(FMLCommonSetupEvent event) {
		}

		@Override
		public int compareTo(ModElement other) {
			// Subtraction gives ascending sortid order; equal ids compare as 0, and because
			// Collections.sort is stable, such elements keep their scan order.
			return this.sortid - other.sortid;
		}
	}
}
