/*
 * Defines a hostile monster that flies and a spawn egg for it, and gives the game its stats, AI
 * and client renderer. initElements builds the EntityType into the static entity field and queues
 * suppliers for it and the egg. The attribute setup and the renderer registration then read that
 * same field, so both depend on initElements having run first. CustomEntity keeps gravity off and
 * uses flying movement. It refuses damage from several sources and passes player contact to an
 * external procedure. ModelHeeeeeeeeee draws the whole body as a single part built from many
 * boxes.
 */
package dornerex.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import dornerex.DornerexModElements;
import dornerex.procedures.SkeletonHandPlayerCollidesWithThisEntityProcedure;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.BlockState;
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
import net.minecraft.entity.ai.controller.FlyingMovementController;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.entity.projectile.PotionEntity;
import net.minecraft.item.Item;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.network.IPacket;
import net.minecraft.pathfinding.FlyingPathNavigator;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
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
public class SkeletonHandEntity extends DornerexModElements.ModElement {
	/**
	 * Null until initElements runs. The suppliers, the attribute setup, the renderer and the
	 * packet constructor all read it later.
	 */
	public static EntityType entity = null;
	public SkeletonHandEntity(DornerexModElements instance) {
		// The handler is registered on the mod event bus as soon as the element is built, so it is
		// in place before any model registration event fires.
		super(instance, 269);
		FMLJavaModLoadingContext.get().getModEventBus().register(new ModelRegisterHandler());
	}

	@Override
	public void initElements() {
		// Tracking range 64 and update interval 3 apply to every instance. The hitbox is 0.7 by
		// 0.7. The custom client factory sends client-side creation through the packet constructor
		// below.
		entity = EntityType.Builder.<SkeletonHandEntity.CustomEntity>func_220322_a(SkeletonHandEntity.CustomEntity::new, EntityClassification.MONSTER).setShouldReceiveVelocityUpdates(true)
				.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(SkeletonHandEntity.CustomEntity::new)
				.func_220320_c().func_220321_a(0.7f, 0.7f).func_206830_a("skeleton_hand").setRegistryName("skeleton_hand");
		// The supplier reads the field lazily, so it returns whatever initElements stored.
		elements.entities.add(() -> entity);
		// The egg is made only when the supplier is called, so entity must be non-null by then.
		// The two negative ints are its colours.
		elements.items.add(() -> new SpawnEggItem(entity, -7680, -20480, new Item.Properties().func_200916_a(null)).setRegistryName("skeleton_hand_spawn_egg"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Attribute registration is deferred through DeferredWorkQueue rather than run directly
		// inside the setup event.
		DeferredWorkQueue.runLater(this::setupAttributes);
	}

	private static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// Each renderer gets its own model instance. The 0.5f is the third MobRenderer
			// constructor argument.
			RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
				return new MobRenderer(renderManager, new ModelHeeeeeeeeee(), 0.5f) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						// Every instance uses this one texture, whatever entity is passed in.
						return new ResourceLocation("dornerex:textures/heeeeeeeeee.png");
					}
				};
			});
		}
	}

	private void setupAttributes() {
		// Starts from the MobEntity base map and overrides five attributes, in order, with 0.6,
		// 10, 10, 5 and 0.6. Each builder call returns the builder, which is reassigned.
		AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
		ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.6);
		ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 10);
		ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 10);
		ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 5);
		ammma = ammma.func_233815_a_(Attributes.field_233822_e_, 0.6);
		// Binds the finished map to the shared entity type, so every spawned instance gets these
		// values.
		GlobalEntityTypeAttributes.put(entity, ammma.func_233813_a_());
	}

	public static class CustomEntity extends MonsterEntity {
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// Ignores the packet contents and uses the static type, so it needs initElements to
			// have run.
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 0;
			func_94061_f(false);
			func_110163_bv();
			// Movement control and pathfinding are swapped for flying versions, which fits gravity
			// being forced off below.
			this.field_70765_h = new FlyingMovementController(this, 10, true);
			this.field_70699_by = new FlyingPathNavigator(this, this.field_70170_p);
		}

		@Override
		public IPacket<?> func_213297_N() {
			// Forge's spawning packet is what lets the client build the entity through the custom
			// client factory set on the type.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// Goal priority 1 is melee attack at speed modifier 1.2, and the target goals follow
			// at 2 and 3. ServerPlayerEntity extends PlayerEntity, so the priority 3 goal matches
			// a subset of what priority 2 already matches.
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.2, false));
			this.field_70715_bh.func_75776_a(2, new NearestAttackableTargetGoal(this, PlayerEntity.class, false, false));
			this.field_70715_bh.func_75776_a(3, new NearestAttackableTargetGoal(this, ServerPlayerEntity.class, false, false));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		public boolean func_213397_c(double distanceToClosestPlayer) {
			// Returns false for every distance value.
			return false;
		}

		@Override
		public double func_70042_X() {
			// Adds 2.6 to whatever the superclass reports. A base of 0.5 would give 3.1.
			return super.func_70042_X() + 2.6;
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			// Both sounds are looked up by ID in the Forge registry on each call rather than
			// cached.
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.hurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.death"));
		}

		@Override
		public boolean func_225503_b_(float distance, float damageMultiplier) {
			// Ignores the distance and multiplier and always reports false.
			return false;
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// Damage is refused by returning false without calling super. That happens when the
			// source entity is a player or a thrown potion, or when the source is one of three
			// specific DamageSource constants. Everything else falls through to the normal
			// handling.
			if (source.func_76364_f() instanceof PlayerEntity)
				return false;
			if (source.func_76364_f() instanceof PotionEntity)
				return false;
			if (source == DamageSource.field_76379_h)
				return false;
			if (source == DamageSource.field_76367_g)
				return false;
			if (source == DamageSource.field_76369_e)
				return false;
			return super.func_70097_a(source, amount);
		}

		@Override
		public void func_70100_b_(PlayerEntity sourceentity) {
			// The inherited collision behaviour runs first, and then the procedure. The touching
			// player is not put into the map, only this entity, its coordinates and its world.
			super.func_70100_b_(sourceentity);
			Entity entity = this;
			double x = this.func_226277_ct_();
			double y = this.func_226278_cu_();
			double z = this.func_226281_cx_();
			// Values are passed by string key, and the doubles are boxed as Object.
			Map<String, Object> $_dependencies = new HashMap<>();
			$_dependencies.put("entity", entity);
			$_dependencies.put("x", x);
			$_dependencies.put("y", y);
			$_dependencies.put("z", z);
			$_dependencies.put("world", field_70170_p);
			SkeletonHandPlayerCollidesWithThisEntityProcedure.executeProcedure($_dependencies);
		}

		@Override
		public boolean func_70067_L() {
			// Always false for this type.
			return false;
		}

		@Override
		protected void func_184231_a(double y, boolean onGroundIn, BlockState state, BlockPos pos) {
		}

		// Gravity always stays disabled, whatever value is requested
		@Override
		public void func_189654_d(boolean ignored) {
			super.func_189654_d(true);
		}

		@Override
		public void func_70636_d() {
			super.func_70636_d();
			// Calls the override above after the superclass step on every invocation of this
			// method, so anything the superclass changed is set back.
			this.func_189654_d(true);
		}
	}

	public static class ModelHeeeeeeeeee extends EntityModel<Entity> {
		private final ModelRenderer Head;

		public ModelHeeeeeeeeee() {
			// Both texture dimensions are 128. The UV offsets below, with a largest value of 113,
			// index into that space.
			field_78090_t = 128;
			field_78089_u = 128;
			Head = new ModelRenderer(this);
			// Sets the pivot of the single part. Every box below is placed relative to it.
			Head.func_78793_a(-1.0F, -23.0F, 8.0F);
			// Each call picks a UV offset and then adds a box with origin x, y, z, size w, h, d,
			// zero inflation and no mirroring. This one spans x -6 to 7, y -15 to 1 and z -12 to
			// 2.
			Head.func_78784_a(68, 91).func_228303_a_(-6.0F, -15.0F, -12.0F, 13.0F, 16.0F, 14.0F, 0.0F, false);
			Head.func_78784_a(0, 0).func_228303_a_(-6.0F, -15.0F, -14.0F, 1.0F, 16.0F, 2.0F, 0.0F, false);
			Head.func_78784_a(0, 0).func_228303_a_(6.0F, -15.0F, -14.0F, 1.0F, 16.0F, 2.0F, 0.0F, false);
			Head.func_78784_a(41, 102).func_228303_a_(-5.0F, -15.0F, -14.0F, 11.0F, 3.0F, 2.0F, 0.0F, false);
			Head.func_78784_a(45, 92).func_228303_a_(-5.0F, -8.0F, -14.0F, 4.0F, 2.0F, 2.0F, 0.0F, false);
			Head.func_78784_a(46, 89).func_228303_a_(2.0F, -8.0F, -14.0F, 4.0F, 2.0F, 2.0F, 0.0F, false);
			Head.func_78784_a(73, 18).func_228303_a_(-5.0F, -9.0F, -14.0F, 11.0F, 1.0F, 2.0F, 0.0F, false);
			Head.func_78784_a(79, 9).func_228303_a_(-5.0F, -6.0F, -14.0F, 11.0F, 1.0F, 2.0F, 0.0F, false);
			Head.func_78784_a(78, 18).func_228303_a_(-5.0F, 0.0F, -14.0F, 11.0F, 2.0F, 2.0F, 0.0F, false);
			Head.func_78784_a(52, 66).func_228303_a_(0.0F, -8.0F, -14.0F, 1.0F, 2.0F, 2.0F, 0.0F, false);
			Head.func_78784_a(53, 114).func_228303_a_(-1.0F, -12.0F, -14.0F, 3.0F, 3.0F, 2.0F, 0.0F, false);
			Head.func_78784_a(0, 0).func_228303_a_(5.0F, -12.0F, -14.0F, 1.0F, 1.0F, 2.0F, 0.0F, false);
			Head.func_78784_a(0, 0).func_228303_a_(-5.0F, -12.0F, -14.0F, 1.0F, 1.0F, 2.0F, 0.0F, false);
			Head.func_78784_a(0, 0).func_228303_a_(-2.0F, -12.0F, -14.0F, 1.0F, 1.0F, 2.0F, 0.0F, false);
			Head.func_78784_a(74, 14).func_228303_a_(2.0F, -12.0F, -14.0F, 1.0F, 1.0F, 2.0F, 0.0F, false);
			Head.func_78784_a(113, 9).func_228303_a_(2.0F, -10.0F, -14.0F, 1.0F, 1.0F, 2.0F, 0.0F, false);
			// The 1x1x1 cubes sit in two rows at y -1 and y -5. Within a row they are spaced 1.25
			// apart, for example 2.25, 3.5 and 4.75, and they all share one UV offset.
			Head.func_78784_a(16, 111).func_228303_a_(3.5F, -1.0F, -14.0F, 1.0F, 1.0F, 1.0F, 0.0F, false);
			Head.func_78784_a(16, 111).func_228303_a_(2.25F, -1.0F, -14.0F, 1.0F, 1.0F, 1.0F, 0.0F, false);
			Head.func_78784_a(16, 111).func_228303_a_(-4.75F, -1.0F, -14.0F, 1.0F, 1.0F, 1.0F, 0.0F, false);
			Head.func_78784_a(16, 111).func_228303_a_(-3.5F, -1.0F, -14.0F, 1.0F, 1.0F, 1.0F, 0.0F, false);
			Head.func_78784_a(16, 111).func_228303_a_(-2.25F, -1.0F, -14.0F, 1.0F, 1.0F, 1.0F, 0.0F, false);
			Head.func_78784_a(16, 111).func_228303_a_(-1.0F, -1.0F, -14.0F, 1.0F, 1.0F, 1.0F, 0.0F, false);
			Head.func_78784_a(16, 111).func_228303_a_(1.0F, -1.0F, -14.0F, 1.0F, 1.0F, 1.0F, 0.0F, false);
			Head.func_78784_a(16, 111).func_228303_a_(1.0F, -5.0F, -14.0F, 1.0F, 1.0F, 1.0F, 0.0F, false);
			Head.func_78784_a(16, 111).func_228303_a_(-0.25F, -5.0F, -14.0F, 1.0F, 1.0F, 1.0F, 0.0F, false);
			Head.func_78784_a(16, 111).func_228303_a_(-1.5F, -5.0F, -14.0F, 1.0F, 1.0F, 1.0F, 0.0F, false);
			Head.func_78784_a(16, 111).func_228303_a_(-2.75F, -5.0F, -14.0F, 1.0F, 1.0F, 1.0F, 0.0F, false);
			Head.func_78784_a(16, 111).func_228303_a_(-4.0F, -5.0F, -14.0F, 1.0F, 1.0F, 1.0F, 0.0F, false);
			Head.func_78784_a(16, 111).func_228303_a_(2.25F, -5.0F, -14.0F, 1.0F, 1.0F, 1.0F, 0.0F, false);
			Head.func_78784_a(16, 111).func_228303_a_(3.5F, -5.0F, -14.0F, 1.0F, 1.0F, 1.0F, 0.0F, false);
			Head.func_78784_a(16, 111).func_228303_a_(4.75F, -5.0F, -14.0F, 1.0F, 1.0F, 1.0F, 0.0F, false);
			Head.func_78784_a(16, 111).func_228303_a_(4.75F, -1.0F, -14.0F, 1.0F, 1.0F, 1.0F, 0.0F, false);
			Head.func_78784_a(0, 0).func_228303_a_(-2.0F, -10.0F, -14.0F, 1.0F, 1.0F, 2.0F, 0.0F, false);
			Head.func_78784_a(64, 92).func_228303_a_(-5.0F, -10.0F, -14.0F, 1.0F, 1.0F, 2.0F, 0.0F, false);
			Head.func_78784_a(0, 0).func_228303_a_(5.0F, -10.0F, -14.0F, 1.0F, 1.0F, 2.0F, 0.0F, false);
			// The last four boxes are larger plates on the top, the two sides at x 7 and -7, and
			// the back at z 2.
			Head.func_78784_a(0, 0).func_228303_a_(-5.0F, -16.0F, -13.0F, 11.0F, 1.0F, 14.0F, 0.0F, false);
			Head.func_78784_a(0, 0).func_228303_a_(7.0F, -14.0F, -13.0F, 1.0F, 8.0F, 14.0F, 0.0F, false);
			Head.func_78784_a(0, 0).func_228303_a_(-7.0F, -14.0F, -13.0F, 1.0F, 8.0F, 14.0F, 0.0F, false);
			Head.func_78784_a(0, 0).func_228303_a_(-5.0F, -14.0F, 2.0F, 11.0F, 11.0F, 1.0F, 0.0F, false);
		}

		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
			// Renders only with light and overlay. The colour and alpha arguments are not passed
			// on.
			Head.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		}

		/**
		 * Writes the three rotation fields of the given part directly.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
	}
}
