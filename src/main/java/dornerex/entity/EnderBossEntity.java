/*
 * Defines a mod element that registers a large hostile mob, its spawn egg, its attribute values,
 * its client renderer and its block model. initElements builds the EntityType into the static
 * entity field, and the renderer, the attribute setup and the packet constructor all read that
 * field later, so it has to run first. The mob runs a hurt procedure and a death procedure with
 * its coordinates and world, and it keeps a purple boss bar in step with the ratio of two of its
 * values.
 */
package dornerex.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import dornerex.DornerexModElements;
import dornerex.itemgroup.DorneRexEggsItemGroup;
import dornerex.procedures.EnderBossEntityDiesProcedure;
import dornerex.procedures.EnderBossEntityIsHurtProcedure;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.attributes.GlobalEntityTypeAttributes;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.network.IPacket;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.BossInfo;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerBossInfo;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.DeferredWorkQueue;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.fml.network.NetworkHooks;
import net.minecraftforge.registries.ForgeRegistries;

@DornerexModElements.ModElement.Tag
public class EnderBossEntity extends DornerexModElements.ModElement {
	/**
	 * Stays null until initElements assigns it, and it is shared by the spawn egg supplier, the
	 * renderer factory, setupAttributes and the packet constructor.
	 */
	public static EntityType entity = null;
	public EnderBossEntity(DornerexModElements instance) {
		super(instance, 298);
		// The handler is put on the mod event bus during construction, so its model registration
		// can fire before initElements has run, though the renderer factory lambda only reads
		// entity when it is called.
		FMLJavaModLoadingContext.get().getModEventBus().register(new ModelRegisterHandler());
	}

	@Override
	public void initElements() {
		// The builder is typed to CustomEntity, classed as MONSTER, uses a tracking range of 64
		// and an update interval of 3, and spawns client copies through the packet constructor.
		// Its id is "ender_boss".
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
				.setCustomClientFactory(CustomEntity::new).func_220320_c().func_220321_a(3.2f, 3.2f))
						.func_206830_a("ender_boss").setRegistryName("ender_boss");
		// Both lists hold suppliers, so entity is read when a supplier is called, not here.
		elements.entities.add(() -> entity);
		// The egg colours are raw ARGB ints that are passed on unchanged; the egg is placed in the
		// DorneRexEggsItemGroup tab.
		elements.items.add(() -> new SpawnEggItem(entity, -20480, -65284,
				new Item.Properties().func_200916_a(DorneRexEggsItemGroup.tab)).setRegistryName("ender_boss_spawn_egg"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Attribute registration is queued with DeferredWorkQueue instead of running now, so it
		// runs only after initElements has filled entity.
		DeferredWorkQueue.runLater(this::setupAttributes);
	}
	private static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)

		public void registerModels(ModelRegistryEvent event) {
			// Each render manager gets a new MobRenderer around a new ModelBBEENN, with 0.5 as the
			// shadow size.
			RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
				return new MobRenderer(renderManager, new ModelBBEENN(), 0.5f) {

					@Override
					public ResourceLocation func_110775_a(Entity entity) {

						// Returns the same texture location for every entity, whatever entity is
						// passed in.
						return new ResourceLocation("dornerex:textures/bbeenn.png");
					}
				};
			});

		}

	}

	/**
	 * Starts from the base map that MobEntity.func_233666_p_() returns, overrides four attributes
	 * with 0.15, 2000, 9 and 9, then builds the map and stores it under entity. A null entity here
	 * would put the map under the wrong key.
	 */
	private void setupAttributes() {
		AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
		ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.15);
		ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 2000);
		ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 9);
		ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 9);
		GlobalEntityTypeAttributes.put(entity, ammma.func_233813_a_());
	}
	public static class CustomEntity extends MonsterEntity {

		/**
		 * The spawn packet is ignored, and the client copy is built from the shared static type.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 0;
			func_94061_f(false);
			func_110163_bv();
		}

		@Override
		public IPacket<?> func_213297_N() {
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// The goals are split over two selectors with priorities 1 to 7, and the lower number
			// is tried first. Both targeting goals take false for their two flags.
			this.field_70715_bh.func_75776_a(1, new NearestAttackableTargetGoal(this, PlayerEntity.class, false, false));
			this.field_70715_bh.func_75776_a(2, new NearestAttackableTargetGoal(this, ServerPlayerEntity.class, false, false));
			this.field_70714_bg.func_75776_a(3, new MeleeAttackGoal(this, 1.2, false));
			this.field_70714_bg.func_75776_a(4, new RandomWalkingGoal(this, 1));
			this.field_70715_bh.func_75776_a(5, new HurtByTargetGoal(this));
			this.field_70714_bg.func_75776_a(6, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(7, new SwimGoal(this));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		public boolean func_213397_c(double distanceToClosestPlayer) {
			// Answers false for any distance passed in.
			return false;
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			// The sound is looked up by name in the Forge registry on every call instead of being
			// cached.
			return ForgeRegistries.SOUND_EVENTS
					.getValue(new ResourceLocation("entity.enderman.hurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS
					.getValue(new ResourceLocation("entity.enderman.death"));
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// The coordinates and world go into a string-keyed map, and the hurt procedure reads
			// its inputs from the keys "x", "y", "z" and "world".
			double x = this.func_226277_ct_();
			double y = this.func_226278_cu_();
			double z = this.func_226281_cx_();
			Map<String, Object> dependencies = new HashMap<>();
			dependencies.put("x", x);
			dependencies.put("y", y);
			dependencies.put("z", z);
			dependencies.put("world", this.field_70170_p);
			// The procedure runs before the damage-source check, so it fires even for the one
			// source that is then refused.
			EnderBossEntityIsHurtProcedure.executeProcedure(dependencies);
			// Damage from DamageSource.field_76369_e is rejected and reports false. Every other
			// source goes to the normal handling.
			if (source == DamageSource.field_76369_e) {
				return false;
			}
			return super.func_70097_a(source, amount);
		}

		@Override
		public void func_70645_a(DamageSource source) {
			// The superclass death handling runs first, and the death procedure then gets the
			// position as it stands after that.
			super.func_70645_a(source);
			double x = this.func_226277_ct_();
			double y = this.func_226278_cu_();
			double z = this.func_226281_cx_();
			Map<String, Object> dependencies = new HashMap<>();
			dependencies.put("x", x);
			dependencies.put("y", y);
			dependencies.put("z", z);
			dependencies.put("world", this.field_70170_p);
			EnderBossEntityDiesProcedure.executeProcedure(dependencies);
		}

		@Override
		public boolean func_184222_aU() {
			return false;
		}

		/**
		 * Created as a field initializer, so the boss bar takes the value of func_145748_c_() at
		 * construction time, with a purple colour and six notches.
		 */
		private final ServerBossInfo bossInfo = new ServerBossInfo(this.func_145748_c_(), BossInfo.Color.PURPLE,
				BossInfo.Overlay.NOTCHED_6);
		@Override
		public void func_184178_b(ServerPlayerEntity player) {
			super.func_184178_b(player);
			// Each player passed to this override is added to the bar, and the paired override
			// below removes them, so the bar's viewers follow these two calls.
			this.bossInfo.func_186760_a(player);
		}
		@Override
		public void func_184203_c(ServerPlayerEntity player) {
			super.func_184203_c(player);
			this.bossInfo.func_186761_b(player);
		}
		@Override
		public void func_70619_bc() {
			super.func_70619_bc();
			// The bar progress is recomputed on each call as func_110143_aJ() divided by
			// func_110138_aP(). For example, 1000 over 2000 gives 0.5, a half-full bar.
			this.bossInfo.func_186735_a(this.func_110143_aJ() / this.func_110138_aP());
		}
	}

	/**
	 * The model has seven parts. Each part sets a pivot and then adds boxes, each taken from its
	 * own offset in a 248 by 248 texture. Many boxes use offset 0,0, so they share the same
	 * texture region.
	 */
	public static class ModelBBEENN extends EntityModel<Entity> {
		private final ModelRenderer Head;
		private final ModelRenderer Body;
		private final ModelRenderer LLeg;
		private final ModelRenderer Rleg;
		private final ModelRenderer Rarm;
		private final ModelRenderer Larm;
		private final ModelRenderer Glaza;

		public ModelBBEENN() {
			// These two values have to match the texture size for the offsets below to sample the
			// right regions.
			field_78090_t = 248;
			field_78089_u = 248;

			Head = new ModelRenderer(this);
			Head.func_78793_a(0.0F, -13.0F, -2.0F);
			Head.func_78784_a(86, 124).func_228303_a_(-3.0F, -35.0F, -9.0F, 7.0F, 7.0F, 7.0F, 0.0F, false);
			Head.func_78784_a(124, 139).func_228303_a_(-1.0F, -31.0F, -2.0F, 3.0F, 3.0F, 7.0F, 0.0F, false);
			Head.func_78784_a(124, 139).func_228303_a_(1.0F, -31.0F, 5.0F, 3.0F, 3.0F, 5.0F, 0.0F, false);
			Head.func_78784_a(124, 139).func_228303_a_(-2.0F, -31.0F, 10.0F, 3.0F, 3.0F, 5.0F, 0.0F, false);
			Head.func_78784_a(133, 186).func_228303_a_(-13.0F, -28.0F, -12.0F, 27.0F, 26.0F, 27.0F, 0.0F, false);

			Body = new ModelRenderer(this);
			Body.func_78793_a(0.0F, 11.0F, 0.0F);
			Body.func_78784_a(158, 111).func_228303_a_(-9.0F, -5.0F, -6.0F, 18.0F, 5.0F, 12.0F, 0.0F, false);
			Body.func_78784_a(151, 68).func_228303_a_(-8.0F, -9.0F, -5.0F, 16.0F, 4.0F, 10.0F, 0.0F, false);
			Body.func_78784_a(167, 42).func_228303_a_(-7.0F, -14.0F, -4.0F, 14.0F, 5.0F, 8.0F, 0.0F, false);
			Body.func_78784_a(173, 19).func_228303_a_(-6.0F, -18.0F, -3.0F, 12.0F, 4.0F, 6.0F, 0.0F, false);
			Body.func_78784_a(179, 7).func_228303_a_(-5.0F, -23.0F, -2.0F, 10.0F, 5.0F, 4.0F, 0.0F, false);

			LLeg = new ModelRenderer(this);
			LLeg.func_78793_a(-5.0F, 12.0F, 0.0F);
			LLeg.func_78784_a(169, 149).func_228303_a_(-4.0F, 6.0F, -5.0F, 7.0F, 6.0F, 9.0F, 0.0F, false);
			LLeg.func_78784_a(0, 0).func_228303_a_(-3.0F, 5.0F, -4.0F, 5.0F, 1.0F, 7.0F, 0.0F, false);
			LLeg.func_78784_a(0, 0).func_228303_a_(-2.0F, 4.0F, -3.0F, 3.0F, 1.0F, 5.0F, 0.0F, false);
			LLeg.func_78784_a(0, 0).func_228303_a_(-1.0F, 3.0F, -2.0F, 2.0F, 1.0F, 4.0F, 0.0F, false);
			LLeg.func_78784_a(0, 0).func_228303_a_(0.0F, 2.0F, -1.0F, 1.0F, 1.0F, 2.0F, 0.0F, false);

			Rleg = new ModelRenderer(this);
			Rleg.func_78793_a(4.0F, 12.0F, 0.0F);
			Rleg.func_78784_a(0, 0).func_228303_a_(-1.0F, 5.0F, -4.0F, 5.0F, 1.0F, 7.0F, 0.0F, false);
			Rleg.func_78784_a(0, 0).func_228303_a_(0.0F, 3.0F, -2.0F, 2.0F, 1.0F, 4.0F, 0.0F, false);
			Rleg.func_78784_a(0, 0).func_228303_a_(0.0F, 4.0F, -3.0F, 3.0F, 1.0F, 5.0F, 0.0F, false);
			Rleg.func_78784_a(0, 0).func_228303_a_(0.0F, 2.0F, -1.0F, 1.0F, 1.0F, 2.0F, 0.0F, false);
			Rleg.func_78784_a(169, 149).func_228303_a_(-2.0F, 6.0F, -5.0F, 7.0F, 6.0F, 9.0F, 0.0F, false);

			Rarm = new ModelRenderer(this);
			Rarm.func_78793_a(6.0F, -13.0F, 0.0F);
			Rarm.func_78784_a(0, 0).func_228303_a_(1.0F, 3.0F, -1.0F, 5.0F, 1.0F, 2.0F, 0.0F, false);
			Rarm.func_78784_a(0, 0).func_228303_a_(0.0F, -1.0F, -1.0F, 2.0F, 4.0F, 2.0F, 0.0F, false);
			Rarm.func_78784_a(175, 148).func_228303_a_(4.0F, 6.0F, -3.0F, 5.0F, 8.0F, 6.0F, 0.0F, false);
			Rarm.func_78784_a(0, 0).func_228303_a_(5.0F, 14.0F, -2.0F, 3.0F, 9.0F, 4.0F, 0.0F, false);
			Rarm.func_78784_a(166, 144).func_228303_a_(3.0F, 23.0F, -6.0F, 8.0F, 9.0F, 11.0F, 0.0F, false);
			Rarm.func_78784_a(0, 0).func_228303_a_(3.0F, 5.0F, -3.0F, 5.0F, 1.0F, 6.0F, 0.0F, false);
			Rarm.func_78784_a(0, 0).func_228303_a_(2.0F, 4.0F, -2.0F, 5.0F, 1.0F, 4.0F, 0.0F, false);

			Larm = new ModelRenderer(this);
			Larm.func_78793_a(-6.0F, -12.0F, 0.0F);
			Larm.func_78784_a(174, 150).func_228303_a_(-9.0F, 5.0F, -3.0F, 5.0F, 8.0F, 6.0F, 0.0F, false);
			Larm.func_78784_a(0, 0).func_228303_a_(-8.0F, 13.0F, -2.0F, 3.0F, 9.0F, 4.0F, 0.0F, false);
			Larm.func_78784_a(166, 144).func_228303_a_(-11.0F, 22.0F, -6.0F, 8.0F, 9.0F, 11.0F, 0.0F, false);
			Larm.func_78784_a(0, 0).func_228303_a_(-8.0F, 4.0F, -3.0F, 5.0F, 1.0F, 6.0F, 0.0F, false);
			Larm.func_78784_a(0, 0).func_228303_a_(-7.0F, 3.0F, -2.0F, 5.0F, 1.0F, 4.0F, 0.0F, false);
			Larm.func_78784_a(0, 0).func_228303_a_(-6.0F, 2.0F, -1.0F, 5.0F, 1.0F, 2.0F, 0.0F, false);
			Larm.func_78784_a(0, 0).func_228303_a_(-2.0F, -2.0F, -1.0F, 2.0F, 4.0F, 2.0F, 0.0F, false);

			// Holds seven boxes of the same 7 by 7 by 7 size, spread across a wide arc around the
			// pivot and all sampling texture offset 107,185.
			Glaza = new ModelRenderer(this);
			Glaza.func_78793_a(13.0F, -4.0F, 0.0F);
			Glaza.func_78784_a(107, 185).func_228303_a_(14.0F, -7.0F, -3.0F, 7.0F, 7.0F, 7.0F, 0.0F, false);
			Glaza.func_78784_a(107, 185).func_228303_a_(21.0F, -33.0F, -3.0F, 7.0F, 7.0F, 7.0F, 0.0F, false);
			Glaza.func_78784_a(107, 185).func_228303_a_(9.0F, -59.0F, -3.0F, 7.0F, 7.0F, 7.0F, 0.0F, false);
			Glaza.func_78784_a(107, 185).func_228303_a_(-18.0F, -82.0F, -3.0F, 7.0F, 7.0F, 7.0F, 0.0F, false);
			Glaza.func_78784_a(107, 185).func_228303_a_(-40.0F, -61.0F, -3.0F, 7.0F, 7.0F, 7.0F, 0.0F, false);
			Glaza.func_78784_a(107, 185).func_228303_a_(-56.0F, -39.0F, -3.0F, 7.0F, 7.0F, 7.0F, 0.0F, false);
			Glaza.func_78784_a(107, 185).func_228303_a_(-53.0F, -7.0F, -3.0F, 7.0F, 7.0F, 7.0F, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay,
				float red, float green, float blue, float alpha) {
			// All seven parts are drawn in a fixed order with the same light and overlay. The red,
			// green, blue and alpha arguments are never passed on.
			Head.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			Body.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			LLeg.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			Rleg.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			Rarm.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			Larm.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			Glaza.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		}

		/**
		 * Writes the three rotation fields of the given part directly; nothing in the shown code
		 * calls it.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			// The legs share one frequency and have opposite signs, so they swing out of phase.
			// When limbSwingAmount is 0, every limb rests at angle 0.
			this.LLeg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1) * -1 * limbSwingAmount;
			// Dividing by 180/π converts degrees to radians, so a netHeadYaw of 90 becomes about
			// 1.571.
			this.Head.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			this.Head.field_78795_f = headPitch / (180F / (float) Math.PI);
			// The arms swing at 0.6662 times the legs' frequency. Rarm adds π, and cos(x+π) equals
			// -cos(x), so the arms mirror each other. With limbSwing 0 and limbSwingAmount 1, Larm
			// gets 1 and Rarm gets -1.
			this.Larm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
			this.Rleg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1) * 1 * limbSwingAmount;
			this.Rarm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
		}
	}
}
