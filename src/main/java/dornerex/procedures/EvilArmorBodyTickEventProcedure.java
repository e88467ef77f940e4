/*
 * Runs per tick for an entity taken from the dependency map. A server-side player first completes
 * the your_dark_heart advancement, then any living entity, player or not, gets two effects. Each
 * effect lasts five ticks and is marked ambient with particles hidden.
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
public class EvilArmorBodyTickEventProcedure extends DornerexModElements.ModElement {
	public EvilArmorBodyTickEventProcedure(DornerexModElements instance) {
		super(instance, 172);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		// A missing key logs a warning, while a present key with a null value returns quietly.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				DornerexMod.LOGGER.warn("Failed to load dependency entity for procedure EvilArmorBodyTickEvent!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		if (entity instanceof ServerPlayerEntity _player) {
			// Looks the advancement up by id through the player's server, then reads this player's
			// progress on it.
			Advancement _adv = _player.field_71133_b.func_191949_aK().func_192778_a(new ResourceLocation("dornerex:your_dark_heart"));
			AdvancementProgress _ap = _player.func_192039_O().func_192747_a(_adv);
			// Finished advancements are skipped; otherwise each criterion the progress lists is
			// granted, which completes it.
			if (!_ap.func_192105_a()) {
				for (String criteria : _ap.func_192107_d())
					_player.func_192039_O().func_192750_a(_adv, criteria);
			}
		}
		// The two effects use amplifiers 10 and 3, which are levels 11 and 4 since amplifiers
		// count from zero.
		if (entity instanceof LivingEntity _entity)
			_entity.func_195064_c(new EffectInstance(Effects.field_76422_e, 5, 10, (true), (false)));
		if (entity instanceof LivingEntity _entity)
			_entity.func_195064_c(new EffectInstance(Effects.field_76420_g, 5, 3, (true), (false)));
	}
}
