/*
 * On each call there is an even chance that a living entity taken from the dependency map gets an
 * effect. The effect has amplifier 1 (level 2), the longest possible duration, no ambient flag and
 * hidden particles.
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
public class HeOnEntityTickUpdateProcedure extends DornerexModElements.ModElement {
	public HeOnEntityTickUpdateProcedure(DornerexModElements instance) {
		super(instance, 255);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		// An absent key logs a warning; a null value under a present key returns quietly.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				DornerexMod.LOGGER.warn("Failed to load dependency entity for procedure HeOnEntityTickUpdate!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Math.random() falls below 0.5 on about half of calls; Integer.MAX_VALUE ticks makes the
		// duration effectively unending.
		if (Math.random() < 0.5 && entity instanceof LivingEntity _entity)
			_entity.func_195064_c(new EffectInstance(Effects.field_76441_p, Integer.MAX_VALUE, 1, (false), (false)));
	}
}
