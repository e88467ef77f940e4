/*
 * Registers a sword named evil_dagger with an inline tier and two hooks that pass data to outside
 * procedures through string-keyed maps. The tier, the attack arguments 3 and 1f and the battle
 * tower tab are fixed at construction. Each hook builds a fresh HashMap per call, so its key names
 * are the contract the procedures read by.
 */
package dornerex.item;

import dornerex.DornerexModElements;
import dornerex.itemgroup.HardcoreBattleTowerItemGroup;
import dornerex.procedures.EvilDaggerItemIsCraftedsmeltedProcedure;
import dornerex.procedures.EvilDaggerToolInHandTickProcedure;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.SwordItem;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.world.World;
import net.minecraftforge.registries.ObjectHolder;

@DornerexModElements.ModElement.Tag
public class EvilDaggerItem extends DornerexModElements.ModElement {
	@ObjectHolder("dornerex:evil_dagger")
	public static final Item block = null;
	public EvilDaggerItem(DornerexModElements instance) {
		super(instance, 201);
	}

	@Override
	public void initElements() {
		// The tier returns 16000, 0f, 8f, 0 and 0 for its numeric properties and
		// Ingredient.field_193370_a for its ingredient.
		elements.items.add(() -> new SwordItem(new IItemTier() {
			public int func_200926_a() {
				return 16000;
			}

			public float func_200928_b() {
				return 0f;
			}

			public float func_200929_c() {
				return 8f;
			}

			public int func_200925_d() {
				return 0;
			}

			public int func_200927_e() {
				return 0;
			}

			public Ingredient func_200924_f() {
				return Ingredient.field_193370_a;
			}
		}, 3, 1f, new Item.Properties().func_200916_a(HardcoreBattleTowerItemGroup.tab)) {
			@Override
			public void func_77622_d(ItemStack itemstack, World world, PlayerEntity entity) {
				// Calls the super method first, then records the player's x, y and z alongside the
				// player and world before running the crafted procedure.
				super.func_77622_d(itemstack, world, entity);
				double x = entity.func_226277_ct_();
				double y = entity.func_226278_cu_();
				double z = entity.func_226281_cx_();
				{
					Map<String, Object> $_dependencies = new HashMap<>();
					$_dependencies.put("entity", entity);
					$_dependencies.put("x", x);
					$_dependencies.put("y", y);
					$_dependencies.put("z", z);
					$_dependencies.put("world", world);
					EvilDaggerItemIsCraftedsmeltedProcedure.executeProcedure($_dependencies);
				}
			}

			@Override
			public void func_77663_a(ItemStack itemstack, World world, Entity entity, int slot, boolean selected) {
				super.func_77663_a(itemstack, world, entity, slot, selected);
				// The in-hand procedure runs only when the selected flag is true; on other
				// inventory updates nothing happens beyond the super call.
				if (selected) {
					Map<String, Object> $_dependencies = new HashMap<>();
					$_dependencies.put("entity", entity);
					$_dependencies.put("itemstack", itemstack);
					EvilDaggerToolInHandTickProcedure.executeProcedure($_dependencies);
				}
			}
		}.setRegistryName("evil_dagger"));
	}
}
