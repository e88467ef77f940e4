/*
 * Takes an entity from the dependency map. If it is a server-side player, the wakeup advancement
 * is completed. Any player, server-side or not, is then given one nightmare key item.
 */
package dornerex.procedures;

import dornerex.DornerexMod;
import dornerex.DornerexModElements;
import dornerex.item.NightmareKeyItem;

import java.util.Map;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.items.ItemHandlerHelper;

@DornerexModElements.ModElement.Tag
public class NightmarPlayerLeavesDimensionProcedure extends DornerexModElements.ModElement {
	public NightmarPlayerLeavesDimensionProcedure(DornerexModElements instance) {
		super(instance, 251);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		// A missing key is logged; a present key holding null returns without a warning.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				DornerexMod.LOGGER.warn("Failed to load dependency entity for procedure NightmarPlayerLeavesDimension!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Looks up wakeup by id on the player's server; if it is unfinished, every criterion the
		// progress lists is granted.
		if (entity instanceof ServerPlayerEntity _player) {
			Advancement _adv = _player.field_71133_b.func_191949_aK().func_192778_a(new ResourceLocation("dornerex:wakeup"));
			AdvancementProgress _ap = _player.func_192039_O().func_192747_a(_adv);
			if (!_ap.func_192105_a()) {
				for (String criteria : _ap.func_192107_d())
					_player.func_192039_O().func_192750_a(_adv, criteria);
			}
		}
		// This block runs for any player, even after the server-side branch above, so a server
		// player gets both the advancement and the key.
		if (entity instanceof PlayerEntity _player) {
			ItemStack _setstack = new ItemStack(NightmareKeyItem.block, 1);
			// Fixes the stack size at exactly one before it is handed over.
			_setstack.func_190920_e(1);
			// Forge's helper puts the stack into the inventory and drops whatever does not fit
			// near the player.
			ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
		}
	}
}
