/*
 * Checks the mod's client side in a launched test environment. It covers each mob's renderer,
 * model class, shadow size and texture, and the pose the revolver bullet's renderer applies. It
 * also checks that every model draws exactly the boxes of its named root parts and sets its part
 * angles from the animation inputs, and that armor items return a model carrying their custom
 * boxes and copying the wearer's pose. The helpers read private parts by reflection, count boxes
 * down a part tree and count the vertices a model emits, so drawn output can be compared with
 * geometry.
 */
package dornerex.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.mojang.blaze3d.matrix.MatrixStack;

import dornerex.entity.DantagumEntity;
import dornerex.entity.EnderBossEntity;
import dornerex.entity.EvaEntity;
import dornerex.entity.MaritaBOSSEntity;
import dornerex.entity.MiniEntity;
import dornerex.entity.NoobulazEntity;
import dornerex.entity.SkeletonHandEntity;
import dornerex.entity.SkeletonKingEntity;
import dornerex.entity.SkeletonKingSecondEntity;
import dornerex.entity.StoneGolemBossEntity;
import dornerex.item.CowboyheadItem;
import dornerex.item.EvilArmorItem;
import dornerex.item.RevolverItem;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.BipedRenderer;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.LivingRenderer;
import net.minecraft.client.renderer.entity.layers.BipedArmorLayer;
import net.minecraft.client.renderer.entity.model.BipedModel;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.Model;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.client.world.ClientWorld;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ArmorItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.vector.Vector3f;
import net.minecraftforge.userdev.LaunchTesting;

class RenderingTest {
	/**
	 * Expected part angles are written in degrees and multiplied by this to get radians.
	 */
	private static final float RAD = (float) Math.PI / 180F;
	@BeforeAll
	static void load() throws Exception {
		LaunchTesting.load();
	}

	/**
	 * Reads a field declared on the model's own class, so inherited parts cannot be fetched this
	 * way; setAccessible lets private parts be read.
	 */
	private static ModelRenderer part(Object model, String name) throws ReflectiveOperationException {
		Field f = model.getClass().getDeclaredField(name);
		f.setAccessible(true);
		return (ModelRenderer) f.get(model);
	}

	/**
	 * Counts a part's own cubes plus, recursively, its children's cubes; a part with no cubes and
	 * no children gives 0.
	 */
	private static int boxes(ModelRenderer part) {
		int n = part.cubeList.size();
		for (ModelRenderer child : part.childModels)
			n += boxes(child);
		return n;
	}

	/**
	 * Renders into a consumer that only counts vertex calls, with a one-element array letting the
	 * lambda update the count; each box yields 24 vertices, which the model test relies on.
	 */
	private static int drawn(Model model) {
		int[] n = {0};
		model.func_225598_a_(new MatrixStack(), (x, y, z, r, g, b, a, u, v, overlay, light, nx, ny, nz) -> n[0]++, 0xF000F0, 0, 1, 1, 1, 1);
		return n[0];
	}

	@SuppressWarnings({"unchecked", "rawtypes"})
	private static EntityRenderer renderer(EntityType<?> type) throws Exception {
		// Looks the renderer up by entity type in the launcher's render manager.
		return LaunchTesting.load().renderManager().renderers.get(type);
	}

	@Test
	@SuppressWarnings({"unchecked", "rawtypes"})
	void renderersUseTheirModelsShadowsTexturesAndTheBulletTurnsInItsOwnPose() throws Exception {
		ClientWorld world = new ClientWorld();
		// Each row holds the entity type, the expected model class, the shadow size and the
		// texture name under dornerex:textures/.
		Object[][] mobs = {{DantagumEntity.entity, DantagumEntity.ModelWaterB.class, 0.5F, "waterb"},
				{EnderBossEntity.entity, EnderBossEntity.ModelBBEENN.class, 0.5F, "bbeenn"}, {EvaEntity.entity, EvaEntity.ModelEvaa.class, 0.5F, "evaa"},
				{MiniEntity.entity, MiniEntity.Modelmini.class, 0.9F, "mini"}, {NoobulazEntity.entity, NoobulazEntity.ModelnETHERrr.class, 0.5F, "netherrr"},
				{SkeletonHandEntity.entity, SkeletonHandEntity.ModelHeeeeeeeeee.class, 0.5F, "heeeeeeeeee"},
				{SkeletonKingEntity.entity, SkeletonKingEntity.ModelSkeleton.class, 0.5F, "skeleton"},
				{SkeletonKingSecondEntity.entity, SkeletonKingSecondEntity.ModelSkeletonkindStady2.class, 0.5F, "skeletonstudy"},
				{StoneGolemBossEntity.entity, StoneGolemBossEntity.ModelZZZ.class, 0.9F, "zzzzzzzzzz"},
				{MaritaBOSSEntity.entity, BipedModel.class, 0.5F, "maritka"}};
		for (Object[] mob : mobs) {
			EntityType<?> type = (EntityType<?>) mob[0];
			// assertInstanceOf checks the renderer's type and casts it in one step, using the
			// type's name as the failure message.
			LivingRenderer r = assertInstanceOf(LivingRenderer.class, renderer(type), type.toString());
			// The exact class is compared, so even a subclass of the expected model would fail.
			assertSame(mob[1], r.getEntityModel().getClass(), type.toString());
			assertEquals((float) mob[2], r.shadowSize, type.toString());
			// The texture is requested for a freshly created entity of that type in the client
			// world.
			assertEquals("dornerex:textures/" + mob[3] + ".png", r.func_110775_a(type.func_200721_a(world)).toString());
		}
		// Marita's renderer must carry one layer only, an armor layer whose leggings model is half
		// size and whose armor model is full size.
		BipedRenderer marita = (BipedRenderer) renderer(MaritaBOSSEntity.entity);
		assertEquals(1, marita.layerRenderers.size());
		BipedArmorLayer layer = assertInstanceOf(BipedArmorLayer.class, marita.layerRenderers.get(0));
		assertEquals(0.5F, ((BipedModel) layer.modelLeggings).modelSize);
		assertEquals(1F, ((BipedModel) layer.modelArmor).modelSize);

		EntityRenderer bulletRenderer = assertInstanceOf(RevolverItem.CustomRender.class, renderer(RevolverItem.arrow));
		Entity bullet = RevolverItem.arrow.func_200721_a(world);
		// The four fields form two pairs, 10 to 30 and -20 to 0. At the partial tick 0.5 passed
		// below, their midpoints are 20 and -10, which gives the expected angles 20 - 90 = -70 and
		// 90 - 10 = 80.
		bullet.field_70126_B = 10;
		bullet.field_70177_z = 30;
		bullet.field_70127_C = -20;
		bullet.field_70125_A = 0;
		assertEquals("dornerex:textures/gold.png", bulletRenderer.func_110775_a(bullet).toString());
		MatrixStack stack = new MatrixStack();
		List<RenderType> asked = new ArrayList<>();
		// The buffer callback records each render type it is asked for and returns a consumer that
		// discards the vertices.
		bulletRenderer.func_225623_a_(bullet, 30, 0.5F, stack, type -> {
			asked.add(type);
			return (x, y, z, r, g, b, a, u, v, overlay, light, nx, ny, nz) -> {
			};
		}, 0xF000F0);
		// The renderer must pop everything it pushed, leaving a depth of 1 and an empty current
		// entry.
		assertEquals(1, stack.depth());
		assertEquals(List.of(), stack.current());
		// Exactly two rotations, in order: -70 degrees about the first axis, then 80 degrees about
		// the second.
		assertEquals(2, stack.rotations.size());
		assertSame(Vector3f.field_229181_d_, stack.rotations.get(0).axis);
		assertEquals(20F - 90F, stack.rotations.get(0).angleDegrees, 1e-4);
		assertSame(Vector3f.field_229183_f_, stack.rotations.get(1).axis);
		assertEquals(90F - 10F, stack.rotations.get(1).angleDegrees, 1e-4);
		// Exactly one render type is requested, the entity_cutout type with the gold texture.
		assertEquals(1, asked.size());
		assertEquals("entity_cutout", asked.get(0).name);
		assertEquals("dornerex:textures/gold.png", asked.get(0).texture.toString());
	}

	@Test
	void modelsDrawTheirNamedPartsAndSetTheirAngles() throws Exception {
		// Each row gives a model class and its root part names separated by spaces; only these
		// roots are expected to be drawn, and their children are counted through boxes.
		Object[][] models = {{DantagumEntity.ModelWaterB.class, "bone"}, {EnderBossEntity.ModelBBEENN.class, "Head Body LLeg Rleg Rarm Larm Glaza"},
				{EvaEntity.ModelEvaa.class, "head body leftArm rightArm leftLeg rightLeg"},
				{MiniEntity.Modelmini.class, "RIGHTARM LEFTARM Head LEFTLEG RIGHTLEG Body"}, {NoobulazEntity.ModelnETHERrr.class, "Body Head"},
				{SkeletonHandEntity.ModelHeeeeeeeeee.class, "Head"}, {SkeletonKingEntity.ModelSkeleton.class, "Head Body"},
				{SkeletonKingSecondEntity.ModelSkeletonkindStady2.class, "Head Body"},
				{StoneGolemBossEntity.ModelZZZ.class, "RIGHTARM LEFTARM Head LEFTLEG RIGHTLEG Body"}, {RevolverItem.Modelbullet.class, "bb_main"},
				{EvilArmorItem.ModelEvill.class, "Head"}, {EvilArmorItem.ModelEVILPCHEEEEEEEEEEEEST.class, "Body RightArm LeftArm"},
				{EvilArmorItem.ModelEVILPALNANANANAN.class, "RightLeg LeftLeg"}, {EvilArmorItem.Modelabuffalo.class, "RightLeg LeftLeg"},
				{CowboyheadItem.Modelsteve.class, "Head Body RightArm LeftArm RightLeg LeftLeg"},
				{CowboyheadItem.Modelchaiina.class, "Head Body RightArm LeftArm RightLeg LeftLeg"}};
		for (Object[] row : models) {
			// Each model is built through its public no-argument constructor.
			Model model = (Model) ((Class<?>) row[0]).getConstructor().newInstance();
			int expected = 0;
			for (String part : ((String) row[1]).split(" "))
				expected += 24 * boxes(part(model, part));
			assertEquals(expected, drawn(model), model.getClass().getSimpleName());
		}

		DantagumEntity.ModelWaterB dantagum = new DantagumEntity.ModelWaterB();
		// A null entity is passed, so these models must set their angles from the five numbers
		// alone: 1, 0.5, 0, 90 and 30.
		dantagum.func_225597_a_(null, 1F, 0.5F, 0F, 90F, 30F);
		// The fins swing by cos(1 × 0.6662) × 0.5 ≈ 0.393, with the two fins in opposite phase.
		float fin = (float) Math.cos(0.6662F) * 0.5F;
		assertEquals(fin, part(dantagum, "Plavnik2").field_78795_f, 1e-5);
		assertEquals(-fin, part(dantagum, "Plavnik1").field_78795_f, 1e-5);
		ModelRenderer bone = part(dantagum, "bone");
		// The inputs 90 and 30 turn the bone by those degrees, converted to radians, on two
		// different axes, and the tail takes the 30 on a third axis.
		assertEquals(90F * RAD, bone.field_78796_g, 1e-5);
		assertEquals(30F * RAD, bone.field_78795_f, 1e-5);
		assertEquals(30F * RAD, part(dantagum, "Xvost").field_78808_h, 1e-5);

		NoobulazEntity.ModelnETHERrr noobulaz = new NoobulazEntity.ModelnETHERrr();
		noobulaz.func_225597_a_(null, 1F, 0.5F, 0F, 90F, 30F);
		// Both wings swing by cos(1) × 0.5 ≈ 0.270, in the same phase.
		float wing = (float) Math.cos(1F) * 0.5F;
		assertEquals(wing, part(noobulaz, "Krilo1").field_78795_f, 1e-5);
		assertEquals(wing, part(noobulaz, "Krilo2").field_78795_f, 1e-5);
		assertEquals(90F * RAD, part(noobulaz, "Head").field_78796_g, 1e-5);

		// These two models must not animate: after the same call, every ModelRenderer field keeps
		// all three angles at 0.
		for (EntityModel<Entity> still : List.<EntityModel<Entity>>of(new SkeletonHandEntity.ModelHeeeeeeeeee(), new CowboyheadItem.Modelsteve())) {
			still.func_225597_a_(null, 1F, 0.5F, 0F, 90F, 30F);
			// Only fields declared on the model's own class are checked.
			for (Field f : still.getClass().getDeclaredFields())
				if (f.getType() == ModelRenderer.class) {
					ModelRenderer part = part(still, f.getName());
					assertEquals(List.of(0F, 0F, 0F), List.of(part.field_78795_f, part.field_78796_g, part.field_78808_h), f.getName());
				}
		}
	}

	@Test
	@SuppressWarnings({"unchecked", "rawtypes"})
	void armorModelsCarryTheCustomPartsAndTheWearersPose() throws Exception {
		ClientWorld world = new ClientWorld();
		PlayerEntity sneaker = new PlayerEntity(world, "sneaker");
		sneaker.setSneaking(true);
		// This player answers true from func_70631_g_; the sneaker and the flagged default model
		// supply the other two pose flags.
		PlayerEntity child = new PlayerEntity(world, "child") {
			@Override
			public boolean func_70631_g_() {
				return true;
			}
		};
		BipedModel<LivingEntity> sitting = new BipedModel<>(1F), standing = new BipedModel<>(1F);
		sitting.field_217113_d = true;
		// Each row holds an armor item, its slot, a fresh instance of its custom model, and the
		// parts that model is expected to supply.
		Object[][] pieces = {{EvilArmorItem.helmet, EquipmentSlotType.HEAD, new EvilArmorItem.ModelEvill(), "Head"},
				{EvilArmorItem.body, EquipmentSlotType.CHEST, new EvilArmorItem.ModelEVILPCHEEEEEEEEEEEEST(), "Body RightArm LeftArm"},
				{EvilArmorItem.legs, EquipmentSlotType.LEGS, new EvilArmorItem.ModelEVILPALNANANANAN(), "RightLeg LeftLeg"},
				{EvilArmorItem.boots, EquipmentSlotType.FEET, new EvilArmorItem.Modelabuffalo(), "RightLeg LeftLeg"},
				{CowboyheadItem.helmet, EquipmentSlotType.HEAD, new CowboyheadItem.Modelsteve(), "Head"}};
		for (Object[] piece : pieces) {
			ArmorItem item = (ArmorItem) piece[0];
			String name = ((Item) item).getRegistryName().toString();
			// Each piece is asked twice, once with the sneaker and the sitting model and once with
			// the child and the plain model, so every pose flag is seen both set and clear.
			for (Object[] pose : new Object[][]{{sneaker, sitting}, {child, standing}}) {
				LivingEntity wearer = (LivingEntity) pose[0];
				BipedModel def = (BipedModel) pose[1];
				// getArmorModel receives the default model and must return a different model whose
				// flags follow the wearer and the default.
				BipedModel armor = item.getArmorModel(wearer, new ItemStack(item, 1), (EquipmentSlotType) piece[1], def);
				for (String part : ((String) piece[3]).split(" ")) {
					// The part name selects the matching biped field; any name not listed falls
					// through to the left leg.
					ModelRenderer custom = part(piece[2], part), worn = switch (part) {
						case "Head" -> armor.field_78116_c;
						case "Body" -> armor.field_78115_e;
						case "RightArm" -> armor.field_178723_h;
						case "LeftArm" -> armor.field_178724_i;
						case "RightLeg" -> armor.field_178721_j;
						default -> armor.field_178722_k;
					};
					// The cube lists are compared for equality, so the worn part must carry the
					// same boxes as the custom model's part.
					assertEquals(custom.cubeList, worn.cubeList, name + " " + part);
				}
				assertNotSame(def, armor, name);
				// Each flag must be set only in its own case: the first for the sneaker, the
				// second when the default is sitting, the third for the child.
				assertEquals(wearer == sneaker, armor.field_228270_o_, name);
				assertEquals(def == sitting, armor.field_217113_d, name);
				assertEquals(wearer == child, armor.field_217114_e, name);
			}
		}
	}
}
