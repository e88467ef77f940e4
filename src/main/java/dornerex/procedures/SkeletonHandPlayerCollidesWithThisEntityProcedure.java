package dornerex.procedures;

import dornerex.DornerexModElements;

import java.util.Map;

/**
 * Given the keys entity, x, y, z and world; the files show nothing of its work beyond these keys, so it does nothing.
 */
@DornerexModElements.ModElement.Tag
public class SkeletonHandPlayerCollidesWithThisEntityProcedure extends DornerexModElements.ModElement {
	public SkeletonHandPlayerCollidesWithThisEntityProcedure(DornerexModElements instance) {
		super(instance, 274);
	}

	/**
	 * Reads nothing from the map, so missing or null keys bring no warning.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
	}
}
