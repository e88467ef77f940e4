/*
 * Per-tick handler: a server-side player taken from the dependency map gets the your_dark_thoughts
 * advancement completed. Then any living entity gets two effects that are neither ambient nor
 * particle-showing. One effect lasts five ticks and the other nine, both at amplifier 3.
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
public class EvilArmorHelmetTickEventProcedure extends DornerexModElements.ModElement {
	public EvilArmorHelmetTickEventProcedure(DornerexModElements instance) {
		super(instance, 171);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		// Warns only when the key is absent; a null value stored under the key ends the call
		// quietly.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				DornerexMod.LOGGER.warn("Failed to load dependency entity for procedure EvilArmorHelmetTickEvent!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		if (entity instanceof ServerPlayerEntity _player) {
			// The advancement is found by id on the player's server; its progress is tracked per
			// player.
			Advancement _adv = _player.field_71133_b.func_191949_aK().func_192778_a(new ResourceLocation("dornerex:your_dark_thoughts"));
			AdvancementProgress _ap = _player.func_192039_O().func_192747_a(_adv);
			// A completed advancement is left alone; otherwise every criterion the progress lists
			// is awarded in turn.
			if (!_ap.func_192105_a()) {
				for (String criteria : _ap.func_192107_d())
					_player.func_192039_O().func_192750_a(_adv, criteria);
			}
		}
		if (entity instanceof LivingEntity _entity)
			_entity.func_195064_c(new EffectInstance(Effects.field_76424_c, 5, 3, (false), (false)));
		// This second effect gets nine ticks instead of five; both amplifiers of 3 mean level 4.
		if (entity instanceof LivingEntity _entity)
			_entity.func_195064_c(new EffectInstance(Effects.field_76439_r, 9, 3, (false), (false)));
	}
}
