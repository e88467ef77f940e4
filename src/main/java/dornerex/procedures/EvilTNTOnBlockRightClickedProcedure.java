/*
 * Sets off a cluster of thirteen explosions around a block position and then broadcasts a chat
 * line to every player. It reads x, y, z and the world from the dependency map. The centre blast
 * has strength 250. Twelve blasts of strength 150 sit 20 and 40 blocks out along each axis in both
 * directions. Every blast and the message run only on the logical server, and all blasts use the
 * block-breaking mode with no source entity.
 */
package dornerex.procedures;

import dornerex.DornerexMod;
import dornerex.DornerexModElements;

import java.util.Map;

import net.minecraft.server.MinecraftServer;
import net.minecraft.util.Util;
import net.minecraft.util.text.ChatType;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.Explosion;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraftforge.fml.server.ServerLifecycleHooks;

@DornerexModElements.ModElement.Tag
public class EvilTNTOnBlockRightClickedProcedure extends DornerexModElements.ModElement {
	public EvilTNTOnBlockRightClickedProcedure(DornerexModElements instance) {
		super(instance, 208);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		// Each coordinate and the world must be present and non-null before anything happens. An
		// absent key also logs which dependency failed, while a null value returns without a
		// warning.
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				DornerexMod.LOGGER.warn("Failed to load dependency x for procedure EvilTNTOnBlockRightClicked!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				DornerexMod.LOGGER.warn("Failed to load dependency y for procedure EvilTNTOnBlockRightClicked!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				DornerexMod.LOGGER.warn("Failed to load dependency z for procedure EvilTNTOnBlockRightClicked!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				DornerexMod.LOGGER.warn("Failed to load dependency world for procedure EvilTNTOnBlockRightClicked!");
			return;
		}
		// Coordinates can arrive as Integer or Double, so both are widened to double here. They
		// are later cast back to int, which truncates toward zero; for example, -3.7 becomes -3.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		IWorld world = (IWorld) dependencies.get("world");
		// Each blast repeats the World and client-side checks, so a client world or a non-World
		// IWorld causes no explosion at all.
		if (world instanceof World && !world.func_201670_d())
			((World) world).func_217385_a(null, (int) x, (int) y, (int) z, 250, Explosion.Mode.BREAK);
		// The first six offsets are 40 blocks out: plus x, plus y, plus z, minus z, minus y, minus
		// x.
		if (world instanceof World && !world.func_201670_d())
			((World) world).func_217385_a(null, (int) (x + 40), (int) y, (int) z, 150, Explosion.Mode.BREAK);
		if (world instanceof World && !world.func_201670_d())
			((World) world).func_217385_a(null, (int) x, (int) (y + 40), (int) z, 150, Explosion.Mode.BREAK);
		if (world instanceof World && !world.func_201670_d())
			((World) world).func_217385_a(null, (int) x, (int) y, (int) (z + 40), 150, Explosion.Mode.BREAK);
		if (world instanceof World && !world.func_201670_d())
			((World) world).func_217385_a(null, (int) x, (int) y, (int) (z - 40), 150, Explosion.Mode.BREAK);
		if (world instanceof World && !world.func_201670_d())
			((World) world).func_217385_a(null, (int) x, (int) (y - 40), (int) z, 150, Explosion.Mode.BREAK);
		if (world instanceof World && !world.func_201670_d())
			((World) world).func_217385_a(null, (int) (x - 40), (int) y, (int) z, 150, Explosion.Mode.BREAK);
		// The last six sit 20 blocks out in the same six directions. For x = 10, the blasts along
		// x fall at 10, 50, -30, -10 and 30.
		if (world instanceof World && !world.func_201670_d())
			((World) world).func_217385_a(null, (int) (x - 20), (int) y, (int) z, 150, Explosion.Mode.BREAK);
		if (world instanceof World && !world.func_201670_d())
			((World) world).func_217385_a(null, (int) x, (int) (y - 20), (int) z, 150, Explosion.Mode.BREAK);
		if (world instanceof World && !world.func_201670_d())
			((World) world).func_217385_a(null, (int) x, (int) y, (int) (z - 20), 150, Explosion.Mode.BREAK);
		if (world instanceof World && !world.func_201670_d())
			((World) world).func_217385_a(null, (int) x, (int) y, (int) (z + 20), 150, Explosion.Mode.BREAK);
		if (world instanceof World && !world.func_201670_d())
			((World) world).func_217385_a(null, (int) x, (int) (y + 20), (int) z, 150, Explosion.Mode.BREAK);
		if (world instanceof World && !world.func_201670_d())
			((World) world).func_217385_a(null, (int) (x + 20), (int) y, (int) z, 150, Explosion.Mode.BREAK);
		// The client check is repeated without the World test, which is enough to call it through
		// IWorld, so the message goes out only from the server side.
		if (!world.func_201670_d()) {
			MinecraftServer mcserv = ServerLifecycleHooks.getCurrentServer();
			// No server is running when getCurrentServer returns null; the broadcast is skipped
			// then.
			if (mcserv != null)
				mcserv.func_184103_al().func_232641_a_(new StringTextComponent("Oh no..."), ChatType.SYSTEM, Util.field_240973_b_);
		}
	}
}
