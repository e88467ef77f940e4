/*
 * Boots the mod once through the test launcher and checks, in a single test, what it registered
 * under the dornerex namespace: blocks, items, entities and sounds. It also checks that the
 * ObjectHolder fields found by the scan are filled, the icons of the two creative tabs, the mobs'
 * attributes and that every entity type has a renderer. The ids helper cuts a registry down to the
 * mod's own paths, so each check compares plain names.
 */
package dornerex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.annotation.ElementType;
import java.lang.reflect.Field;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;
import org.objectweb.asm.Type;

import dornerex.itemgroup.DorneRexEggsItemGroup;
import dornerex.itemgroup.HardcoreBattleTowerItemGroup;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.attributes.GlobalEntityTypeAttributes;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.ForgeMod;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.forgespi.language.ModFileScanData;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.ObjectHolder;
import net.minecraftforge.userdev.LaunchTesting;

class LoadingTest {
	/**
	 * Keeps only keys in the dornerex namespace and reduces them to their paths, so vanilla
	 * entries never count; because the result is a set, a repeated path counts once.
	 */
	private static Set<String> ids(IForgeRegistry<?> registry) {
		return registry.getKeys().stream().filter(k -> k.getNamespace().equals("dornerex")).map(ResourceLocation::getPath).collect(Collectors.toSet());
	}

	@Test
	void launcherRegistersTheModsContent() throws Exception {
		// LaunchTesting.load hands back the loaded mod and its render manager, and every check
		// below reads registries that this call filled.
		LaunchTesting.Loaded loaded = LaunchTesting.load();
		assertTrue(loaded.mod() instanceof DornerexMod);
		// Blocks are compared as an exact set, so adding or removing any block makes this fail.
		assertEquals(Set.of("ghost_stairs", "ghostblock", "ice", "nether_star_block", "nightmare_stairs", "oak_log", "super_golden_block", "water",
				"creator_plush", "evil_block", "evil_tnt"), ids(ForgeRegistries.BLOCKS));
		// Items are checked by total count plus a sample of names, so renaming an item outside the
		// sample still passes while a changed total fails.
		assertEquals(43, ids(ForgeRegistries.ITEMS).size());
		assertTrue(ids(ForgeRegistries.ITEMS).containsAll(List.of("revolver", "evil_dagger", "cowboyhead_helmet", "evil_armor_boots", "bruh",
				"dantagum_spawn_egg", "evil_ingot", "stonekey", "nightmare_key")));
		Set<String> mobs = Set.of("dantagum", "ender_boss", "eva", "marita_boss", "mini", "noobulaz", "skeleton_hand", "skeleton_king",
				"skeleton_king_second", "stone_golem_boss");
		// The ten mobs plus the revolver's bullet entity make the eleven expected entity types.
		assertEquals(11, ids(ForgeRegistries.ENTITIES).size());
		assertTrue(ids(ForgeRegistries.ENTITIES).containsAll(mobs) && ids(ForgeRegistries.ENTITIES).contains("entitybulletrevolver"));
		// The registered sounds must be exactly the paths held in DornerexModElements.sounds, and
		// the count of 18 then pins the size of that map.
		assertEquals(DornerexModElements.sounds.keySet().stream().map(ResourceLocation::getPath).collect(Collectors.toSet()),
				ids(ForgeRegistries.SOUND_EVENTS));
		assertEquals(18, ids(ForgeRegistries.SOUND_EVENTS).size());

		// every holder is filled, but the three cowboyhead pieces whose items are never registered
		for (ModFileScanData.AnnotationData a : ModList.get().getModFileById("dornerex").getFile().getScanResult().getAnnotations()) {
			// Only field-level ObjectHolder annotations are examined; every other scanned
			// annotation is skipped.
			if (a.getTargetType() != ElementType.FIELD || !a.getAnnotationType().equals(Type.getType(ObjectHolder.class)))
				continue;
			// Loads the annotated class and reads the field statically with get(null), which works
			// only for static fields.
			Field field = Class.forName(a.getClassType().getClassName()).getDeclaredField(a.getMemberName());
			// The annotation value is the full namespaced id, and the regex below matches against
			// it.
			String id = (String) a.getAnnotationData().get("value");
			if (id.matches("dornerex:cowboyhead_(chestplate|leggings|boots)"))
				assertNull(field.get(null), id);
			else
				assertNotNull(field.get(null), id);
		}

		// The stack each tab returns from func_78016_d must hold the named item, compared by
		// registry name.
		assertEquals("dornerex:creator_plush", DorneRexEggsItemGroup.tab.func_78016_d().func_77973_b().getRegistryName().toString());
		assertEquals("dornerex:evil_ingot", HardcoreBattleTowerItemGroup.tab.func_78016_d().func_77973_b().getRegistryName().toString());
		assertFalse(DorneRexEggsItemGroup.tab.hasSearchBar() || HardcoreBattleTowerItemGroup.tab.hasSearchBar());

		// Every mob type must have an attribute map, not just dantagum.
		for (String mob : mobs)
			assertNotNull(GlobalEntityTypeAttributes.getAttributesForEntity(ForgeRegistries.ENTITIES.getValue(new ResourceLocation("dornerex", mob))), mob);
		// Dantagum's values are pinned at 500, 0.4, 3 and 15 for the four listed attribute fields,
		// and 0.4 for the Forge swim speed.
		AttributeModifierMap dantagum = GlobalEntityTypeAttributes.getAttributesForEntity(ForgeRegistries.ENTITIES.getValue(new ResourceLocation("dornerex:dantagum")));
		assertEquals(500, dantagum.getAttributeValue(Attributes.field_233818_a_));
		assertEquals(0.4, dantagum.getAttributeValue(Attributes.field_233821_d_));
		assertEquals(3, dantagum.getAttributeValue(Attributes.field_233826_i_));
		assertEquals(15, dantagum.getAttributeValue(Attributes.field_233823_f_));
		assertEquals(0.4, dantagum.getAttributeValue(ForgeMod.SWIM_SPEED.get()));

		// The renderer map's keys must equal all registered entity types, so no type lacks a
		// renderer and no renderer is keyed by an unregistered type.
		assertEquals(ForgeRegistries.ENTITIES.getValues().stream().collect(Collectors.toSet()), loaded.renderManager().renderers.keySet());
	}
}
