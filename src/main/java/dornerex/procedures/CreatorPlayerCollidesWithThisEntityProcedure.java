/*
 * Registers a mod element, passing 211 to the base constructor, whose static procedure accepts a
 * dependency map and does nothing with it.
 */
package dornerex.procedures;

import dornerex.DornerexModElements;

import java.util.Map;

@DornerexModElements.ModElement.Tag
public class CreatorPlayerCollidesWithThisEntityProcedure extends DornerexModElements.ModElement {
	public CreatorPlayerCollidesWithThisEntityProcedure(DornerexModElements instance) {
		super(instance, 211);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
	}
}
