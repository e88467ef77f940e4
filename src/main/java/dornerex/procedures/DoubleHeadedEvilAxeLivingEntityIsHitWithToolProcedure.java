/*
 * Registers a mod element, passing 192 to the base constructor, whose static procedure accepts a
 * dependency map and does nothing with it.
 */
package dornerex.procedures;

import dornerex.DornerexModElements;

import java.util.Map;

@DornerexModElements.ModElement.Tag
public class DoubleHeadedEvilAxeLivingEntityIsHitWithToolProcedure extends DornerexModElements.ModElement {
	public DoubleHeadedEvilAxeLivingEntityIsHitWithToolProcedure(DornerexModElements instance) {
		super(instance, 192);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
	}
}
