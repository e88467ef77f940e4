/*
 * Defines a flying monster for a Forge mod, together with its spawn egg, attributes, renderer and
 * model. initElements builds the EntityType into the static entity field and queues it and a spawn
 * egg. init defers setupAttributes, and a client-only handler on the mod bus binds a renderer that
 * draws ModelnETHERrr with one texture. CustomEntity supplies the behaviour: goals, flying
 * navigation, damage and fall overrides, death and collision hooks that pass a dependency map to
 * procedure classes, and a red boss bar that follows its health. Every part reads the static
 * entity, so initElements must run before attribute setup, rendering or client spawning.
 */
package dornerex.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import dornerex.DornerexModElements;
import dornerex.itemgroup.DorneRexEggsItemGroup;
import dornerex.procedures.NoobulazEntityDiesProcedure;
import dornerex.procedures.NoobulazPlayerCollidesWithThisEntityProcedure;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import net.minecraft.block.BlockState;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.attributes.GlobalEntityTypeAttributes;
import net.minecraft.entity.ai.controller.FlyingMovementController;
import net.minecraft.entity.ai.goal.Goal;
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
import net.minecraft.pathfinding.FlyingPathNavigator;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.vector.Vector3d;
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
public class NoobulazEntity extends DornerexModElements.ModElement {
	/**
	 * Raw static type shared by the registry supplier, the attribute setup, the renderer binding
	 * and the packet constructor. It stays null until initElements runs.
	 */
	public static EntityType entity = null;
	public NoobulazEntity(DornerexModElements instance) {
		super(instance, 305);
		// Registering here, in the constructor, puts the handler on the mod event bus before the
		// model registry event can fire.
		FMLJavaModLoadingContext.get().getModEventBus().register(new ModelRegisterHandler());
	}

	@Override
	public void initElements() {
		// The chained builder calls set tracking range 64 and update interval 3, and name the type
		// "noobulaz". The client factory lets a spawn packet build the entity through the packet
		// constructor.
		entity = EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new)
				.func_220320_c().func_220321_a(1.3f, 2.2f).func_206830_a("noobulaz").setRegistryName("noobulaz");
		// The registry receives a supplier, so it reads entity when it resolves it, not when this
		// line runs.
		elements.entities.add(() -> entity);
		// The egg takes the two int colours and the DorneRex eggs tab. It holds the entity value
		// current when the supplier is called, so the supplier must not be resolved before the
		// assignment above.
		elements.items.add(() -> new SpawnEggItem(entity, -11862016, -65536, new Item.Properties().func_200916_a(DorneRexEggsItemGroup.tab))
				.setRegistryName("noobulaz_spawn_egg"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// DeferredWorkQueue runs setupAttributes after parallel setup. By then initElements has
		// assigned entity, which GlobalEntityTypeAttributes.put needs as its key.
		DeferredWorkQueue.runLater(this::setupAttributes);
	}
	private static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// The factory makes a fresh anonymous MobRenderer for each render manager. Each
			// renderer gets a new ModelnETHERrr and the 0.5f argument, and returns the same
			// texture for every entity.
			RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
				return new MobRenderer(renderManager, new ModelnETHERrr(), 0.5f) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("dornerex:textures/netherrr.png");
					}
				};
			});
		}
	}
	/**
	 * Starts from the MobEntity attribute builder and overrides five entries with fixed values.
	 * Each func_233815_a_ call returns the builder, which is reassigned to ammma. The built map is
	 * stored once under entity, so calling this before entity is set would key it under null.
	 */
	private void setupAttributes() {
		AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
		ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.4);
		ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 350);
		ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 2);
		ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 23);
		ammma = ammma.func_233815_a_(Attributes.field_233822_e_, 0.4);
		GlobalEntityTypeAttributes.put(entity, ammma.func_233813_a_());
	}
	public static class CustomEntity extends MonsterEntity {
		/**
		 * The spawn packet is ignored. The entity is built from the static type, so this
		 * constructor fails to produce the right type if initElements has not run on the client.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			// Sets a fixed 40 and turns off func_94061_f. The call after it takes no arguments.
			field_70728_aV = 40;
			func_94061_f(false);
			func_110163_bv();
			// Replaces the inherited movement controller and navigator with flying ones. The
			// steering goal below drives this controller directly through func_75642_a.
			this.field_70765_h = new FlyingMovementController(this, 10, true);
			this.field_70699_by = new FlyingPathNavigator(this, this.field_70170_p);
		}

		@Override
		public IPacket<?> func_213297_N() {
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// Target goals go on field_70715_bh at priorities 1, 2 and 6. Movement and attack
			// goals go on field_70714_bg at 3, 4, 5, 7 and 8, so each priority number is used once
			// across both selectors. The second NearestAttackableTargetGoal also covers
			// ServerPlayerEntity, because it matches the wider PlayerEntity class.
			this.field_70715_bh.func_75776_a(1, new NearestAttackableTargetGoal(this, ServerPlayerEntity.class, false, false));
			this.field_70715_bh.func_75776_a(2, new NearestAttackableTargetGoal(this, PlayerEntity.class, false, false));
			// Custom steering goal that claims only the MOVE flag, so it can run alongside goals
			// that use other flags.
			this.field_70714_bg.func_75776_a(3, new Goal() {
				{
					this.func_220684_a(EnumSet.of(Goal.Flag.MOVE));
				}

				@Override
				public boolean func_75250_a() {
					// Starts only when func_70638_az() is non-null and the controller's
					// func_75640_a() is false. The controller must be idle for it to take over.
					if (CustomEntity.this.func_70638_az() != null && !CustomEntity.this.func_70605_aq().func_75640_a()) {
						return true;
					} else {
						return false;
					}
				}

				@Override
				public boolean func_75253_b() {
					// Keeps running while the controller's func_75640_a() is true and the target
					// is still non-null and passes func_70089_S(). It stops once the controller
					// finishes its current move.
					return CustomEntity.this.func_70605_aq().func_75640_a() && CustomEntity.this.func_70638_az() != null
							&& CustomEntity.this.func_70638_az().func_70089_S();
				}

				@Override
				public void func_75249_e() {
					// On start, aims the flying controller at the target's func_174824_e(1) point
					// with speed factor 1.
					LivingEntity livingentity = CustomEntity.this.func_70638_az();
					Vector3d vec3d = livingentity.func_174824_e(1);
					CustomEntity.this.field_70765_h.func_75642_a(vec3d.field_72450_a, vec3d.field_72448_b, vec3d.field_72449_c, 1);
				}

				@Override
				public void func_75246_d() {
					// Reads the target again on every tick. If the two func_174813_aQ boxes pass
					// func_72326_a, it calls func_70652_k on the target instead of moving.
					// Otherwise, when func_70068_e is below 20.0, it re-aims at the target point.
					// At 20.0 or above it leaves the current move unchanged.
					LivingEntity livingentity = CustomEntity.this.func_70638_az();
					if (CustomEntity.this.func_174813_aQ().func_72326_a(livingentity.func_174813_aQ())) {
						CustomEntity.this.func_70652_k(livingentity);
					} else {
						double d0 = CustomEntity.this.func_70068_e(livingentity);
						if (d0 < 20.0) {
							Vector3d vec3d = livingentity.func_174824_e(1);
							CustomEntity.this.field_70765_h.func_75642_a(vec3d.field_72450_a, vec3d.field_72448_b, vec3d.field_72449_c, 1);
						}
					}
				}
			});
			// Random wandering at speed 0.8 with interval argument 20. The override chooses its
			// own destination, so the search the base class would use is not consulted.
			this.field_70714_bg.func_75776_a(4, new RandomWalkingGoal(this, 0.8, 20) {
				@Override
				protected Vector3d func_190864_f() {
					Random random = CustomEntity.this.func_70681_au();
					// Each axis gets an offset uniform in [-16, 16). A nextFloat of 0.75 gives
					// (1.5 - 1) * 16 = 8 blocks. A nextFloat of 0 gives -16. The y offset is
					// included too, so it can wander up or down.
					double dir_x = CustomEntity.this.func_226277_ct_() + (random.nextFloat() * 2 - 1) * 16;
					double dir_y = CustomEntity.this.func_226278_cu_() + (random.nextFloat() * 2 - 1) * 16;
					double dir_z = CustomEntity.this.func_226281_cx_() + (random.nextFloat() * 2 - 1) * 16;
					return new Vector3d(dir_x, dir_y, dir_z);
				}
			});
			this.field_70714_bg.func_75776_a(5, new MeleeAttackGoal(this, 1.2, false));
			// An empty Class array means no entity classes are excluded by this goal.
			this.field_70715_bh.func_75776_a(6, new HurtByTargetGoal(this, new Class[0]));
			this.field_70714_bg.func_75776_a(7, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(8, new SwimGoal(this));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		public boolean func_213397_c(double distanceToClosestPlayer) {
			// Returning false for every distance keeps the distance-based removal check from ever
			// removing this entity.
			return false;
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			// Both sounds are looked up by name on every call. The hurt sound ignores which damage
			// source applied.
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.snow.hit"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.death"));
		}

		@Override
		public boolean func_225503_b_(float distance, float damageMultiplier) {
			return false;
		}

		/**
		 * Rejects one specific DamageSource by identity and returns false for it. Every other
		 * source goes through the normal damage handling.
		 */
		public boolean func_70097_a(DamageSource source, float amount) {
			if (source == DamageSource.field_76369_e)
				return false;
			return super.func_70097_a(source, amount);
		}

		/**
		 * The superclass death logic runs first. After it, the last position and the world are
		 * packed under the keys "x", "y", "z" and "world". That map is the only data the procedure
		 * receives.
		 */
		public void func_70645_a(DamageSource source) {
			super.func_70645_a(source);
			double x = this.func_226277_ct_();
			double y = this.func_226278_cu_();
			double z = this.func_226281_cx_();
			{
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				$_dependencies.put("world", this.field_70170_p);
				NoobulazEntityDiesProcedure.executeProcedure($_dependencies);
			}
		}

		/**
		 * Runs the normal collision handling, then calls the procedure with this entity under
		 * "entity". The colliding player is not passed on.
		 */
		public void func_70100_b_(PlayerEntity sourceentity) {
			super.func_70100_b_(sourceentity);
			Entity entity = this;
			{
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				NoobulazPlayerCollidesWithThisEntityProcedure.executeProcedure($_dependencies);
			}
		}

		@Override
		public boolean func_184222_aU() {
			return false;
		}

		/**
		 * Built during field initialisation from func_145748_c_() at that moment, so later changes
		 * to the name do not update the bar's title.
		 */
		private final ServerBossInfo bossInfo = new ServerBossInfo(this.func_145748_c_(), BossInfo.Color.RED, BossInfo.Overlay.PROGRESS);

		@Override
		public void func_184178_b(ServerPlayerEntity player) {
			super.func_184178_b(player);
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
			// Updated after the superclass step each time this runs, as func_110143_aJ() divided
			// by func_110138_aP(). For example, 100 over 200 gives 0.5.
			this.bossInfo.func_186735_a(this.func_110143_aJ() / this.func_110138_aP());
		}

		@Override
		public void func_189654_d(boolean ignored) {
			super.func_189654_d(true);
		}

		@Override
		protected void func_184231_a(double y, boolean onGroundIn, BlockState state, BlockPos pos) {
		}

		@Override
		public void func_70636_d() {
			super.func_70636_d();
			// Sets the flag again after every superclass tick, in case superclass logic changed it
			// during the tick.
			this.func_189654_d(true);
		}

	}

	/**
	 * Cube model built once in the constructor. Body carries Krilo2 and Krilo1 as children, and
	 * Head carries Rot1 and Rot, so rendering the two roots draws all six parts.
	 */
	public static class ModelnETHERrr extends EntityModel<Entity> {
		private final ModelRenderer Body;
		private final ModelRenderer Krilo2;
		private final ModelRenderer Krilo1;
		private final ModelRenderer Head;
		private final ModelRenderer Rot1;
		private final ModelRenderer Rot;

		public ModelnETHERrr() {
			// Both set to 248, the size the func_78784_a offsets below are read against. Offsets
			// such as (70, 218) stay inside that range.
			field_78090_t = 248;
			field_78089_u = 248;

			Body = new ModelRenderer(this);
			Body.func_78793_a(0.0F, 7.0F, 0.0F);
			// Rotation angles are in radians. 0.0873 is about 5 degrees, 0.3491 about 20 degrees
			// and 0.2618 about 15 degrees.
			setRotationAngle(Body, 0.0873F, 0.0F, 0.0F);
			// Each func_78784_a offset is followed by a box: three origin values, three sizes, an
			// inflation of 0.0 and no mirroring. Later lines repeat one offset for many boxes, so
			// those boxes share the same texture region.
			Body.func_78784_a(52, 151).func_228303_a_(-8.0F, -8.0F, -12.0F, 16.0F, 17.0F, 31.0F, 0.0F, false);
			Body.func_78784_a(0, 0).func_228303_a_(-8.0F, -12.0225F, -6.5145F, 16.0F, 4.0F, 24.0F, 0.0F, false);
			Body.func_78784_a(70, 218).func_228303_a_(-13.0F, 6.9696F, -0.6972F, 26.0F, 1.0F, 1.0F, 0.0F, false);
			Body.func_78784_a(70, 218).func_228303_a_(-13.0F, 6.6706F, 7.3595F, 26.0F, 1.0F, 1.0F, 0.0F, false);
			Body.func_78784_a(70, 218).func_228303_a_(-13.0F, 7.1814F, -9.7502F, 26.0F, 1.0F, 1.0F, 0.0F, false);
			Body.func_78784_a(70, 218).func_228303_a_(-14.0F, 8.1775F, -9.8373F, 1.0F, 7.0F, 1.0F, 0.0F, false);
			Body.func_78784_a(70, 218).func_228303_a_(13.0F, 8.1775F, -9.8373F, 1.0F, 7.0F, 1.0F, 0.0F, false);
			Body.func_78784_a(70, 218).func_228303_a_(-14.0F, 7.9658F, -0.7844F, 1.0F, 7.0F, 1.0F, 0.0F, false);
			Body.func_78784_a(70, 218).func_228303_a_(13.0F, 7.9658F, -0.7844F, 1.0F, 7.0F, 1.0F, 0.0F, false);
			Body.func_78784_a(70, 218).func_228303_a_(-14.0F, 7.6668F, 7.2723F, 1.0F, 7.0F, 1.0F, 0.0F, false);
			Body.func_78784_a(70, 218).func_228303_a_(13.0F, 7.6668F, 7.2723F, 1.0F, 7.0F, 1.0F, 0.0F, false);
			Body.func_78784_a(70, 218).func_228303_a_(-14.0F, 7.2807F, 14.3328F, 1.0F, 7.0F, 1.0F, 0.0F, false);
			Body.func_78784_a(70, 218).func_228303_a_(13.0F, 7.2807F, 14.3328F, 1.0F, 7.0F, 1.0F, 0.0F, false);
			Body.func_78784_a(70, 218).func_228303_a_(-13.0F, 6.2845F, 14.4200F, 26.0F, 1.0F, 1.0F, 0.0F, false);

			Krilo2 = new ModelRenderer(this);
			Krilo2.func_78793_a(8.0F, -12.0F, 0.0F);
			// Attached to Body before its own boxes are added. Its pivot and rotation are
			// therefore relative to Body, so it inherits Body's 5-degree tilt.
			Body.func_78792_a(Krilo2);
			// Krilo2 tilts by -0.3491 about z and Krilo1 by +0.3491. Their pivots sit at x 8 and x
			// -7, giving an almost mirrored pair.
			setRotationAngle(Krilo2, 0.0F, 0.0F, -0.3491F);
			Krilo2.func_78784_a(168, 155).func_228303_a_(0.0F, -0.0225F, -2.5145F, 20.0F, 1.0F, 3.0F, 0.0F, false);
			Krilo2.func_78784_a(168, 155).func_228303_a_(2.0F, 0.1268F, 0.5335F, 2.0F, 1.0F, 29.0F, 0.0F, false);
			Krilo2.func_78784_a(168, 155).func_228303_a_(20.0F, 0.0647F, -1.5184F, 3.0F, 1.0F, 2.0F, 0.0F, false);
			Krilo2.func_78784_a(168, 155).func_228303_a_(23.0F, 0.1518F, -0.5222F, 4.0F, 1.0F, 15.0F, 0.0F, false);
			Krilo2.func_78784_a(168, 155).func_228303_a_(23.0F, 0.2139F, 14.5297F, 2.0F, 1.0F, 16.0F, 0.0F, false);
			Krilo2.func_78784_a(168, 155).func_228303_a_(2.0F, 0.2542F, 29.3325F, 21.0F, 1.0F, 1.0F, 0.0F, false);
			Krilo2.func_78784_a(141, 207).func_228303_a_(4.0F, 0.1268F, 0.5335F, 19.0F, 1.0F, 29.0F, 0.0F, false);

			Krilo1 = new ModelRenderer(this);
			Krilo1.func_78793_a(-7.0F, -12.0F, -1.0F);
			Body.func_78792_a(Krilo1);
			setRotationAngle(Krilo1, 0.0F, 0.0F, 0.3491F);
			Krilo1.func_78784_a(168, 155).func_228303_a_(-22.0F, -0.0225F, -1.5145F, 21.0F, 1.0F, 3.0F, 0.0F, false);
			Krilo1.func_78784_a(168, 155).func_228303_a_(-24.0F, 0.2542F, 30.3325F, 21.0F, 1.0F, 1.0F, 0.0F, false);
			Krilo1.func_78784_a(168, 155).func_228303_a_(-27.0F, 0.0647F, -0.5184F, 5.0F, 1.0F, 2.0F, 0.0F, false);
			Krilo1.func_78784_a(168, 155).func_228303_a_(-28.0F, 0.1518F, 1.4778F, 4.0F, 1.0F, 15.0F, 0.0F, false);
			Krilo1.func_78784_a(168, 155).func_228303_a_(-5.0F, 0.1268F, 1.5335F, 2.0F, 1.0F, 29.0F, 0.0F, false);
			Krilo1.func_78784_a(141, 207).func_228303_a_(-24.0F, 0.1268F, 1.5335F, 19.0F, 1.0F, 29.0F, 0.0F, false);
			Krilo1.func_78784_a(168, 155).func_228303_a_(-26.0F, 0.2139F, 16.5297F, 2.0F, 1.0F, 15.0F, 0.0F, false);

			// Head has no func_78792_a call into Body, so it is a second root that the render
			// method must draw on its own.
			Head = new ModelRenderer(this);
			Head.func_78793_a(0.0F, 7.0F, -12.0F);
			Head.func_78784_a(0, 0).func_228303_a_(-9.0F, -5.0F, -7.0F, 1.0F, 9.0F, 7.0F, 0.0F, false);
			Head.func_78784_a(0, 0).func_228303_a_(8.0F, -5.0F, -7.0F, 1.0F, 9.0F, 7.0F, 0.0F, false);
			Head.func_78784_a(100, 54).func_228303_a_(-3.0F, 3.0F, -8.0F, 6.0F, 2.0F, 1.0F, 0.0F, false);
			Head.func_78784_a(31, 71).func_228303_a_(-8.0F, -6.0F, -7.0F, 16.0F, 11.0F, 7.0F, 0.0F, false);
			Head.func_78784_a(192, 112).func_228303_a_(-6.0F, -4.0F, -8.0F, 4.0F, 5.0F, 1.0F, 0.0F, false);
			Head.func_78784_a(236, 35).func_228303_a_(-2.0F, -3.0F, -8.0F, 1.0F, 3.0F, 1.0F, 0.0F, false);
			Head.func_78784_a(178, 55).func_228303_a_(-7.0F, -3.0F, -8.0F, 1.0F, 3.0F, 1.0F, 0.0F, false);
			Head.func_78784_a(178, 55).func_228303_a_(1.0F, -3.0F, -8.0F, 1.0F, 3.0F, 1.0F, 0.0F, false);
			Head.func_78784_a(236, 35).func_228303_a_(6.0F, -3.0F, -8.0F, 1.0F, 3.0F, 1.0F, 0.0F, false);
			Head.func_78784_a(192, 112).func_228303_a_(2.0F, -4.0F, -8.0F, 4.0F, 5.0F, 1.0F, 0.0F, false);
			Head.func_78784_a(192, 72).func_228303_a_(3.0F, -5.0F, -8.0F, 2.0F, 1.0F, 1.0F, 0.0F, false);
			Head.func_78784_a(189, 12).func_228303_a_(3.0F, 1.0F, -8.0F, 2.0F, 1.0F, 1.0F, 0.0F, false);
			Head.func_78784_a(189, 12).func_228303_a_(-5.0F, 1.0F, -8.0F, 2.0F, 1.0F, 1.0F, 0.0F, false);
			Head.func_78784_a(192, 72).func_228303_a_(-5.0F, -5.0F, -8.0F, 2.0F, 1.0F, 1.0F, 0.0F, false);
			Head.func_78784_a(43, 86).func_228303_a_(-7.0F, 5.0F, -7.0F, 14.0F, 1.0F, 7.0F, 0.0F, false);
			Head.func_78784_a(26, 68).func_228303_a_(-7.0F, -7.0F, -7.0F, 14.0F, 1.0F, 7.0F, 0.0F, false);
			Head.func_78784_a(234, 143).func_228303_a_(-5.0F, -14.0F, -4.0F, 1.0F, 7.0F, 1.0F, 0.0F, false);
			Head.func_78784_a(234, 143).func_228303_a_(-6.0F, -18.0F, -4.0F, 1.0F, 4.0F, 1.0F, 0.0F, false);
			Head.func_78784_a(227, 123).func_228303_a_(-7.0F, -21.0F, -5.0F, 3.0F, 3.0F, 3.0F, 0.0F, false);
			Head.func_78784_a(227, 123).func_228303_a_(4.0F, -21.0F, -5.0F, 3.0F, 3.0F, 3.0F, 0.0F, false);
			Head.func_78784_a(234, 143).func_228303_a_(4.0F, -14.0F, -4.0F, 1.0F, 7.0F, 1.0F, 0.0F, false);
			Head.func_78784_a(234, 143).func_228303_a_(5.0F, -18.0F, -4.0F, 1.0F, 4.0F, 1.0F, 0.0F, false);
			Head.func_78784_a(186, 229).func_228303_a_(-6.0F, 4.0F, -14.0F, 5.0F, 2.0F, 2.0F, 0.0F, false);
			Head.func_78784_a(186, 229).func_228303_a_(1.5F, 4.0F, -14.0F, 5.0F, 2.0F, 2.0F, 0.0F, false);
			Head.func_78784_a(181, 224).func_228303_a_(1.5F, 3.0F, -13.0F, 1.0F, 1.0F, 1.0F, 0.0F, false);
			Head.func_78784_a(181, 224).func_228303_a_(3.5F, 3.0F, -13.0F, 1.0F, 1.0F, 1.0F, 0.0F, false);
			Head.func_78784_a(181, 224).func_228303_a_(-4.0F, 3.0F, -13.0F, 1.0F, 1.0F, 1.0F, 0.0F, false);
			Head.func_78784_a(181, 224).func_228303_a_(-4.0F, 4.0F, -12.0F, 1.0F, 1.0F, 1.0F, 0.0F, false);
			Head.func_78784_a(181, 224).func_228303_a_(-2.0F, 4.0F, -12.0F, 1.0F, 1.0F, 1.0F, 0.0F, false);
			Head.func_78784_a(181, 224).func_228303_a_(1.5F, 4.0F, -12.0F, 1.0F, 1.0F, 1.0F, 0.0F, false);
			Head.func_78784_a(181, 224).func_228303_a_(3.0F, 4.0F, -12.0F, 1.0F, 1.0F, 1.0F, 0.0F, false);
			Head.func_78784_a(181, 224).func_228303_a_(-2.0F, 3.0F, -13.0F, 1.0F, 1.0F, 1.0F, 0.0F, false);

			Rot1 = new ModelRenderer(this);
			Rot1.func_78793_a(-8.0F, 3.0F, -6.0F);
			Head.func_78792_a(Rot1);
			// Rot1 and Rot share the 0.2618 tilt but have opposite y angles. This angles them in
			// opposite directions from pivots at x -8 and x 8.
			setRotationAngle(Rot1, 0.2618F, -0.3491F, 0.0F);
			Rot1.func_78784_a(179, 217).func_228303_a_(-1.0F, -1.0F, -8.0F, 2.0F, 2.0F, 7.0F, 0.0F, false);

			Rot = new ModelRenderer(this);
			Rot.func_78793_a(8.0F, 3.0F, -7.0F);
			Head.func_78792_a(Rot);
			setRotationAngle(Rot, 0.2618F, 0.3491F, 0.0F);
			Rot.func_78784_a(179, 217).func_228303_a_(-1.0F, -1.0F, -7.0F, 2.0F, 2.0F, 7.0F, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green,
				float blue, float alpha) {
			// Only the two roots are rendered, with light and overlay values. The red, green, blue
			// and alpha arguments are not used, so the tint cannot be changed through them.
			Body.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			Head.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		}

		/**
		 * Writes the three rotation fields directly. Head's first two fields are overwritten again
		 * on every animation call, but Krilo2 and Krilo1 keep their z angle because the animation
		 * sets only their first field.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			// Converts degrees to radians by dividing by 180/π. A netHeadYaw of 90 gives about
			// 1.5708.
			Head.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			Head.field_78795_f = headPitch / (180F / (float) Math.PI);
			// Both Krilo parts get the identical value, so they swing in step rather than in
			// opposite phase. When limbSwingAmount is 0, both stay at 0.
			Krilo2.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
			Krilo1.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
		}
	}

}
