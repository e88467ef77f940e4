/*
 * Defines a helmet item with an inline armor material and a worn model that swaps in a custom head
 * shape. initElements creates the material once and queues a supplier for a HEAD ArmorItem named
 * cowboyhead_helmet. On the client, each call to getArmorModel builds a fresh Modelsteve and
 * BipedModel and grafts the steve head onto the biped, while the texture path is the same for
 * every slot. Modelsteve and Modelchaiina each hold six part renderers, differ only in box
 * geometry and texture size, and draw their parts in the same order with no posing.
 */
package dornerex.item;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import dornerex.DornerexModElements;

import net.minecraft.client.renderer.entity.model.BipedModel;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ArmorItem;
import net.minecraft.item.IArmorMaterial;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ObjectHolder;

@DornerexModElements.ModElement.Tag
public class CowboyheadItem extends DornerexModElements.ModElement {
	@ObjectHolder("dornerex:cowboyhead_helmet")
	public static final Item helmet = null;
	@ObjectHolder("dornerex:cowboyhead_chestplate")
	public static final Item body = null;
	@ObjectHolder("dornerex:cowboyhead_leggings")
	public static final Item legs = null;
	@ObjectHolder("dornerex:cowboyhead_boots")
	public static final Item boots = null;
	public CowboyheadItem(DornerexModElements instance) {
		super(instance, 145);
	}

	@Override
	public void initElements() {
		// The material is created once and captured by the supplier lambda, so every helmet the
		// supplier builds shares this instance.
		IArmorMaterial armormaterial = new IArmorMaterial() {
			public int func_200896_a(EquipmentSlotType slot) {
				// Looks up a base value by the slot's index and scales it by 10, so index 0 yields
				// 13 * 10 = 130 and index 3 yields 11 * 10 = 110; the array only covers indices 0
				// to 3.
				return new int[]{13, 15, 16, 11}[slot.func_188454_b()] * 10;
			}

			public int func_200902_b(EquipmentSlotType slot) {
				// Same index lookup without scaling, so index 2 yields 6.
				return new int[]{2, 5, 6, 5}[slot.func_188454_b()];
			}

			public int func_200900_a() {
				return 9;
			}

			public net.minecraft.util.SoundEvent func_200899_b() {
				// The sound is fetched from the Forge sound registry by the vanilla id
				// block.glass.hit on every call rather than cached.
				return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.glass.hit"));
			}

			public net.minecraft.item.crafting.Ingredient func_200898_c() {
				return net.minecraft.item.crafting.Ingredient.field_193370_a;
			}

			@OnlyIn(Dist.CLIENT)
			public String func_200897_d() {
				return "cowboyhead";
			}

			// Both remaining float properties are 0.
			public float func_200901_e() {
				return 0F;
			}

			public float func_230304_f_() {
				return 0F;
			}
		};
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.HEAD, new Item.Properties().func_200916_a(null)) {
			@OnlyIn(Dist.CLIENT)
			@Override
			public BipedModel getArmorModel(LivingEntity living, ItemStack stack, EquipmentSlotType slot, BipedModel defaultModel) {
				// A new BipedModel and a new Modelsteve are built on every call, and only the
				// steve model's Head part is kept, replacing the biped's head part.
				BipedModel armorModel = new BipedModel(1.0f);
				armorModel.field_78116_c = new Modelsteve().Head;
				// These three lines copy state from the wearer and from defaultModel onto the new
				// model; without them it would keep the values BipedModel was constructed with.
				armorModel.field_228270_o_ = living.func_225608_bj_();
				armorModel.field_217113_d = defaultModel.field_217113_d;
				armorModel.field_217114_e = living.func_70631_g_();
				return armorModel;
			}

			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// The same texture path is returned whatever the slot or type argument.
				return "dornerex:textures/heat.png";
			}
		}.setRegistryName("cowboyhead_helmet"));
	}
	/**
	 * Helmet geometry on a 64 by 64 texture: all boxes live in Head, and the other five parts are
	 * empty renderers placed only at their pivots.
	 */
	public static class Modelsteve extends EntityModel<Entity> {
		private final ModelRenderer Head;
		private final ModelRenderer Body;
		private final ModelRenderer RightArm;
		private final ModelRenderer LeftArm;
		private final ModelRenderer RightLeg;
		private final ModelRenderer LeftLeg;

		public Modelsteve() {
			field_78090_t = 64;
			field_78089_u = 64;

			Head = new ModelRenderer(this);
			Head.func_78793_a(0.0F, 0.0F, 0.0F);
			// All six head boxes sample the texture at offset (1, 50): a flat 10 by 1 by 12 slab
			// at height -7, a crown spanning heights -10 to -7, and four one-unit strips at height
			// -8 edging the crown's front, back and sides.
			Head.func_78784_a(1, 50).func_228303_a_(-5.0F, -7.0F, -6.0F, 10.0F, 1.0F, 12.0F, 0.0F, false);
			Head.func_78784_a(1, 50).func_228303_a_(-4.0F, -8.0F, -6.0F, 8.0F, 1.0F, 1.0F, 0.0F, false);
			Head.func_78784_a(1, 50).func_228303_a_(-4.0F, -8.0F, 5.0F, 8.0F, 1.0F, 1.0F, 0.0F, false);
			Head.func_78784_a(1, 50).func_228303_a_(-4.0F, -10.0F, -5.0F, 8.0F, 3.0F, 10.0F, 0.0F, false);
			Head.func_78784_a(1, 50).func_228303_a_(-5.0F, -8.0F, -5.0F, 1.0F, 1.0F, 10.0F, 0.0F, false);
			Head.func_78784_a(1, 50).func_228303_a_(4.0F, -8.0F, -5.0F, 1.0F, 1.0F, 10.0F, 0.0F, false);

			Body = new ModelRenderer(this);
			Body.func_78793_a(0.0F, 0.0F, 0.0F);

			RightArm = new ModelRenderer(this);
			RightArm.func_78793_a(-5.0F, 2.0F, 0.0F);

			LeftArm = new ModelRenderer(this);
			LeftArm.func_78793_a(5.0F, 2.0F, 0.0F);

			RightLeg = new ModelRenderer(this);
			RightLeg.func_78793_a(-1.9F, 12.0F, 0.0F);

			LeftLeg = new ModelRenderer(this);
			LeftLeg.func_78793_a(1.9F, 12.0F, 0.0F);
		}

		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
			// Draws each part in a fixed order; the red, green, blue and alpha arguments are not
			// passed to the parts.
			Head.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			Body.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			RightArm.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			LeftArm.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			RightLeg.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			LeftLeg.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		}

		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
	}
	/**
	 * Same six-part layout as Modelsteve, but on a 128 by 128 texture, with an empty Head and all
	 * boxes in Body and the two arms.
	 */
	public static class Modelchaiina extends EntityModel<Entity> {
		private final ModelRenderer Head;
		private final ModelRenderer Body;
		private final ModelRenderer RightArm;
		private final ModelRenderer LeftArm;
		private final ModelRenderer RightLeg;
		private final ModelRenderer LeftLeg;

		public Modelchaiina() {
			field_78090_t = 128;
			field_78089_u = 128;

			Head = new ModelRenderer(this);
			Head.func_78793_a(0.0F, 0.0F, 0.0F);


			Body = new ModelRenderer(this);
			Body.func_78793_a(0.0F, 0.0F, 0.0F);
			// Body boxes: a 3-wide centre column from height 3 to 13, a 3 by 4 by 1 piece at the
			// back from -1 to 3, and two 3-wide side columns from -1 to 13 sharing offset (0, 0).
			Body.func_78784_a(0, 25).func_228303_a_(-1.5F, 3.0F, -3.0F, 3.0F, 10.0F, 6.0F, 0.0F, false);
			Body.func_78784_a(16, 16).func_228303_a_(-1.5F, -1.0F, 2.0F, 3.0F, 4.0F, 1.0F, 0.0F, false);
			Body.func_78784_a(0, 0).func_228303_a_(-4.5F, -1.0F, -3.0F, 3.0F, 14.0F, 6.0F, 0.0F, false);
			Body.func_78784_a(0, 0).func_228303_a_(1.5F, -1.0F, -3.0F, 3.0F, 14.0F, 6.0F, 0.0F, false);

			RightArm = new ModelRenderer(this);
			RightArm.func_78793_a(-5.0F, 2.0F, 0.0F);
			// Each arm is one 5 by 10 by 6 box from offset (30, 0); the right box starts at x -4
			// and the left at x -1, so they mirror around pivots at x -5 and 5.
			RightArm.func_78784_a(30, 0).func_228303_a_(-4.0F, -3.0F, -3.0F, 5.0F, 10.0F, 6.0F, 0.0F, false);

			LeftArm = new ModelRenderer(this);
			LeftArm.func_78793_a(5.0F, 2.0F, 0.0F);
			LeftArm.func_78784_a(30, 0).func_228303_a_(-1.0F, -3.0F, -3.0F, 5.0F, 10.0F, 6.0F, 0.0F, false);

			RightLeg = new ModelRenderer(this);
			RightLeg.func_78793_a(-1.9F, 12.0F, 0.0F);

			LeftLeg = new ModelRenderer(this);
			LeftLeg.func_78793_a(1.9F, 12.0F, 0.0F);
		}

		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
			Head.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			Body.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			RightArm.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			LeftArm.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			RightLeg.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			LeftLeg.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		}

		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
	}
}
