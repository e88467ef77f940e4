/*
 * Per-tick handler: a server-side player taken from the dependency map has the your_dark_legs
 * advancement completed. Then any living entity receives two effects, each five ticks long at
 * amplifier 1, marked ambient and with particles hidden.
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
public class EvilArmorLeggingsTickEventProcedure extends DornerexModElements.ModElement {
	public EvilArmorLeggingsTickEventProcedure(DornerexModElements instance) {
		super(instance, 173);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		// A missing key is logged as a warning; a present key holding null is a silent return.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				DornerexMod.LOGGER.warn("Failed to load dependency entity for procedure EvilArmorLeggingsTickEvent!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		if (entity instanceof ServerPlayerEntity _player) {
			// Resolves the advancement by id through the player's server and fetches this player's
			// progress.
			Advancement _adv = _player.field_71133_b.func_191949_aK().func_192778_a(new ResourceLocation("dornerex:your_dark_legs"));
			AdvancementProgress _ap = _player.func_192039_O().func_192747_a(_adv);
			// Already-done advancements are skipped; each criterion the progress lists is awarded.
			if (!_ap.func_192105_a()) {
				for (String criteria : _ap.func_192107_d())
					_player.func_192039_O().func_192750_a(_adv, criteria);
			}
		}
		// Amplifier 1 is level 2, and five ticks lasts only a quarter second unless it is
		// reapplied.
		if (entity instanceof LivingEntity _entity)
			_entity.func_195064_c(new EffectInstance(Effects.field_76428_l, 5, 1, (true), (false)));
		if (entity instanceof LivingEntity _entity)
			_entity.func_195064_c(new EffectInstance(Effects.field_76426_n, 5, 1, (true), (false)));
	}
}
