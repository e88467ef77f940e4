/*
 * Registers a second monster type named mini with a spawn egg, a MobRenderer that draws a
 * hand-built model, four attribute values and the entity class. It uses the same order as the boss
 * element: initElements fills the static entity field that the egg supplier, the renderer,
 * setupAttributes and the packet constructor read later. CustomEntity has fixed goals, drops and
 * sounds, and it skips a wider set of damage sources. Modelmini builds seven parts once in its
 * constructor and nests BodyNaklon under Body. It draws the six top-level parts and swings the
 * four limbs each time func_225597_a_ is called.
 */
package dornerex.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import dornerex.DornerexModElements;

import net.minecraft.block.Blocks;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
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
import net.minecraft.entity.projectile.PotionEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.network.IPacket;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;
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
public class MiniEntity extends DornerexModElements.ModElement {
	/**
	 * Null until initElements runs, and every later reader in this file depends on that order.
	 */
	public static EntityType entity = null;
	public MiniEntity(DornerexModElements instance) {
		super(instance, 169);
		FMLJavaModLoadingContext.get().getModEventBus().register(new ModelRegisterHandler());
	}

	@Override
	public void initElements() {
		// Same builder chain as the boss, but with the floats 1.8 and 2.6 and the name mini.
		entity = EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new)
				.func_220320_c().func_220321_a(1.8f, 2.6f)
				.func_206830_a("mini").setRegistryName("mini");
		elements.entities.add(() -> entity);
		// Both int arguments are -1, and null is passed where the boss egg passes its tab.
		elements.items.add(() -> new SpawnEggItem(entity, -1, -1, new Item.Properties().func_200916_a(null)).setRegistryName("mini_spawn_egg"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		DeferredWorkQueue.runLater(this::setupAttributes);
	}

	private static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
				// A MobRenderer with a new Modelmini and 0.9 as its third argument. The override
				// pins every instance to mini.png.
				return new MobRenderer(renderManager, new Modelmini(), 0.9f) {
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("dornerex:textures/mini.png");
					}
				};
			});
		}
	}

	/**
	 * Same shape as the boss's attribute setup, with the values 0.4, 10, 0 and 2. It needs entity
	 * to be assigned already.
	 */
	private void setupAttributes() {
		AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
		ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.4);
		ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 10);
		ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 0);
		ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 2);
		GlobalEntityTypeAttributes.put(entity, ammma.func_233813_a_());
	}
	public static class CustomEntity extends MonsterEntity {
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// The spawn packet is ignored, and the static type is used, so this only works once
			// initElements has run.
			this(entity, world);
		}
		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			this.field_70728_aV = 0;
			this.func_94061_f(false);
			this.func_110163_bv();
		}

		@Override
		public IPacket<?> func_213297_N() {
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			// The target goals for PlayerEntity at 2 and ServerPlayerEntity at 3 come before
			// RandomWalkingGoal at 4. The two player classes are in the reverse of the boss's
			// order.
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.2D, false));
			this.field_70715_bh.func_75776_a(2, new NearestAttackableTargetGoal(this, PlayerEntity.class, false, false));
			this.field_70715_bh.func_75776_a(3, new NearestAttackableTargetGoal(this, ServerPlayerEntity.class, false, false));
			this.field_70714_bg.func_75776_a(4, new RandomWalkingGoal(this, 1));
			this.field_70715_bh.func_75776_a(5, new HurtByTargetGoal(this));
			this.field_70714_bg.func_75776_a(6, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(7, new SwimGoal(this));
		}

		@Override
		public net.minecraft.entity.CreatureAttribute func_70668_bt() {
			return net.minecraft.entity.CreatureAttribute.field_223222_a_;
		}

		@Override
		public boolean func_213397_c(double distanceToClosestPlayer) {
			return false;
		}

		@Override
		public double func_70042_X() {
			// Offsets the inherited value by 0.5, so 2.0 from super becomes 2.5.
			return super.func_70042_X() + 0.5;
		}

		@Override
		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			super.func_213333_a(source, looting, recentlyHitIn);
			// Adds one more stack of a single block after whatever super drops.
			this.func_199701_a_(new ItemStack(Blocks.field_196584_bK, 1));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			// Each sound is looked up by name in the Forge sound registry every time it is
			// requested, not cached.
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.metal.hit"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.metal.break"));
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// The first check looks at the object func_76364_f returns, so any source that carries
			// a PotionEntity is skipped whatever its kind. instanceof is false for null, so
			// sources without such an object fall through to the identity checks against four
			// DamageSource constants.
			if (source.func_76364_f() instanceof PotionEntity)
				return false;
			if (source == DamageSource.field_76379_h)
				return false;
			if (source == DamageSource.field_76367_g)
				return false;
			if (source == DamageSource.field_76369_e)
				return false;
			if (source == DamageSource.field_180137_b)
				return false;
			return super.func_70097_a(source, amount);
		}
	}

	/**
	 * Seven parts are created in the constructor and never replaced. Afterwards only rotation
	 * fields change, in func_225597_a_ and only for the four limbs.
	 */
	public static class Modelmini extends EntityModel<Entity> {
		private final ModelRenderer RIGHTARM;
		private final ModelRenderer LEFTARM;
		private final ModelRenderer Head;
		private final ModelRenderer LEFTLEG;
		private final ModelRenderer RIGHTLEG;
		private final ModelRenderer Body;
		private final ModelRenderer BodyNaklon;
		public Modelmini() {
			// Both are set to 128 before any part is created, because each new ModelRenderer(this)
			// is built against this model.
			field_78090_t = 128;
			field_78089_u = 128;
			RIGHTARM = new ModelRenderer(this);
			// RIGHTARM gets nine box calls. The four with 81,121 and 2,4,2 differ only in their
			// first and third coordinates and all sit at 30 on the second.
			RIGHTARM.func_78793_a(-18.0F, -15.0F, 0.0F);
			RIGHTARM.func_78784_a(65, 24).func_228303_a_(0.0F, -7.0F, -9.0F, 10.0F, 16.0F, 15.0F, 0.0F, false);
			RIGHTARM.func_78784_a(81, 121).func_228303_a_(-1.0F, 30.0F, 1.0F, 2.0F, 4.0F, 2.0F, 0.0F, false);
			RIGHTARM.func_78784_a(81, 121).func_228303_a_(-5.0F, 30.0F, -5.0F, 2.0F, 4.0F, 2.0F, 0.0F, false);
			RIGHTARM.func_78784_a(81, 121).func_228303_a_(-8.0F, 30.0F, -5.0F, 2.0F, 4.0F, 2.0F, 0.0F, false);
			RIGHTARM.func_78784_a(81, 121).func_228303_a_(-1.0F, 30.0F, -5.0F, 2.0F, 4.0F, 2.0F, 0.0F, false);
			RIGHTARM.func_78784_a(40, 29).func_228303_a_(-6.0F, 7.0F, -4.0F, 5.0F, 10.0F, 5.0F, 0.0F, false);
			RIGHTARM.func_78784_a(33, 33).func_228303_a_(-8.0F, 22.0F, -6.0F, 9.0F, 8.0F, 9.0F, 0.0F, false);
			RIGHTARM.func_78784_a(61, 40).func_228303_a_(-7.0F, 17.0F, -5.0F, 7.0F, 5.0F, 7.0F, 0.0F, false);
			RIGHTARM.func_78784_a(36, 13).func_228303_a_(-8.0F, -3.0F, -7.0F, 10.0F, 10.0F, 11.0F, 0.0F, false);
			LEFTARM = new ModelRenderer(this);
			// LEFTARM starts at 15 where RIGHTARM starts at -18. It repeats the pattern of nine
			// calls, including the four 81,121 ones.
			LEFTARM.func_78793_a(15.0F, -15.0F, 0.0F);
			LEFTARM.func_78784_a(53, 29).func_228303_a_(-7.0F, -7.0F, -9.0F, 10.0F, 16.0F, 15.0F, 0.0F, false);
			LEFTARM.func_78784_a(55, 27).func_228303_a_(3.0F, -3.0F, -7.0F, 10.0F, 10.0F, 11.0F, 0.0F, false);
			LEFTARM.func_78784_a(54, 32).func_228303_a_(4.0F, 17.0F, -5.0F, 7.0F, 5.0F, 7.0F, 0.0F, false);
			LEFTARM.func_78784_a(34, 21).func_228303_a_(3.0F, 22.0F, -6.0F, 9.0F, 8.0F, 9.0F, 0.0F, false);
			LEFTARM.func_78784_a(81, 121).func_228303_a_(3.0F, 30.0F, 1.0F, 2.0F, 4.0F, 2.0F, 0.0F, false);
			LEFTARM.func_78784_a(81, 121).func_228303_a_(3.0F, 30.0F, -5.0F, 2.0F, 4.0F, 2.0F, 0.0F, false);
			LEFTARM.func_78784_a(81, 121).func_228303_a_(7.0F, 30.0F, -5.0F, 2.0F, 4.0F, 2.0F, 0.0F, false);
			LEFTARM.func_78784_a(81, 121).func_228303_a_(10.0F, 30.0F, -5.0F, 2.0F, 4.0F, 2.0F, 0.0F, false);
			LEFTARM.func_78784_a(68, 36).func_228303_a_(5.0F, 7.0F, -4.0F, 5.0F, 10.0F, 5.0F, 0.0F, false);
			Head = new ModelRenderer(this);
			// Head has a single box, placed far from its starting point at -33 and -18.
			Head.func_78793_a(0.0F, 24.0F, 0.0F);
			Head.func_78784_a(83, 101).func_228303_a_(-6.0F, -33.0F, -18.0F, 13.0F, 9.0F, 6.0F, 0.0F, false);
			LEFTLEG = new ModelRenderer(this);
			// The two legs start from different triples, 6,11,2 and -6,10,0, and have three boxes
			// each, so they are not mirror images.
			LEFTLEG.func_78793_a(6.0F, 11.0F, 2.0F);
			LEFTLEG.func_78784_a(28, 29).func_228303_a_(-5.0F, 11.0F, -11.0F, 11.0F, 2.0F, 12.0F, 0.0F, false);
			LEFTLEG.func_78784_a(39, 29).func_228303_a_(-4.0F, 5.0F, -8.0F, 9.0F, 6.0F, 10.0F, 0.0F, false);
			LEFTLEG.func_78784_a(48, 27).func_228303_a_(-4.0F, -3.0F, -5.0F, 7.0F, 8.0F, 5.0F, 0.0F, false);
			RIGHTLEG = new ModelRenderer(this);
			RIGHTLEG.func_78793_a(-6.0F, 10.0F, 0.0F);
			RIGHTLEG.func_78784_a(31, 44).func_228303_a_(-5.0F, 6.0F, -6.0F, 9.0F, 6.0F, 10.0F, 0.0F, false);
			RIGHTLEG.func_78784_a(11, 12).func_228303_a_(-6.0F, 12.0F, -9.0F, 11.0F, 2.0F, 12.0F, 0.0F, false);
			RIGHTLEG.func_78784_a(49, 41).func_228303_a_(-2.0F, -1.0F, -3.0F, 6.0F, 7.0F, 5.0F, 0.0F, false);
			Body = new ModelRenderer(this);
			Body.func_78793_a(-1.0F, 1.0F, 2.0F);
			Body.func_78784_a(25, 0).func_228303_a_(-4.0F, 2.0F, -5.0F, 10.0F, 4.0F, 7.0F, 0.0F, false);
			Body.func_78784_a(31, 0).func_228303_a_(-9.0F, 6.0F, -6.0F, 20.0F, 4.0F, 9.0F, 0.0F, false);
			// BodyNaklon is attached to Body before its box is added. setRotationAngle gives it
			// 0.2618, about 15 degrees as radians, on its x argument, and this tilt is never
			// changed later.
			BodyNaklon = new ModelRenderer(this);
			BodyNaklon.func_78793_a(0.0F, 1.0F, 0.0F);
			Body.func_78792_a(BodyNaklon);
			setRotationAngle(BodyNaklon, 0.2618F, 0.0F, 0.0F);
			BodyNaklon.func_78784_a(0, 0).func_228303_a_(-15.0F, -23.0F, -14.0F, 32.0F, 25.0F, 25.0F, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay,
								   float red, float green, float blue, float alpha) {
			// Six parts are drawn here. BodyNaklon is left out because it hangs under Body, and
			// the four color floats are accepted but not passed on.
			RIGHTARM.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			LEFTARM.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			Head.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			LEFTLEG.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			RIGHTLEG.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			Body.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		}
		/**
		 * Writes the three values into the part's three rotation fields. The animation below
		 * writes the first of these fields directly.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			// The arms use 0.6662 times limbSwing and differ by PI in the argument, so they move
			// out of phase. The legs use limbSwing unscaled, and the left value is multiplied by
			// -1, so the two leg values are always negatives of each other: a function result of
			// 0.8 with amount 0.5 gives -0.4 and 0.4. With limbSwingAmount 0, all four are 0, and
			// Head and Body keep their constructor angles.
			LEFTARM.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662f) * limbSwingAmount;
			RIGHTARM.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662f + (float)Math.PI) * limbSwingAmount;
			LEFTLEG.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0f) * -1 * limbSwingAmount;
			RIGHTLEG.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0f) * 1 * limbSwingAmount;
		}
	}
}
