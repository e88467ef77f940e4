/*
 * Per-tick handler for an entity taken from the dependency map. It completes the your_dark
 * advancement for a server-side player, then gives any living entity one five-tick effect that is
 * marked ambient and hides particles.
 */
package dornerex.procedures;

import dornerex.DornerexMod;
import dornerex.DornerexModElements;

import java.util.Map;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.ResourceLocation;

@DornerexModElements.ModElement.Tag
public class EvilArmorBootsTickEventProcedure extends DornerexModElements.ModElement {
	public EvilArmorBootsTickEventProcedure(DornerexModElements instance) {
		super(instance, 174);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		// An absent key is logged; a key that maps to null returns without a warning.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				DornerexMod.LOGGER.warn("Failed to load dependency entity for procedure EvilArmorBootsTickEvent!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		if (entity instanceof ServerPlayerEntity _player) {
			// The id is resolved through the player's server, and progress comes from the player's
			// own advancement tracker.
			Advancement _adv = _player.field_71133_b.func_191949_aK().func_192778_a(new ResourceLocation("dornerex:your_dark"));
			AdvancementProgress _ap = _player.func_192039_O().func_192747_a(_adv);
			// Only unfinished advancements are touched, and each criterion the progress lists gets
			// awarded.
			if (!_ap.func_192105_a()) {
				for (String criteria : _ap.func_192107_d())
					_player.func_192039_O().func_192750_a(_adv, criteria);
			}
		}
		// Amplifier 1 is level 2; a five-tick duration must be renewed each tick to last.
		if (entity instanceof LivingEntity _entity)
			_entity.func_195064_c(new EffectInstance(Effects.field_76430_j, 5, 1, (true), (false)));
	}
}
