package dornerex.procedures;

import dornerex.DornerexModElements;

import java.util.Map;

/**
 * Given the key entity; the files show nothing of its work beyond this key, so it does nothing.
 */
@DornerexModElements.ModElement.Tag
public class NoobulazPlayerCollidesWithThisEntityProcedure extends DornerexModElements.ModElement {
	public NoobulazPlayerCollidesWithThisEntityProcedure(DornerexModElements instance) {
		super(instance, 307);
	}

	/**
	 * Reads nothing from the map, so a missing entity brings no warning.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
	}
}
