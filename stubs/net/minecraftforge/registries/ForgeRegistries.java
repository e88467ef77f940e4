// Stand-in for the host (Minecraft 1.16.5 with Forge): plain state, no rendering, physics or networking.
package net.minecraftforge.registries;

import net.minecraft.block.Block;
import net.minecraft.entity.EntityType;
import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;

public class ForgeRegistries {
	/**
	 * Block, item and entity registries start empty here, unlike Forge, where they already hold
	 * every vanilla entry.
	 */
	public static final IForgeRegistry<Block> BLOCKS = new IForgeRegistry<>();
	public static final IForgeRegistry<Item> ITEMS = new IForgeRegistry<>();
	public static final IForgeRegistry<EntityType<?>> ENTITIES = new IForgeRegistry<>();
	public static final IForgeRegistry<SoundEvent> SOUND_EVENTS = new IForgeRegistry<>();
	static {
		// The vanilla sounds the mod names.
		for (String id : new String[]{"block.stone.break", "block.stone.fall", "block.snow.hit", "block.glass.hit", "block.metal.hit", "block.metal.break",
				"entity.generic.hurt", "entity.generic.death", "entity.enderman.hurt", "entity.enderman.death", "entity.skeleton.hurt",
				"entity.skeleton.death", "entity.wither_skeleton.hurt", "entity.wither_skeleton.death", "entity.arrow.shoot"})
			SOUND_EVENTS.register(new SoundEvent(new ResourceLocation(id)).setRegistryName(new ResourceLocation(id)));
	}
}
