package dornerex.procedures;

import dornerex.DornerexModElements;

import java.util.Map;

/**
 * Given the key world; the files show nothing of its work beyond this key, so it does nothing.
 */
@DornerexModElements.ModElement.Tag
public class EvaOnEntityTickUpdateProcedure extends DornerexModElements.ModElement {
	public EvaOnEntityTickUpdateProcedure(DornerexModElements instance) {
		super(instance, 291);
	}

	/**
	 * Reads nothing from the map, so a missing world brings no warning.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
	}
}
