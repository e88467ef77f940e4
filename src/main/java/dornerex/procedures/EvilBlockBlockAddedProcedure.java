/*
 * Completes the forbidden_luxury advancement for a server-side player whose inventory holds an
 * item stack of the evil block. The player is read from the dependency map. Any other entity, or a
 * player without that item, causes no change.
 */
package dornerex.procedures;

import dornerex.DornerexMod;
import dornerex.DornerexModElements;
import dornerex.block.EvilBlockBlock;

import java.util.Map;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;

@DornerexModElements.ModElement.Tag
public class EvilBlockBlockAddedProcedure extends DornerexModElements.ModElement {
	public EvilBlockBlockAddedProcedure(DornerexModElements instance) {
		super(instance, 220);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		// An absent key logs a warning; a null value under a present key just returns.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				DornerexMod.LOGGER.warn("Failed to load dependency entity for procedure EvilBlockBlockAdded!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// The checks run left to right: the entity must be a player, its inventory must contain
		// the block's item, and only then is the server-player binding tested.
		if (entity instanceof PlayerEntity && ((PlayerEntity) entity).field_71071_by.func_70431_c(new ItemStack(EvilBlockBlock.block, 1))
				&& entity instanceof ServerPlayerEntity _player) {
			Advancement _adv = _player.field_71133_b.func_191949_aK().func_192778_a(new ResourceLocation("dornerex:forbidden_luxury"));
			AdvancementProgress _ap = _player.func_192039_O().func_192747_a(_adv);
			// If the advancement is not done yet, each criterion the progress lists is granted.
			if (!_ap.func_192105_a()) {
				for (String criteria : _ap.func_192107_d())
					_player.func_192039_O().func_192750_a(_adv, criteria);
			}
		}
	}
}
