/*
 * Completes the mad advancement for a server-side player read from the dependency map, but only
 * when that player's inventory holds an item stack of the evil TNT block. Anything else leaves
 * progress unchanged.
 */
package dornerex.procedures;

import dornerex.DornerexMod;
import dornerex.DornerexModElements;
import dornerex.block.EvilTNTBlock;

import java.util.Map;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;

@DornerexModElements.ModElement.Tag
public class EvilTNTBlockAddedProcedure extends DornerexModElements.ModElement {
	public EvilTNTBlockAddedProcedure(DornerexModElements instance) {
		super(instance, 222);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		// Only a missing key produces a warning; a key mapped to null returns silently.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				DornerexMod.LOGGER.warn("Failed to load dependency entity for procedure EvilTNTBlockAdded!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// The player and inventory tests come first; the server-player binding is needed to reach
		// the advancement manager.
		if (entity instanceof PlayerEntity && ((PlayerEntity) entity).field_71071_by.func_70431_c(new ItemStack(EvilTNTBlock.block, 1))
				&& entity instanceof ServerPlayerEntity _player) {
			Advancement _adv = _player.field_71133_b.func_191949_aK().func_192778_a(new ResourceLocation("dornerex:mad"));
			AdvancementProgress _ap = _player.func_192039_O().func_192747_a(_adv);
			// Unfinished advancements get every criterion the progress lists granted.
			if (!_ap.func_192105_a()) {
				for (String criteria : _ap.func_192107_d())
					_player.func_192039_O().func_192750_a(_adv, criteria);
			}
		}
	}
}
