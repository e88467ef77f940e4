/*
 * Registers four armor items, one per body slot, which share one armor material built in
 * initElements and are handed to the mod's item list as suppliers. Each item draws itself with a
 * fresh BipedModel, replacing the matching parts with parts from one of the four nested model
 * classes, and returns one fixed texture path. On each armor tick, each item passes the wearing
 * player in a one-entry map to its own procedure class. The static fields receive the registered
 * items after registration, matched by the registry names set on the items.
 */
package dornerex.item;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import dornerex.DornerexModElements;
import dornerex.itemgroup.HardcoreBattleTowerItemGroup;
import dornerex.procedures.EvilArmorBodyTickEventProcedure;
import dornerex.procedures.EvilArmorBootsTickEventProcedure;
import dornerex.procedures.EvilArmorHelmetTickEventProcedure;
import dornerex.procedures.EvilArmorLeggingsTickEventProcedure;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.renderer.entity.model.BipedModel;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ArmorItem;
import net.minecraft.item.IArmorMaterial;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ObjectHolder;

@DornerexModElements.ModElement.Tag
public class EvilArmorItem extends DornerexModElements.ModElement {
	/**
	 * Forge's ObjectHolder injection fills these final fields once an item with this id is
	 * registered, so they read null before that. The paths match the names passed to
	 * setRegistryName in initElements, and renaming one side without the other leaves the field
	 * null.
	 */
	@ObjectHolder("dornerex:evil_armor_helmet")
	public static final Item helmet = null;
	@ObjectHolder("dornerex:evil_armor_chestplate")
	public static final Item body = null;
	@ObjectHolder("dornerex:evil_armor_leggings")
	public static final Item legs = null;
	@ObjectHolder("dornerex:evil_armor_boots")
	public static final Item boots = null;
	public EvilArmorItem(DornerexModElements instance) {
		super(instance, 150);
	}

	@Override
	public void initElements() {
		// One material instance is shared by all four items, so any change here affects every
		// piece at once.
		IArmorMaterial armormaterial = new IArmorMaterial() {
			// Looks up a per-slot number by the slot's index and scales it by 205: index 0 gives
			// 13 × 205 = 2665, and index 2 gives 16 × 205 = 3280. The index must lie in 0–3, since
			// the array has four entries and any other index throws
			// ArrayIndexOutOfBoundsException.
			public int func_200896_a(EquipmentSlotType slot) {
				return new int[]{13, 15, 16, 11}[slot.func_188454_b()] * 205;
			}

			// Returns the unscaled array entry for the slot's index, so index 2 yields 100 and
			// index 0 yields 20; the same 0–3 bound applies.
			public int func_200902_b(EquipmentSlotType slot) {
				return new int[]{20, 50, 100, 30}[slot.func_188454_b()];
			}

			public int func_200900_a() {
				return 0;
			}

			public SoundEvent func_200899_b() {
				return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
			}

			public Ingredient func_200898_c() {
				return Ingredient.field_193370_a;
			}

			// Client-only, and the same name is returned for all four pieces because they share
			// this material.
			@OnlyIn(Dist.CLIENT)
			public String func_200897_d() {
				return "evil_armor";
			}

			public float func_200901_e() {
				return 5f;
			}

			public float func_230304_f_() {
				return 0f;
			}
		};
		// Each add stores a supplier rather than an item, so the anonymous ArmorItem subclass is
		// constructed only when that supplier is invoked. All four items go into the same
		// HardcoreBattleTowerItemGroup tab.
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.HEAD, new Item.Properties().func_200916_a(HardcoreBattleTowerItemGroup.tab)) {
			// Builds a new BipedModel on every call and puts the Head of a freshly built
			// ModelEvill in its head field, so nothing is cached between frames or wearers. The
			// last three assignments copy state from the wearer's two methods and from
			// defaultModel, since a newly constructed model would otherwise keep its own initial
			// values for those fields.
			@OnlyIn(Dist.CLIENT)
			public BipedModel getArmorModel(LivingEntity living, ItemStack stack, EquipmentSlotType slot, BipedModel defaultModel) {
				BipedModel armorModel = new BipedModel(1.0F);
				armorModel.field_78116_c = new ModelEvill().Head;
				armorModel.field_228270_o_ = living.func_225608_bj_();
				armorModel.field_217113_d = defaultModel.field_217113_d;
				armorModel.field_217114_e = living.func_70631_g_();
				return armorModel;
			}

			// Ignores all its arguments and returns one fixed texture path for every wearer, slot
			// and type value.
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "dornerex:textures/evilhead.png";
			}

			// The helmet runs the inherited tick behaviour first and then its procedure; the other
			// three pieces run only their procedure.
			@Override
			public void onArmorTick(ItemStack itemstack, World world, PlayerEntity entity) {
				super.onArmorTick(itemstack, world, entity);
				// A new map is built on every tick, and the procedure receives only the wearing
				// player, under the key "entity".
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				EvilArmorHelmetTickEventProcedure.executeProcedure($_dependencies);
			}
		}.setRegistryName("evil_armor_helmet"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.CHEST, new Item.Properties().func_200916_a(HardcoreBattleTowerItemGroup.tab)) {
			// Takes the Body, LeftArm and RightArm parts into the matching biped fields. The arm
			// parts keep the pivot points set in their model's constructor, (-5, 2, 0) and (5, 2,
			// 0), so the copied geometry stays placed at those points.
			@OnlyIn(Dist.CLIENT)
			public BipedModel getArmorModel(LivingEntity living, ItemStack stack, EquipmentSlotType slot, BipedModel defaultModel) {
				// Because three model instances are created per call, every box of
				// ModelEVILPCHEEEEEEEEEEEEST is built three times each time this method runs.
				BipedModel armorModel = new BipedModel(1.0F);
				// The body and both arm parts are replaced, each from its own model instance.
				armorModel.field_78115_e = new ModelEVILPCHEEEEEEEEEEEEST().Body;
				armorModel.field_178724_i = new ModelEVILPCHEEEEEEEEEEEEST().LeftArm;
				armorModel.field_178723_h = new ModelEVILPCHEEEEEEEEEEEEST().RightArm;
				armorModel.field_228270_o_ = living.func_225608_bj_();
				armorModel.field_217113_d = defaultModel.field_217113_d;
				armorModel.field_217114_e = living.func_70631_g_();
				return armorModel;
			}

			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "dornerex:textures/evilchestplade.png";
			}

			// Has no super call, so only the body procedure runs on each armor tick for this
			// piece.
			@Override
			public void onArmorTick(ItemStack itemstack, World world, PlayerEntity entity) {
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				EvilArmorBodyTickEventProcedure.executeProcedure($_dependencies);
			}
		}.setRegistryName("evil_armor_chestplate"));
		// The leggings fill both leg fields of the biped from ModelEVILPALNANANANAN; the boots
		// fill the same two fields from Modelabuffalo.
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.LEGS, new Item.Properties().func_200916_a(HardcoreBattleTowerItemGroup.tab)) {
			@OnlyIn(Dist.CLIENT)
			public BipedModel getArmorModel(LivingEntity living, ItemStack stack, EquipmentSlotType slot, BipedModel defaultModel) {
				BipedModel armorModel = new BipedModel(1.0F);
				armorModel.field_178722_k = new ModelEVILPALNANANANAN().LeftLeg;
				armorModel.field_178721_j = new ModelEVILPALNANANANAN().RightLeg;
				armorModel.field_228270_o_ = living.func_225608_bj_();
				armorModel.field_217113_d = defaultModel.field_217113_d;
				armorModel.field_217114_e = living.func_70631_g_();
				return armorModel;
			}

			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "dornerex:textures/evcilpaaaaaaaaanyts.png";
			}

			// Only the player is forwarded; the world and item stack arguments do not reach the
			// procedure.
			@Override
			public void onArmorTick(ItemStack itemstack, World world, PlayerEntity entity) {
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				EvilArmorLeggingsTickEventProcedure.executeProcedure($_dependencies);
			}
		}.setRegistryName("evil_armor_leggings"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.FEET, new Item.Properties().func_200916_a(HardcoreBattleTowerItemGroup.tab)) {
			@OnlyIn(Dist.CLIENT)
			public BipedModel getArmorModel(LivingEntity living, ItemStack stack, EquipmentSlotType slot, BipedModel defaultModel) {
				BipedModel armorModel = new BipedModel(1.0F);
				// Both legs come from separate Modelabuffalo instances built on every call, so the
				// boot geometry is rebuilt each time the model is requested.
				armorModel.field_178722_k = new Modelabuffalo().LeftLeg;
				armorModel.field_178721_j = new Modelabuffalo().RightLeg;
				armorModel.field_228270_o_ = living.func_225608_bj_();
				armorModel.field_217113_d = defaultModel.field_217113_d;
				armorModel.field_217114_e = living.func_70631_g_();
				return armorModel;
			}

			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "dornerex:textures/abuffalo.png";
			}

			// Like the legs and chest items, this runs only the boots procedure, with the player
			// under the key "entity".
			@Override
			public void onArmorTick(ItemStack itemstack, World world, PlayerEntity entity) {
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				EvilArmorBootsTickEventProcedure.executeProcedure($_dependencies);
			}
		}.setRegistryName("evil_armor_boots"));
	}
	/**
	 * Defines a single part, Head. The helmet's getArmorModel reads the private field directly,
	 * which Java allows because both are nested in the same outer class.
	 */
	public static class ModelEvill extends EntityModel<Entity> {
		private final ModelRenderer Head;
		public ModelEvill() {
			// The two 128 values are assigned before any ModelRenderer is constructed from this
			// model, because each renderer takes them from the model when it is created.
			field_78090_t = 128;
			field_78089_u = 128;
			Head = new ModelRenderer(this);
			// The three zeros place this part's pivot at the model origin, so the box offsets that
			// follow are measured from that point.
			Head.func_78793_a(0.0F, 0.0F, 0.0F);
			// Each line picks a texture coordinate pair on the 128 × 128 sheet and adds one box
			// with three offsets, three sizes, a grow amount of 0 and no mirroring. For this box,
			// offsets -5, -6, 1 with sizes 10, 6, 4 span x from -5 to 5, y from -6 to 0 and z from
			// 1 to 5.
			Head.func_78784_a(1, 118).func_228303_a_(-5.0F, -6.0F, 1.0F, 10.0F, 6.0F, 4.0F, 0.0F, false);
			Head.func_78784_a(1, 118).func_228303_a_(-4.0F, -8.0F, 5.0F, 8.0F, 7.0F, 1.0F, 0.0F, false);
			Head.func_78784_a(1, 118).func_228303_a_(-4.0F, -1.0F, -5.0F, 8.0F, 1.0F, 5.0F, 0.0F, false);
			Head.func_78784_a(1, 118).func_228303_a_(-5.0F, -4.0F, -4.0F, 1.0F, 5.0F, 4.0F, 0.0F, false);
			Head.func_78784_a(1, 118).func_228303_a_(4.0F, -4.0F, -4.0F, 1.0F, 5.0F, 4.0F, 0.0F, false);
			// Six boxes, each 1 wide and 4 deep at z -5, sit between x -3.75 and 2.75. The two
			// middle ones, at -1.25 and 0.25, are 5 tall from y -6, while the outer four are 3
			// tall from y -4.
			Head.func_78784_a(27, 113).func_228303_a_(-3.75F, -4.0F, -5.0F, 1.0F, 3.0F, 4.0F, 0.0F, false);
			Head.func_78784_a(27, 113).func_228303_a_(-2.5F, -4.0F, -5.0F, 1.0F, 3.0F, 4.0F, 0.0F, false);
			Head.func_78784_a(27, 113).func_228303_a_(-1.25F, -6.0F, -5.0F, 1.0F, 5.0F, 4.0F, 0.0F, false);
			Head.func_78784_a(27, 113).func_228303_a_(0.25F, -6.0F, -5.0F, 1.0F, 5.0F, 4.0F, 0.0F, false);
			Head.func_78784_a(27, 113).func_228303_a_(1.5F, -4.0F, -5.0F, 1.0F, 3.0F, 4.0F, 0.0F, false);
			Head.func_78784_a(27, 113).func_228303_a_(2.75F, -4.0F, -5.0F, 1.0F, 3.0F, 4.0F, 0.0F, false);
			Head.func_78784_a(7, 121).func_228303_a_(2.75F, 0.0F, -5.0F, 1.0F, 2.0F, 1.0F, 0.0F, false);
			Head.func_78784_a(12, 120).func_228303_a_(-3.75F, 0.0F, -5.0F, 1.0F, 2.0F, 1.0F, 0.0F, false);
			Head.func_78784_a(1, 100).func_228303_a_(-5.0F, -6.0F, -3.0F, 10.0F, 2.0F, 3.0F, 0.0F, false);
			Head.func_78784_a(1, 118).func_228303_a_(-5.0F, -9.0F, -5.0F, 10.0F, 3.0F, 2.0F, 0.0F, false);
			Head.func_78784_a(21, 108).func_228303_a_(-4.0F, -10.0F, -4.0F, 1.0F, 1.0F, 1.0F, 0.0F, false);
			Head.func_78784_a(21, 108).func_228303_a_(3.0F, -10.0F, -4.0F, 1.0F, 1.0F, 1.0F, 0.0F, false);
			Head.func_78784_a(28, 118).func_228303_a_(1.0F, -7.0F, -6.0F, 3.0F, 1.0F, 1.0F, 0.0F, false);
			Head.func_78784_a(1, 118).func_228303_a_(-2.0F, -1.0F, -6.0F, 4.0F, 1.0F, 1.0F, 0.0F, false);
			Head.func_78784_a(28, 118).func_228303_a_(-4.0F, -7.0F, -6.0F, 3.0F, 1.0F, 1.0F, 0.0F, false);
			Head.func_78784_a(1, 118).func_228303_a_(-5.0F, -9.0F, -3.0F, 10.0F, 1.0F, 4.0F, 0.0F, false);
			Head.func_78784_a(1, 118).func_228303_a_(-5.0F, -8.0F, -3.0F, 10.0F, 1.0F, 1.0F, 0.0F, false);
			Head.func_78784_a(1, 118).func_228303_a_(-5.0F, -7.0F, 0.0F, 10.0F, 1.0F, 1.0F, 0.0F, false);
			// Paired boxes mirror each other about x 0: this pair covers x 4..6 and -6..-4, the
			// next covers 5..7 and -7..-5, and the last pair covers 6..7 and -7..-6 while rising
			// to y -13.
			Head.func_78784_a(1, 118).func_228303_a_(4.0F, -10.0F, -1.0F, 2.0F, 2.0F, 3.0F, 0.0F, false);
			Head.func_78784_a(1, 118).func_228303_a_(-6.0F, -10.0F, -1.0F, 2.0F, 2.0F, 3.0F, 0.0F, false);
			Head.func_78784_a(30, 118).func_228303_a_(5.0F, -11.0F, 0.0F, 2.0F, 2.0F, 1.0F, 0.0F, false);
			Head.func_78784_a(30, 118).func_228303_a_(-7.0F, -11.0F, 0.0F, 2.0F, 2.0F, 1.0F, 0.0F, false);
			Head.func_78784_a(30, 118).func_228303_a_(6.0F, -13.0F, 0.0F, 1.0F, 2.0F, 1.0F, 0.0F, false);
			Head.func_78784_a(30, 118).func_228303_a_(-7.0F, -13.0F, 0.0F, 1.0F, 2.0F, 1.0F, 0.0F, false);
			Head.func_78784_a(1, 108).func_228303_a_(-5.0F, -9.0F, 1.0F, 10.0F, 3.0F, 4.0F, 0.0F, false);
		}

		/**
		 * Draws only Head with the given matrix, buffer, light and overlay. The four colour
		 * arguments are not passed on, so no tint reaches the boxes.
		 */
		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue,
				float alpha) {
			Head.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		}
		/**
		 * Writes x, y and z straight into the given renderer's three rotation fields, without
		 * converting or clamping them.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		/**
		 * Empty, so this model itself changes no part per entity or per frame.
		 */
		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		}
	}
	/**
	 * Builds a Body part and two arm parts on a 128 × 128 sheet; the chest item reads all three.
	 */
	public static class ModelEVILPCHEEEEEEEEEEEEST extends EntityModel<Entity> {
		private final ModelRenderer Body;
		private final ModelRenderer RightArm;
		private final ModelRenderer LeftArm;
		public ModelEVILPCHEEEEEEEEEEEEST() {
			field_78090_t = 128;
			field_78089_u = 128;
			Body = new ModelRenderer(this);
			Body.func_78793_a(0.0F, 0.0F, 0.0F);
			// The first two boxes are 3 wide at x -5 and 2, covering -5..-2 and 2..5, and the
			// third fills -2..2. Together they span x -5 to 5 at depth -3..3, with the side
			// columns running from y -1 to 12 and the middle from 1 to 12.
			Body.func_78784_a(1, 1).func_228303_a_(-5.0F, -1.0F, -3.0F, 3.0F, 13.0F, 6.0F, 0.0F, false);
			Body.func_78784_a(1, 1).func_228303_a_(2.0F, -1.0F, -3.0F, 3.0F, 13.0F, 6.0F, 0.0F, false);
			Body.func_78784_a(1, 1).func_228303_a_(-2.0F, 1.0F, -3.0F, 4.0F, 11.0F, 6.0F, 0.0F, false);
			Body.func_78784_a(9, 27).func_228303_a_(-2.0F, -1.0F, -4.0F, 1.0F, 3.0F, 8.0F, 0.0F, false);
			Body.func_78784_a(9, 27).func_228303_a_(1.0F, -1.0F, -4.0F, 1.0F, 3.0F, 8.0F, 0.0F, false);
			Body.func_78784_a(2, 24).func_228303_a_(-5.0F, 1.0F, -4.0F, 1.0F, 1.0F, 1.0F, 0.0F, false);
			Body.func_78784_a(2, 24).func_228303_a_(-5.0F, 8.0F, -4.0F, 1.0F, 1.0F, 1.0F, 0.0F, false);
			Body.func_78784_a(2, 24).func_228303_a_(-5.0F, 10.0F, -4.0F, 1.0F, 1.0F, 1.0F, 0.0F, false);
			Body.func_78784_a(2, 24).func_228303_a_(4.0F, 10.0F, -4.0F, 1.0F, 1.0F, 1.0F, 0.0F, false);
			Body.func_78784_a(2, 24).func_228303_a_(-3.0F, 9.0F, -4.0F, 2.0F, 2.0F, 1.0F, 0.0F, false);
			Body.func_78784_a(2, 24).func_228303_a_(1.0F, 9.0F, -4.0F, 2.0F, 2.0F, 1.0F, 0.0F, false);
			Body.func_78784_a(2, 24).func_228303_a_(4.0F, 8.0F, -4.0F, 1.0F, 1.0F, 1.0F, 0.0F, false);
			Body.func_78784_a(2, 24).func_228303_a_(4.0F, 1.0F, -4.0F, 1.0F, 1.0F, 1.0F, 0.0F, false);
			Body.func_78784_a(2, 24).func_228303_a_(3.0F, 2.0F, -4.0F, 1.0F, 1.0F, 1.0F, 0.0F, false);
			Body.func_78784_a(16, 34).func_228303_a_(1.0F, 4.0F, -4.0F, 3.0F, 2.0F, 1.0F, 0.0F, false);
			Body.func_78784_a(16, 34).func_228303_a_(-4.0F, 4.0F, -4.0F, 3.0F, 2.0F, 1.0F, 0.0F, false);
			Body.func_78784_a(11, 22).func_228303_a_(-2.0F, 4.0F, -5.0F, 1.0F, 2.0F, 1.0F, 0.0F, false);
			Body.func_78784_a(11, 22).func_228303_a_(1.0F, 4.0F, -5.0F, 1.0F, 2.0F, 1.0F, 0.0F, false);
			Body.func_78784_a(2, 24).func_228303_a_(-4.0F, 2.0F, -4.0F, 1.0F, 1.0F, 1.0F, 0.0F, false);
			Body.func_78784_a(2, 24).func_228303_a_(-4.0F, 7.0F, -4.0F, 1.0F, 1.0F, 1.0F, 0.0F, false);
			Body.func_78784_a(2, 24).func_228303_a_(3.0F, 7.0F, -4.0F, 1.0F, 1.0F, 1.0F, 0.0F, false);
			Body.func_78784_a(1, 1).func_228303_a_(-3.0F, 6.0F, -4.0F, 6.0F, 2.0F, 1.0F, 0.0F, false);
			Body.func_78784_a(11, 22).func_228303_a_(-2.0F, 6.0F, -5.0F, 4.0F, 1.0F, 1.0F, 0.0F, false);
			Body.func_78784_a(10, 40).func_228303_a_(-3.0F, 2.0F, -4.0F, 6.0F, 2.0F, 1.0F, 0.0F, false);
			Body.func_78784_a(11, 22).func_228303_a_(-2.0F, 3.0F, -5.0F, 4.0F, 1.0F, 1.0F, 0.0F, false);
			Body.func_78784_a(9, 27).func_228303_a_(4.0F, -1.0F, 3.0F, 1.0F, 1.0F, 1.0F, 0.0F, false);
			Body.func_78784_a(9, 27).func_228303_a_(-5.0F, -1.0F, 3.0F, 1.0F, 1.0F, 1.0F, 0.0F, false);
			// Two 3 × 4 × 3 boxes stand out past the body sides, covering x -6..-3 and 3..6 from z
			// 1 to 4. They use the nearby texture coordinates 30,31 and 32,31.
			Body.func_78784_a(30, 31).func_228303_a_(-6.0F, 3.0F, 1.0F, 3.0F, 4.0F, 3.0F, 0.0F, false);
			Body.func_78784_a(32, 31).func_228303_a_(3.0F, 3.0F, 1.0F, 3.0F, 4.0F, 3.0F, 0.0F, false);
			RightArm = new ModelRenderer(this);
			// The arm pivots sit 5 units either side of the centre and 2 units down, so the arm
			// box offsets are measured from those points rather than from the body origin.
			RightArm.func_78793_a(-5.0F, 2.0F, 0.0F);
			// Measured from its pivot, the main right-arm box is 5 wide from x -4 and so covers
			// -4..1. The 1-wide strips at -5 line its outer face, and the 2 × 4 box from y -11
			// rises above it.
			RightArm.func_78784_a(25, 1).func_228303_a_(-4.0F, -3.0F, -3.0F, 5.0F, 11.0F, 6.0F, 0.0F, false);
			RightArm.func_78784_a(25, 1).func_228303_a_(-4.0F, -4.0F, -3.0F, 5.0F, 1.0F, 6.0F, 0.0F, false);
			RightArm.func_78784_a(29, 42).func_228303_a_(-4.0F, -7.0F, -2.0F, 3.0F, 2.0F, 4.0F, 0.0F, false);
			RightArm.func_78784_a(28, 42).func_228303_a_(-4.0F, -5.0F, -3.0F, 4.0F, 1.0F, 6.0F, 0.0F, false);
			RightArm.func_78784_a(25, 1).func_228303_a_(-5.0F, -3.0F, 2.0F, 1.0F, 11.0F, 1.0F, 0.0F, false);
			RightArm.func_78784_a(25, 1).func_228303_a_(-5.0F, -3.0F, -1.0F, 1.0F, 11.0F, 2.0F, 0.0F, false);
			RightArm.func_78784_a(25, 1).func_228303_a_(-5.0F, -3.0F, -3.0F, 1.0F, 11.0F, 1.0F, 0.0F, false);
			RightArm.func_78784_a(46, 20).func_228303_a_(-5.0F, 7.0F, -2.0F, 1.0F, 4.0F, 1.0F, 0.0F, false);
			RightArm.func_78784_a(46, 20).func_228303_a_(1.0F, 7.0F, -2.0F, 1.0F, 3.0F, 1.0F, 0.0F, false);
			RightArm.func_78784_a(29, 42).func_228303_a_(-5.0F, -11.0F, -1.0F, 2.0F, 4.0F, 2.0F, 0.0F, false);
			RightArm.func_78784_a(46, 20).func_228303_a_(-5.0F, 7.0F, 1.0F, 1.0F, 4.0F, 1.0F, 0.0F, false);
			LeftArm = new ModelRenderer(this);
			LeftArm.func_78793_a(5.0F, 2.0F, 0.0F);
			// The left arm mirrors the right about its own pivot: the 5 × 11 × 6 box from x -1
			// covers -1..4, matching the right arm's -4..1. Its strips at 4 and its top box at
			// 3..5 match the right arm's strips at -5 and its top box at -5..-3.
			LeftArm.func_78784_a(29, 42).func_228303_a_(0.0F, -5.0F, -3.0F, 4.0F, 1.0F, 6.0F, 0.0F, false);
			LeftArm.func_78784_a(29, 42).func_228303_a_(1.0F, -7.0F, -2.0F, 3.0F, 2.0F, 4.0F, 0.0F, false);
			LeftArm.func_78784_a(29, 42).func_228303_a_(3.0F, -11.0F, -1.0F, 2.0F, 4.0F, 2.0F, 0.0F, false);
			LeftArm.func_78784_a(46, 20).func_228303_a_(-2.0F, 7.0F, -2.0F, 1.0F, 3.0F, 1.0F, 0.0F, false);
			LeftArm.func_78784_a(46, 20).func_228303_a_(4.0F, 7.0F, -2.0F, 1.0F, 4.0F, 1.0F, 0.0F, false);
			LeftArm.func_78784_a(46, 20).func_228303_a_(4.0F, 7.0F, 1.0F, 1.0F, 4.0F, 1.0F, 0.0F, false);
			LeftArm.func_78784_a(28, 24).func_228303_a_(-1.0F, -3.0F, -3.0F, 5.0F, 11.0F, 6.0F, 0.0F, false);
			LeftArm.func_78784_a(28, 24).func_228303_a_(4.0F, -3.0F, 2.0F, 1.0F, 11.0F, 1.0F, 0.0F, false);
			LeftArm.func_78784_a(28, 24).func_228303_a_(4.0F, -3.0F, -1.0F, 1.0F, 11.0F, 2.0F, 0.0F, false);
			LeftArm.func_78784_a(28, 24).func_228303_a_(4.0F, -3.0F, -3.0F, 1.0F, 11.0F, 1.0F, 0.0F, false);
			LeftArm.func_78784_a(28, 24).func_228303_a_(-1.0F, -4.0F, -3.0F, 5.0F, 1.0F, 6.0F, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue,
				float alpha) {
			// Renders Body first and then the two arms, all with the same matrix, buffer, light
			// and overlay.
			Body.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			RightArm.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			LeftArm.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		}
		/**
		 * Same as the head model's helper: the three values are copied directly onto the given
		 * renderer.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		/**
		 * Empty, so the arm and body parts keep the angles set at construction unless the
		 * receiving model changes them.
		 */
		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		}
	}
	/**
	 * Two leg parts with pivots at x ±1.9 and y 12. Each has a 5 × 8 × 6 main box plus four small
	 * boxes on its outer side.
	 */
	public static class ModelEVILPALNANANANAN extends EntityModel<Entity> {
		private final ModelRenderer RightLeg;
		private final ModelRenderer LeftLeg;
		public ModelEVILPALNANANANAN() {
			field_78090_t = 128;
			field_78089_u = 128;
			RightLeg = new ModelRenderer(this);
			RightLeg.func_78793_a(-1.9F, 12.0F, 0.0F);
			RightLeg.func_78784_a(86, 5).func_228303_a_(-3.0F, 0.0F, -3.0F, 5.0F, 8.0F, 6.0F, 0.0F, false);
			// The four small boxes step outward one unit at a time, from x -4..-3 to -7..-6. Their
			// tops sit at y 2, 3, 2 and 1, with the first one 4 tall and the rest 2.
			RightLeg.func_78784_a(87, 24).func_228303_a_(-4.0F, 2.0F, -2.0F, 1.0F, 4.0F, 4.0F, 0.0F, false);
			RightLeg.func_78784_a(87, 24).func_228303_a_(-5.0F, 3.0F, -1.0F, 1.0F, 2.0F, 2.0F, 0.0F, false);
			RightLeg.func_78784_a(87, 24).func_228303_a_(-6.0F, 2.0F, -1.0F, 1.0F, 2.0F, 2.0F, 0.0F, false);
			RightLeg.func_78784_a(87, 24).func_228303_a_(-7.0F, 1.0F, -1.0F, 1.0F, 2.0F, 2.0F, 0.0F, false);
			LeftLeg = new ModelRenderer(this);
			LeftLeg.func_78793_a(1.9F, 12.0F, 0.0F);
			// The left leg is not an exact mirror of the right: its main box covers x -1.8..3.2
			// against the right's -3..2, and its small boxes run from 3.2 to 7.2.
			LeftLeg.func_78784_a(86, 5).func_228303_a_(-1.8F, 0.0F, -3.0F, 5.0F, 8.0F, 6.0F, 0.0F, false);
			LeftLeg.func_78784_a(87, 24).func_228303_a_(5.2F, 2.0F, -1.0F, 1.0F, 2.0F, 2.0F, 0.0F, false);
			LeftLeg.func_78784_a(87, 24).func_228303_a_(4.2F, 3.0F, -1.0F, 1.0F, 2.0F, 2.0F, 0.0F, false);
			LeftLeg.func_78784_a(87, 24).func_228303_a_(6.2F, 1.0F, -1.0F, 1.0F, 2.0F, 2.0F, 0.0F, false);
			LeftLeg.func_78784_a(87, 24).func_228303_a_(3.2F, 2.0F, -2.0F, 1.0F, 4.0F, 4.0F, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue,
				float alpha) {
			// Both legs get the same matrix, buffer, light and overlay; as in the other models,
			// the colour arguments are dropped.
			RightLeg.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			LeftLeg.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		}
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		}
	}
	/**
	 * Unlike the other three models, this one uses a 64 × 64 sheet, so its texture coordinates
	 * address a smaller image.
	 */
	public static class Modelabuffalo extends EntityModel<Entity> {
		private final ModelRenderer RightLeg;
		private final ModelRenderer LeftLeg;
		public Modelabuffalo() {
			field_78090_t = 64;
			field_78089_u = 64;
			RightLeg = new ModelRenderer(this);
			RightLeg.func_78793_a(-1.9F, 12.0F, 0.0F);
			// The 5 × 5 × 6 box runs from y 8 to 13 below the pivot, which places it at the lower
			// end of the 12-unit leg box that follows.
			RightLeg.func_78784_a(40, 10).func_228303_a_(-3.0F, 8.0F, -3.0F, 5.0F, 5.0F, 6.0F, 0.0F, false);
			// The 4 × 12 × 4 box is grown by 0.25 on every side, so it draws as 4.5 × 12.5 × 4.5
			// around the same centre, from x -2.25 to 2.25.
			RightLeg.func_78784_a(0, 32).func_228303_a_(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, 0.25F, false);
			LeftLeg = new ModelRenderer(this);
			LeftLeg.func_78793_a(1.9F, 12.0F, 0.0F);
			LeftLeg.func_78784_a(40, 10).func_228303_a_(-2.0F, 8.0F, -3.0F, 5.0F, 5.0F, 6.0F, 0.0F, false);
			// The two shells take different texture coordinates, 0,32 and 0,48, so each leg reads
			// its own area of the sheet.
			LeftLeg.func_78784_a(0, 48).func_228303_a_(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, 0.25F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue,
				float alpha) {
			RightLeg.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			LeftLeg.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		}
		/**
		 * Copies the three angles directly onto the given renderer's rotation fields.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		/**
		 * Empty, so no per-entity or per-frame pose is applied by this model.
		 */
		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		}
	}
}
