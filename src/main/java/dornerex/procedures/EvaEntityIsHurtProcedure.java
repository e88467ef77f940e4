/*
 * Gives a living entity a short but strong effect on about one call in ten; the entity comes from
 * the dependency map, and other entities or failed rolls are left untouched.
 */
package dornerex.procedures;

import dornerex.DornerexMod;
import dornerex.DornerexModElements;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;

@DornerexModElements.ModElement.Tag
public class EvaEntityIsHurtProcedure extends DornerexModElements.ModElement {
	public EvaEntityIsHurtProcedure(DornerexModElements instance) {
		super(instance, 290);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		// Only an absent key logs a warning; a key that is present but maps to null returns
		// silently.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				DornerexMod.LOGGER.warn("Failed to load dependency entity for procedure EvaEntityIsHurt!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Math.random() is below 0.1 on about a tenth of calls; amplifier 30 means level 31, and
		// 20 ticks is one second.
		if (Math.random() < 0.1 && entity instanceof LivingEntity _entity)
			_entity.func_195064_c(new EffectInstance(Effects.field_76431_k, 20, 30, (false), (false)));
	}
}
