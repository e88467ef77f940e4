package dornerex.procedures;

import dornerex.DornerexModElements;

import java.util.Map;

/**
 * Given the keys entity and itemstack; the files show nothing of its work beyond these keys, so it does nothing.
 */
@DornerexModElements.ModElement.Tag
public class EvilDaggerToolInHandTickProcedure extends DornerexModElements.ModElement {
	public EvilDaggerToolInHandTickProcedure(DornerexModElements instance) {
		super(instance, 203);
	}

	/**
	 * Reads nothing from the map, so missing or null keys bring no warning.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
	}
}
