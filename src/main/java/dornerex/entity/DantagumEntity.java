/*
 * Defines a hostile swimming mob together with its spawn egg, attribute set, client renderer and
 * box model, all wired into the mod's element registry. Construction puts a model handler on the
 * mod event bus. initElements then builds the shared static entity type and queues it and the egg
 * as suppliers, and common setup later attaches attributes to that same type. CustomEntity steers
 * itself with its own movement controller, follows a swimmer navigator, targets players, keeps a
 * server boss bar in step with itself and hands its position and world to a separate procedure
 * when it dies. ModelWaterB hangs every part from one root, so a single render call draws the
 * whole body.
 */
package dornerex.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import dornerex.DornerexModElements;
import dornerex.itemgroup.DorneRexEggsItemGroup;
import dornerex.procedures.DantagumEntityDiesProcedure;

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
import net.minecraft.entity.ai.controller.MovementController;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.RandomSwimmingGoal;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.network.IPacket;
import net.minecraft.pathfinding.SwimmerPathNavigator;
import net.minecraft.tags.FluidTags;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.shapes.VoxelShapes;
import net.minecraft.world.BossInfo;
import net.minecraft.world.IWorldReader;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerBossInfo;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.common.ForgeMod;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.DeferredWorkQueue;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.fml.network.NetworkHooks;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Mod element that owns the type, egg, attributes and renderer for this mob; everything that reads
 * entity depends on initElements having assigned it first.
 */
@DornerexModElements.ModElement.Tag
public class DantagumEntity extends DornerexModElements.ModElement {
	/**
	 * Raw EntityType shared by the spawn egg, attribute setup, renderer registration and the
	 * client constructor of CustomEntity; it stays null until initElements runs.
	 */
	public static EntityType entity = null;
	public DantagumEntity(DornerexModElements instance) {
		super(instance, 279);
		// Registering the handler object here lets its annotated method receive ModelRegistryEvent
		// from the mod event bus; it reads entity only when that event arrives, not at this point.
		FMLJavaModLoadingContext.get().getModEventBus().register(new ModelRegisterHandler());
	}

	@Override
	public void initElements() {
		// Builds the type with CustomEntity::new as the normal factory and, through the packet
		// constructor, as the client factory, with tracking range 64, update interval 3 and
		// velocity updates on; the result is named and registered as dantagum.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
				.setCustomClientFactory(CustomEntity::new).func_220320_c().func_220321_a(5.5f, 6f)).func_206830_a("dantagum")
						.setRegistryName("dantagum");
		// Both suppliers read the static field when they are called, not when they are added;
		// entity is assigned just above, so the egg is built around the finished type.
		elements.entities.add(() -> entity);
		elements.items
				.add(() -> new SpawnEggItem(entity, -16163507, -13684945,
						new Item.Properties().func_200916_a(DorneRexEggsItemGroup.tab))
								.setRegistryName("dantagum_spawn_egg"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// DeferredWorkQueue.runLater takes setupAttributes out of the common-setup event and runs
		// it later as Forge deferred work on the main thread, by which time entity has been built.
		DeferredWorkQueue.runLater(this::setupAttributes);
	}
	private static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// The factory gives each renderer its own ModelWaterB and a 0.5f shadow radius; the
			// texture getter ignores its argument, so every entity of the type uses the same
			// texture.
			RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
				return new MobRenderer(renderManager, new ModelWaterB(), 0.5f) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("dornerex:textures/waterb.png");
					}
				};
			});
		}
	}

	/**
	 * Starts from MobEntity's base attribute map and layers five values on it: four vanilla
	 * attributes (0.4, 500, 3, 15) and Forge's swim speed 0.4. Each call returns the builder, so
	 * the chain is reassigned step by step, and the finished map is stored against entity. The 0.4
	 * under Attributes.field_233821_d_ is the same attribute the movement controller reads back as
	 * its speed base.
	 */
	private void setupAttributes() {
		AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
		ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.4);
		ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 500);
		ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 3);
		ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 15);
		ammma = ammma.func_233815_a_(ForgeMod.SWIM_SPEED.get(), 0.4);
		GlobalEntityTypeAttributes.put(entity, ammma.func_233813_a_());
	}
	/**
	 * The live mob: a MonsterEntity whose steering, path finding, goals, sounds, damage handling
	 * and death hook are replaced or extended below, with a boss bar kept as a field.
	 */
	public static class CustomEntity extends MonsterEntity {
		/**
		 * Client-side constructor reached through setCustomClientFactory; the packet is not read
		 * and the shared static type is used, so client copies are built the same way as server
		 * ones.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		/**
		 * After super, field initialisers such as bossInfo have already run; the body then swaps
		 * in a custom movement controller and a SwimmerPathNavigator.
		 */
		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 100;
			func_94061_f(false);
			func_110163_bv();
			// Swims toward the move target, drifting upward while the eyes are under water
			this.field_70765_h = new MovementController(this) {
				@Override
				public void func_75641_c() {
					if (CustomEntity.this.func_208600_a(FluidTags.field_206959_a)) {
						CustomEntity.this.func_213317_d(CustomEntity.this.func_213322_ci().func_72441_c(0.0D, 0.005D, 0.0D));
					}
					// Steering acts only while the controller is in MOVE_TO and the navigator
					// still reports work; otherwise speed drops to zero, while the upward drift
					// from the check above still applies.
					if (this.field_188491_h == MovementController.Action.MOVE_TO && !CustomEntity.this.func_70661_as().func_75500_f()) {
						double dx = this.field_75646_b - CustomEntity.this.func_226277_ct_();
						double dy = this.field_75647_c - CustomEntity.this.func_226278_cu_();
						double dz = this.field_75644_d - CustomEntity.this.func_226281_cx_();
						// Scales dy to the vertical share of the unit direction: for an offset of
						// (3, 4, 0) the length is 5, so dy becomes 0.8.
						dy = dy / MathHelper.func_76133_a(dx * dx + dy * dy + dz * dz);
						// The heading is the angle of (dx, dz) turned into degrees by 180/π and
						// shifted by -90; a target straight along +z gives 90 − 90 = 0. The
						// controller's helper gets the current value and 90 as its third argument.
						CustomEntity.this.field_70177_z = this.func_75639_a(CustomEntity.this.field_70177_z,
								(float) (MathHelper.func_181159_b(dz, dx) * (180F / (float) Math.PI)) - 90.0F, 90.0F);
						// Copies the new value into field_70761_aq so the two stay equal after
						// each turn.
						CustomEntity.this.field_70761_aq = CustomEntity.this.field_70177_z;
						// Speed eases toward its goal by one eighth of the gap per call: from 0,
						// with a multiplier of 1.0 and the 0.4 attribute, it becomes 0 + 0.125 ×
						// 0.4 = 0.05.
						CustomEntity.this.func_70659_e(MathHelper.func_219799_g(0.125F, CustomEntity.this.func_70689_ay(),
								(float) (this.field_75645_e * CustomEntity.this.func_233637_b_(Attributes.field_233821_d_))));
						// Vertical motion grows with speed and the scaled dy: with speed 0.05 and
						// dy 0.8 it adds 0.05 × 0.8 × 0.1 = 0.004 per call, so the mob rises or
						// sinks toward the target gradually.
						CustomEntity.this.func_213317_d(CustomEntity.this.func_213322_ci()
								.func_72441_c(0, CustomEntity.this.func_70689_ay() * dy * 0.1D, 0));
					} else {
						CustomEntity.this.func_70659_e(0f);
					}
				}
			};
			// Its state is what the controller above checks before steering.
			this.field_70699_by = new SwimmerPathNavigator(this, world);
		}

		@Override
		public IPacket<?> func_213297_N() {
			// Forge's spawn packet is what lets the client build the mob through the packet
			// constructor given to setCustomClientFactory.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			this.field_70715_bh.func_75776_a(1, new NearestAttackableTargetGoal<>(this, PlayerEntity.class, false, false));
			this.field_70715_bh.func_75776_a(2, new NearestAttackableTargetGoal<>(this, ServerPlayerEntity.class, false, false));
			this.field_70714_bg.func_75776_a(3, new MeleeAttackGoal(this, 1.2, false));
			this.field_70714_bg.func_75776_a(4, new RandomSwimmingGoal(this, 1, 40));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		/**
		 * Returns false for every distance passed in.
		 */
		@Override
		public boolean func_213397_c(double distanceToClosestPlayer) {
			return false;
		}

		/**
		 * Each sound hook looks its event up by id in the Forge registry on every call instead of
		 * keeping it.
		 */
		@Override
		public SoundEvent func_184639_G() {
			return (ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dornerex:ghostly")));
		}

		/**
		 * The same sound is returned for every damage source; ds is not read.
		 */
		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return (ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dornerex:monstr")));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return (ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dornerex:monstr2")));
		}

		/**
		 * Three sources are refused by identity before the parent sees them, so those hits return
		 * false and none of the parent's damage handling runs. Any other source, including a
		 * separate object describing the same kind of damage, goes on to super.
		 */
		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			if (source == DamageSource.field_76379_h)
				return false;
			if (source == DamageSource.field_76367_g)
				return false;
			if (source == DamageSource.field_76369_e)
				return false;
			return super.func_70097_a(source, amount);
		}

		/**
		 * Runs the parent's death handling first, then hands the procedure a map with exactly four
		 * entries: the x, y and z doubles and the world.
		 */
		@Override
		public void func_70645_a(DamageSource source) {
			super.func_70645_a(source);
			double x = this.func_226277_ct_();
			double y = this.func_226278_cu_();
			double z = this.func_226281_cx_();
			// This local shadows the static EntityType field of the same name, so inside this
			// method entity means the mob itself.
			Entity entity = this;
			{
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				$_dependencies.put("world", entity.field_70170_p);
				DantagumEntityDiesProcedure.executeProcedure($_dependencies);
			}
		}
		@Override
		public boolean func_70648_aU() {
			return true;
		}
		@Override
		public boolean func_205019_a(IWorldReader worldreader) {
			return worldreader.func_195585_a(this, VoxelShapes.func_197881_a(this.func_174813_aQ()));
		}
		@Override
		public boolean func_96092_aw() {
			return false;
		}

		@Override
		public boolean func_184222_aU() {
			return false;
		}
		/**
		 * Built during construction, right after super returns, so it takes the display name as it
		 * is at that moment; BLUE with NOTCHED_10 gives a blue bar drawn in ten segments.
		 */
		private final ServerBossInfo bossInfo = new ServerBossInfo(this.func_145748_c_(), BossInfo.Color.BLUE, BossInfo.Overlay.NOTCHED_10);
		/**
		 * Forwards each player from this hook to bossInfo after the parent has run; the matching
		 * hook below does the same through bossInfo's other call, so the bar follows the same
		 * player changes as the parent.
		 */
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
		/**
		 * Runs whenever the parent's hook does and pushes the quotient of the mob's two readings
		 * to the bar, e.g. 250 over 500 gives 0.5.
		 */
		@Override
		public void func_70619_bc() {
			super.func_70619_bc();
			this.bossInfo.func_186735_a(this.func_110143_aJ() / this.func_110138_aP());
		}
	}

	/**
	 * Box model whose root is bone; Head, Xvost, Plavnik2 and Plavnik1 are its children, each a
	 * pivot plus cuboids with their own texture offsets.
	 */
	public static class ModelWaterB extends EntityModel<Entity> {
		private final ModelRenderer bone;
		private final ModelRenderer Head;
		private final ModelRenderer Xvost;
		private final ModelRenderer Plavnik2;
		private final ModelRenderer Plavnik1;
		public ModelWaterB() {
			// Both set to 496, the range in which the texture offsets below, up to 446, fall.
			field_78090_t = 496;
			field_78089_u = 496;
			bone = new ModelRenderer(this);
			// Child pivots are relative to bone: Head at (0, 2, -25) under bone at (0, 22, 25)
			// ends up at (0, 24, 0) in model space.
			bone.func_78793_a(0.0F, 22.0F, 25.0F);
			Head = new ModelRenderer(this);
			Head.func_78793_a(0.0F, 2.0F, -25.0F);
			// Every part must be attached to bone like this, because the render method draws only
			// bone and reaches the rest through it.
			bone.func_78792_a(Head);
			Head.func_78784_a(387, 395).func_228303_a_(-4.0F, -67.0F, 13.0F, 6.0F, 14.0F, 29.0F, 0.0F, false);
			Head.func_78784_a(387, 395).func_228303_a_(-4.0F, -81.0F, 28.0F, 6.0F, 14.0F, 29.0F, 0.0F, false);
			Head.func_78784_a(0, 0).func_228303_a_(-30.0F, -53.0F, -8.0F, 55.0F, 53.0F, 125.0F, 0.0F, false);
			Head.func_78784_a(0, 0).func_228303_a_(-30.0F, -20.0F, -26.0F, 55.0F, 20.0F, 18.0F, 0.0F, false);
			Head.func_78784_a(204, 368).func_228303_a_(-27.0F, -21.0F, -36.0F, 49.0F, 1.0F, 28.0F, 0.0F, false);
			Head.func_78784_a(0, 0).func_228303_a_(-29.0F, -33.0F, -26.0F, 1.0F, 13.0F, 18.0F, 0.0F, false);
			Head.func_78784_a(0, 0).func_228303_a_(23.0F, -33.0F, -26.0F, 1.0F, 13.0F, 18.0F, 0.0F, false);
			Head.func_78784_a(0, 0).func_228303_a_(-30.0F, -57.0F, -26.0F, 55.0F, 24.0F, 18.0F, 0.0F, false);
			Head.func_78784_a(446, 458).func_228303_a_(25.0F, -55.0F, -24.0F, 5.0F, 15.0F, 13.0F, 0.0F, false);
			Head.func_78784_a(446, 458).func_228303_a_(-35.0F, -55.0F, -24.0F, 5.0F, 15.0F, 13.0F, 0.0F, false);
			Head.func_78784_a(0, 0).func_228303_a_(-29.0F, -20.0F, -31.0F, 53.0F, 20.0F, 5.0F, 0.0F, false);
			Head.func_78784_a(0, 0).func_228303_a_(-29.0F, -56.0F, -31.0F, 53.0F, 23.0F, 5.0F, 0.0F, false);
			Head.func_78784_a(0, 0).func_228303_a_(-28.0F, -20.0F, -36.0F, 51.0F, 19.0F, 5.0F, 0.0F, false);
			Head.func_78784_a(0, 0).func_228303_a_(-28.0F, -55.0F, -36.0F, 51.0F, 21.0F, 5.0F, 0.0F, false);
			Head.func_78784_a(0, 0).func_228303_a_(-26.0F, -20.0F, -41.0F, 47.0F, 18.0F, 5.0F, 0.0F, false);
			Head.func_78784_a(0, 0).func_228303_a_(-26.0F, -54.0F, -41.0F, 47.0F, 19.0F, 5.0F, 0.0F, false);
			Head.func_78784_a(0, 0).func_228303_a_(-24.0F, -20.0F, -46.0F, 43.0F, 17.0F, 5.0F, 0.0F, false);
			// The many small cuboids that follow share texture offset (403, 466), are 1 wide and 1
			// deep, 1 to 6 tall, and sit between z -46 and -30.
			Head.func_78784_a(403, 466).func_228303_a_(-14.0F, -24.0F, -46.0F, 1.0F, 4.0F, 1.0F, 0.0F, false);
			Head.func_78784_a(403, 466).func_228303_a_(-14.0F, -36.0F, -46.0F, 1.0F, 4.0F, 1.0F, 0.0F, false);
			Head.func_78784_a(403, 466).func_228303_a_(-4.0F, -22.0F, -46.0F, 1.0F, 2.0F, 1.0F, 0.0F, false);
			Head.func_78784_a(403, 466).func_228303_a_(6.0F, -26.0F, -46.0F, 1.0F, 6.0F, 1.0F, 0.0F, false);
			Head.func_78784_a(403, 466).func_228303_a_(6.0F, -36.0F, -46.0F, 1.0F, 6.0F, 1.0F, 0.0F, false);
			Head.func_78784_a(403, 466).func_228303_a_(-24.0F, -24.0F, -46.0F, 1.0F, 4.0F, 1.0F, 0.0F, false);
			Head.func_78784_a(403, 466).func_228303_a_(-12.0F, -26.0F, -46.0F, 1.0F, 6.0F, 1.0F, 0.0F, false);
			Head.func_78784_a(403, 466).func_228303_a_(-12.0F, -36.0F, -46.0F, 1.0F, 6.0F, 1.0F, 0.0F, false);
			Head.func_78784_a(403, 466).func_228303_a_(-2.0F, -21.0F, -46.0F, 1.0F, 1.0F, 1.0F, 0.0F, false);
			Head.func_78784_a(403, 466).func_228303_a_(8.0F, -22.0F, -46.0F, 1.0F, 2.0F, 1.0F, 0.0F, false);
			Head.func_78784_a(403, 466).func_228303_a_(-22.0F, -24.0F, -46.0F, 1.0F, 4.0F, 1.0F, 0.0F, false);
			Head.func_78784_a(403, 466).func_228303_a_(-22.0F, -36.0F, -46.0F, 1.0F, 4.0F, 1.0F, 0.0F, false);
			Head.func_78784_a(403, 466).func_228303_a_(-10.0F, -22.0F, -46.0F, 1.0F, 2.0F, 1.0F, 0.0F, false);
			Head.func_78784_a(403, 466).func_228303_a_(0.0F, -24.0F, -46.0F, 1.0F, 4.0F, 1.0F, 0.0F, false);
			Head.func_78784_a(403, 466).func_228303_a_(0.0F, -36.0F, -46.0F, 1.0F, 4.0F, 1.0F, 0.0F, false);
			Head.func_78784_a(403, 466).func_228303_a_(10.0F, -21.0F, -46.0F, 1.0F, 1.0F, 1.0F, 0.0F, false);
			Head.func_78784_a(403, 466).func_228303_a_(-20.0F, -22.0F, -46.0F, 1.0F, 2.0F, 1.0F, 0.0F, false);
			Head.func_78784_a(403, 466).func_228303_a_(-6.0F, -21.0F, -46.0F, 1.0F, 1.0F, 1.0F, 0.0F, false);
			Head.func_78784_a(403, 466).func_228303_a_(4.0F, -24.0F, -46.0F, 1.0F, 4.0F, 1.0F, 0.0F, false);
			Head.func_78784_a(403, 466).func_228303_a_(4.0F, -36.0F, -46.0F, 1.0F, 4.0F, 1.0F, 0.0F, false);
			Head.func_78784_a(403, 466).func_228303_a_(14.0F, -22.0F, -46.0F, 1.0F, 2.0F, 1.0F, 0.0F, false);
			Head.func_78784_a(403, 466).func_228303_a_(16.0F, -26.0F, -46.0F, 1.0F, 6.0F, 1.0F, 0.0F, false);
			Head.func_78784_a(403, 466).func_228303_a_(16.0F, -36.0F, -46.0F, 1.0F, 6.0F, 1.0F, 0.0F, false);
			Head.func_78784_a(403, 466).func_228303_a_(-16.0F, -22.0F, -46.0F, 1.0F, 2.0F, 1.0F, 0.0F, false);
			Head.func_78784_a(403, 466).func_228303_a_(18.0F, -22.0F, -46.0F, 1.0F, 2.0F, 1.0F, 0.0F, false);
			Head.func_78784_a(403, 466).func_228303_a_(20.0F, -22.0F, -41.0F, 1.0F, 2.0F, 1.0F, 0.0F, false);
			Head.func_78784_a(403, 466).func_228303_a_(-26.0F, -21.0F, -41.0F, 1.0F, 1.0F, 1.0F, 0.0F, false);
			Head.func_78784_a(403, 466).func_228303_a_(20.0F, -21.0F, -39.0F, 1.0F, 1.0F, 1.0F, 0.0F, false);
			Head.func_78784_a(403, 466).func_228303_a_(-26.0F, -24.0F, -39.0F, 1.0F, 4.0F, 1.0F, 0.0F, false);
			Head.func_78784_a(403, 466).func_228303_a_(20.0F, -24.0F, -37.0F, 1.0F, 4.0F, 1.0F, 0.0F, false);
			Head.func_78784_a(403, 466).func_228303_a_(20.0F, -35.0F, -37.0F, 1.0F, 4.0F, 1.0F, 0.0F, false);
			Head.func_78784_a(403, 466).func_228303_a_(-26.0F, -21.0F, -37.0F, 1.0F, 1.0F, 1.0F, 0.0F, false);
			Head.func_78784_a(403, 466).func_228303_a_(22.0F, -26.0F, -36.0F, 1.0F, 6.0F, 1.0F, 0.0F, false);
			Head.func_78784_a(403, 466).func_228303_a_(22.0F, -34.0F, -36.0F, 1.0F, 6.0F, 1.0F, 0.0F, false);
			Head.func_78784_a(403, 466).func_228303_a_(-28.0F, -26.0F, -36.0F, 1.0F, 6.0F, 1.0F, 0.0F, false);
			Head.func_78784_a(403, 466).func_228303_a_(-28.0F, -34.0F, -36.0F, 1.0F, 6.0F, 1.0F, 0.0F, false);
			Head.func_78784_a(403, 466).func_228303_a_(22.0F, -26.0F, -34.0F, 1.0F, 6.0F, 1.0F, 0.0F, false);
			Head.func_78784_a(403, 466).func_228303_a_(22.0F, -34.0F, -34.0F, 1.0F, 6.0F, 1.0F, 0.0F, false);
			Head.func_78784_a(403, 466).func_228303_a_(-28.0F, -26.0F, -32.0F, 1.0F, 6.0F, 1.0F, 0.0F, false);
			Head.func_78784_a(403, 466).func_228303_a_(-28.0F, -34.0F, -32.0F, 1.0F, 6.0F, 1.0F, 0.0F, false);
			Head.func_78784_a(403, 466).func_228303_a_(-28.0F, -22.0F, -34.0F, 1.0F, 2.0F, 1.0F, 0.0F, false);
			Head.func_78784_a(403, 466).func_228303_a_(22.0F, -22.0F, -32.0F, 1.0F, 2.0F, 1.0F, 0.0F, false);
			Head.func_78784_a(403, 466).func_228303_a_(23.0F, -21.0F, -30.0F, 1.0F, 1.0F, 1.0F, 0.0F, false);
			Head.func_78784_a(403, 466).func_228303_a_(-29.0F, -24.0F, -30.0F, 1.0F, 4.0F, 1.0F, 0.0F, false);
			Head.func_78784_a(403, 466).func_228303_a_(-29.0F, -33.0F, -30.0F, 1.0F, 4.0F, 1.0F, 0.0F, false);
			Head.func_78784_a(403, 466).func_228303_a_(18.0F, -21.0F, -43.0F, 1.0F, 1.0F, 1.0F, 0.0F, false);
			Head.func_78784_a(403, 466).func_228303_a_(-24.0F, -21.0F, -43.0F, 1.0F, 1.0F, 1.0F, 0.0F, false);
			Head.func_78784_a(403, 466).func_228303_a_(-8.0F, -24.0F, -46.0F, 1.0F, 4.0F, 1.0F, 0.0F, false);
			Head.func_78784_a(403, 466).func_228303_a_(-8.0F, -36.0F, -46.0F, 1.0F, 4.0F, 1.0F, 0.0F, false);
			Head.func_78784_a(403, 466).func_228303_a_(2.0F, -22.0F, -46.0F, 1.0F, 2.0F, 1.0F, 0.0F, false);
			Head.func_78784_a(403, 466).func_228303_a_(12.0F, -22.0F, -46.0F, 1.0F, 2.0F, 1.0F, 0.0F, false);
			Head.func_78784_a(403, 466).func_228303_a_(-18.0F, -26.0F, -46.0F, 1.0F, 6.0F, 1.0F, 0.0F, false);
			Head.func_78784_a(403, 466).func_228303_a_(-18.0F, -36.0F, -46.0F, 1.0F, 6.0F, 1.0F, 0.0F, false);
			Head.func_78784_a(0, 0).func_228303_a_(-24.0F, -53.0F, -46.0F, 43.0F, 17.0F, 5.0F, 0.0F, false);
			Xvost = new ModelRenderer(this);
			// The pivot sits at z 92 relative to bone; the first cuboid runs 52 units from there
			// and the four thin plates start at z 52 or 55.
			Xvost.func_78793_a(-5.0F, -24.0F, 92.0F);
			bone.func_78792_a(Xvost);
			Xvost.func_78784_a(0, 0).func_228303_a_(-17.0F, -19.0F, 0.0F, 39.0F, 38.0F, 52.0F, 0.0F, false);
			Xvost.func_78784_a(382, 269).func_228303_a_(2.0F, -18.0F, 52.0F, 1.0F, 15.0F, 42.0F, 0.0F, false);
			Xvost.func_78784_a(382, 269).func_228303_a_(2.0F, -21.0F, 55.0F, 1.0F, 3.0F, 37.0F, 0.0F, false);
			Xvost.func_78784_a(382, 269).func_228303_a_(2.0F, 17.0F, 55.0F, 1.0F, 3.0F, 37.0F, 0.0F, false);
			Xvost.func_78784_a(382, 269).func_228303_a_(2.0F, 2.0F, 52.0F, 1.0F, 15.0F, 42.0F, 0.0F, false);
			Plavnik2 = new ModelRenderer(this);
			// Plavnik2 and Plavnik1 mirror each other in x: pivots at -27 and 22, three 10-wide
			// plates stepping outward at -19, -29, -39 and 9, 19, 29, each pair also shifted
			// further along z.
			Plavnik2.func_78793_a(-27.0F, -23.0F, 11.0F);
			bone.func_78792_a(Plavnik2);
			Plavnik2.func_78784_a(393, 342).func_228303_a_(-19.0F, 0.0F, -10.0F, 10.0F, 1.0F, 21.0F, 0.0F, false);
			Plavnik2.func_78784_a(393, 342).func_228303_a_(-29.0F, 0.0F, -2.0F, 10.0F, 1.0F, 21.0F, 0.0F, false);
			Plavnik2.func_78784_a(393, 342).func_228303_a_(-39.0F, 0.0F, 11.0F, 10.0F, 1.0F, 21.0F, 0.0F, false);
			Plavnik2.func_78784_a(395, 409).func_228303_a_(-9.0F, -4.0F, -10.0F, 6.0F, 8.0F, 21.0F, 0.0F, false);
			Plavnik1 = new ModelRenderer(this);
			Plavnik1.func_78793_a(22.0F, -23.0F, 12.0F);
			bone.func_78792_a(Plavnik1);
			Plavnik1.func_78784_a(395, 409).func_228303_a_(3.0F, -4.0F, -11.0F, 6.0F, 8.0F, 21.0F, 0.0F, false);
			Plavnik1.func_78784_a(393, 342).func_228303_a_(9.0F, 0.0F, -11.0F, 10.0F, 1.0F, 21.0F, 0.0F, false);
			Plavnik1.func_78784_a(393, 342).func_228303_a_(19.0F, 0.0F, -3.0F, 10.0F, 1.0F, 21.0F, 0.0F, false);
			Plavnik1.func_78784_a(393, 342).func_228303_a_(29.0F, 0.0F, 10.0F, 10.0F, 1.0F, 21.0F, 0.0F, false);
		}
		/**
		 * Draws only bone with the given light and overlay; red, green, blue and alpha are not
		 * passed on.
		 */
		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
			bone.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		}
		/**
		 * By its own body, field_78795_f, field_78796_g and field_78808_h are a part's x, y and z
		 * rotations; this helper writes all three at once.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			// Both fins swing at the same rate, 0.6662 rad per unit of limb swing, with amplitude
			// set by limbSwingAmount. Adding π to one puts it half a cycle out, so the two fins
			// beat in opposite directions.
			this.Plavnik2.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
			this.Plavnik1.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
			// Dividing by 180/π turns degrees into radians: a yaw of 90 becomes about 1.571,
			// applied to bone's y rotation, which turns every child with it.
			this.bone.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			this.bone.field_78795_f = headPitch / (180F / (float) Math.PI);
			// The same pitch that tilts bone about x is also applied to Xvost about z, so the tail
			// rolls while the whole body pitches.
			this.Xvost.field_78808_h = headPitch / (180F / (float) Math.PI);
		}
	}
}
