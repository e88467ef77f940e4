/*
 * Defines a boss-style monster entity for the mod and wires it into Forge registration.
 * initElements builds the static EntityType and a spawn egg, and both are handed to the mod's
 * element lists as suppliers. init later queues setupAttributes to attach an attribute map to that
 * same type, so initElements must run first. On the client, a model-registry listener binds a
 * MobRenderer that draws ModelSkeletonkindStady2. CustomEntity filters incoming damage, runs the
 * hurt and death procedures with its position and world, and keeps a ServerBossInfo in step with
 * the players it tracks and with its own health ratio.
 */
package dornerex.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import dornerex.DornerexModElements;
import dornerex.procedures.SkeletonKingSecondEntityDiesProcedure;
import dornerex.procedures.SkeletonKingSecondEntityIsHurtProcedure;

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
import net.minecraft.entity.ai.goal.LookAtGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.network.IPacket;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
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
public class SkeletonKingSecondEntity extends DornerexModElements.ModElement {
	/**
	 * Holds the only EntityType this element creates. It stays null until initElements runs. The
	 * suppliers, setupAttributes, the renderer registration and the packet constructor of
	 * CustomEntity all read this field rather than a captured value, so each of them needs
	 * initElements to have run first.
	 */
	public static EntityType entity = null;
	public SkeletonKingSecondEntity(DornerexModElements instance) {
		// Passes the mod's shared elements instance up together with this element's sort number
		// 268.
		super(instance, 268);
		// Registers the listener object on the mod event bus in the constructor so that it is
		// subscribed before ModelRegistryEvent fires. Its method is client-only, so on a dedicated
		// server nothing binds a renderer.
		FMLJavaModLoadingContext.get().getModEventBus().register(new ModelRegisterHandler());
	}

	@Override
	public void initElements() {
		// Builds the type with CustomEntity::new as the factory for both the normal path and the
		// custom client path. The client path is the overload taking FMLPlayMessages.SpawnEntity.
		// The chain also asks for velocity updates, a tracking range of 64 and an update interval
		// of 3. The same string "skeleton_king_second" is used for func_206830_a and for the
		// registry name.
		entity = EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new)
				.func_220320_c().func_220321_a(2f, 5f).func_206830_a("skeleton_king_second")
				.setRegistryName("skeleton_king_second");
		// The supplier reads the static field when it is called, not when it is added, so it
		// returns whatever entity holds at that moment.
		elements.entities.add(() -> entity);
		// Each call of this supplier builds a new SpawnEggItem bound to the current entity, with
		// the two colour ints given here and its own registry name.
		elements.items.add(() -> new SpawnEggItem(entity, -16777216, -10092544, new Item.Properties().func_200916_a(null))
				.setRegistryName("skeleton_king_second_spawn_egg"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// setupAttributes is queued rather than called directly, so the attribute map is put only
		// when the deferred queue runs it after common setup. By then initElements has assigned
		// entity.
		DeferredWorkQueue.runLater(this::setupAttributes);
	}
	/**
	 * A separate listener class holds the client-only method, so the element itself can be
	 * registered on the event bus without client classes.
	 */
	private static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// The factory lambda runs each time a renderer is needed for this type. It builds a
			// new MobRenderer around a fresh model instance, with 0.5f as the shadow size
			// argument.
			RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
				return new MobRenderer(renderManager, new ModelSkeletonkindStady2(), 0.5f) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("dornerex:textures/skeletonstudy.png");
					}
				};
			});
		}
	}

	/**
	 * Starts from the MobEntity base map and overrides four attributes with the values 0, 800, 5
	 * and 20. Each func_233815_a_ call returns the builder, and its result is reassigned.
	 * func_233813_a_ then produces the finished map, which is stored for entity in
	 * GlobalEntityTypeAttributes.
	 */
	private void setupAttributes() {
		AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
		ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0);
		ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 800);
		ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 5);
		ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 20);
		GlobalEntityTypeAttributes.put(entity, ammma.func_233813_a_());
	}
	public static class CustomEntity extends MonsterEntity {
		/**
		 * Used by the custom client factory when the spawn packet arrives. It ignores the packet's
		 * contents and builds the entity from the static type, which must already be set.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		/**
		 * Runs on both sides for each new instance. The three lines after super configure the
		 * instance before it is used: field_70728_aV is set to 50, then func_94061_f(false) and
		 * func_110163_bv() are called.
		 */
		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 50;
			func_94061_f(false);
			func_110163_bv();
		}

		@Override
		public IPacket<?> func_213297_N() {
			// Sends Forge's own spawn message, the FMLPlayMessages.SpawnEntity that the custom
			// client factory registered in initElements consumes on the receiving side.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			// super runs first so the goals from MonsterEntity stay in place, and the ones below
			// are added on top of them.
			super.func_184651_r();
			// Two target goals go into field_70715_bh. In a GoalSelector a lower priority number
			// is preferred, so the ServerPlayerEntity goal at 1 ranks above the general
			// PlayerEntity goal at 2. Because ServerPlayerEntity extends PlayerEntity, the second
			// goal also matches server players.
			this.field_70715_bh.func_75776_a(1, new NearestAttackableTargetGoal(this, ServerPlayerEntity.class, false, true));
			this.field_70715_bh.func_75776_a(2, new NearestAttackableTargetGoal(this, PlayerEntity.class, false, true));
			// The two look goals go into field_70714_bg at priorities 3 and 4 with the same 50
			// range argument. As with the target goals, the ServerPlayerEntity one ranks first.
			this.field_70714_bg.func_75776_a(3, new LookAtGoal(this, ServerPlayerEntity.class, 50));
			this.field_70714_bg.func_75776_a(4, new LookAtGoal(this, PlayerEntity.class, 50));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		public boolean func_213397_c(double distanceToClosestPlayer) {
			// Returns false for every distance, whatever value the caller passes.
			return false;
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			// A ResourceLocation with no namespace falls under the minecraft namespace. The value
			// is looked up in the Forge sound registry on each call rather than cached.
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.wither_skeleton.hurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.wither_skeleton.death"));
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// Position and world are read before any filtering. As a result the hurt procedure
			// runs on every damage call, including the calls rejected just below.
			double x = func_226277_ct_();
			double y = func_226278_cu_();
			double z = func_226281_cx_();
			// The procedure reads its inputs from this map by key, so the keys "x", "y", "z" and
			// "world" must match what it expects; the attacker is never passed.
			Map<String, Object> dependencies = new HashMap<>();
			dependencies.put("x", x);
			dependencies.put("y", y);
			dependencies.put("z", z);
			dependencies.put("world", field_70170_p);
			SkeletonKingSecondEntityIsHurtProcedure.executeProcedure(dependencies);
			// Rejected cases return false without calling super, so no damage is applied. The
			// first test uses instanceof on the source's func_76364_f result. The other three
			// compare by identity against shared DamageSource constants, so a separately built
			// source of the same kind does not match. For example, a hit whose func_76364_f is a
			// PlayerEntity triggers the hurt procedure, then returns false here.
			if (source.func_76364_f() instanceof PlayerEntity)
				return false;
			if (source == DamageSource.field_76379_h)
				return false;
			if (source == DamageSource.field_76367_g)
				return false;
			if (source == DamageSource.field_76369_e)
				return false;
			// Only sources that pass all four checks reach the normal MonsterEntity damage
			// handling, and that handling decides the return value.
			return super.func_70097_a(source, amount);
		}

		@Override
		public void func_70645_a(DamageSource source) {
			// super runs before the procedure, so the procedure sees the world after the base
			// death handling. The coordinates below are read after that call.
			super.func_70645_a(source);
			double x = func_226277_ct_();
			double y = func_226278_cu_();
			double z = func_226281_cx_();
			Map<String, Object> dependencies = new HashMap<>();
			dependencies.put("x", x);
			dependencies.put("y", y);
			dependencies.put("z", z);
			dependencies.put("world", field_70170_p);
			// The same four keys as the hurt path are filled in, so the death procedure receives
			// position and world only, not the damage source.
			SkeletonKingSecondEntityDiesProcedure.executeProcedure(dependencies);
		}

		@Override
		public boolean func_184222_aU() {
			// Returns false unconditionally for this override.
			return false;
		}

		/**
		 * A field initializer runs after super(type, world) and before the constructor body.
		 * func_145748_c_() is therefore read once at that point, and the boss info keeps that
		 * value. It uses a red colour with the NOTCHED_20 overlay.
		 */
		private final ServerBossInfo bossInfo = new ServerBossInfo(this.func_145748_c_(), BossInfo.Color.RED, BossInfo.Overlay.NOTCHED_20);

		@Override
		public void func_184178_b(ServerPlayerEntity player) {
			// Each tracked-player hook first calls super, then adds the player to bossInfo. The
			// matching removal below keeps the bossInfo player set in step with the players this
			// entity is tracked by.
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
			// Passes the ratio of func_110143_aJ to func_110138_aP to the boss info whenever this
			// override runs after super. For example, values of 400 and 800 give 0.5. A divisor of
			// 0 would produce an infinite or NaN float rather than an exception.
			this.bossInfo.func_186735_a(this.func_110143_aJ() / this.func_110138_aP());
		}
	}

	/**
	 * Builds two ModelRenderer parts once in the constructor, Head and Body. Rendering draws both
	 * of them, and only Head is turned by the animation hook.
	 */
	public static class ModelSkeletonkindStady2 extends EntityModel<Entity> {
		private final ModelRenderer Head;
		private final ModelRenderer Body;
		public ModelSkeletonkindStady2() {
			// Both fields are set to 128 before any ModelRenderer is created from this model, so
			// the parts are built after these values are in place.
			field_78090_t = 128;
			field_78089_u = 128;

			Head = new ModelRenderer(this);
			// Head's pivot is set before its boxes are added. Each box below is a pair of calls:
			// func_78784_a with two ints, then func_228303_a_ with six floats, 0.0F and false. All
			// Head boxes rotate together about this pivot when the yaw and pitch are applied.
			Head.func_78793_a(-1.0F, -23.0F, 8.0F);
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
			Head.func_78784_a(0, 0).func_228303_a_(-5.0F, -16.0F, -13.0F, 11.0F, 1.0F, 14.0F, 0.0F, false);
			Head.func_78784_a(72, 32).func_228303_a_(-7.0F, -19.0F, -15.0F, 2.0F, 4.0F, 18.0F, 0.0F, false);
			Head.func_78784_a(72, 32).func_228303_a_(6.0F, -19.0F, -13.0F, 2.0F, 4.0F, 14.0F, 0.0F, false);
			Head.func_78784_a(72, 32).func_228303_a_(-5.0F, -19.0F, 1.0F, 13.0F, 4.0F, 2.0F, 0.0F, false);
			Head.func_78784_a(72, 32).func_228303_a_(-5.0F, -19.0F, -15.0F, 13.0F, 4.0F, 2.0F, 0.0F, false);
			Head.func_78784_a(72, 32).func_228303_a_(-6.0F, -20.0F, -15.0F, 1.0F, 1.0F, 2.0F, 0.0F, false);
			Head.func_78784_a(72, 32).func_228303_a_(-6.0F, -20.0F, 1.0F, 1.0F, 1.0F, 2.0F, 0.0F, false);
			Head.func_78784_a(72, 32).func_228303_a_(2.0F, -20.0F, -15.0F, 1.0F, 1.0F, 2.0F, 0.0F, false);
			Head.func_78784_a(72, 32).func_228303_a_(2.0F, -20.0F, 1.0F, 1.0F, 1.0F, 2.0F, 0.0F, false);
			Head.func_78784_a(72, 32).func_228303_a_(-2.0F, -20.0F, -15.0F, 1.0F, 1.0F, 2.0F, 0.0F, false);
			Head.func_78784_a(72, 32).func_228303_a_(-2.0F, -20.0F, 1.0F, 1.0F, 1.0F, 2.0F, 0.0F, false);
			Head.func_78784_a(72, 32).func_228303_a_(0.0F, -20.0F, -15.0F, 1.0F, 1.0F, 2.0F, 0.0F, false);
			Head.func_78784_a(94, 82).func_228303_a_(-2.0F, -18.0F, -16.0F, 2.0F, 2.0F, 1.0F, 0.0F, false);
			Head.func_78784_a(82, 82).func_228303_a_(-5.0F, -18.0F, -16.0F, 2.0F, 2.0F, 1.0F, 0.0F, false);
			Head.func_78784_a(106, 82).func_228303_a_(1.0F, -18.0F, -16.0F, 2.0F, 2.0F, 1.0F, 0.0F, false);
			Head.func_78784_a(118, 82).func_228303_a_(4.0F, -18.0F, -16.0F, 2.0F, 2.0F, 1.0F, 0.0F, false);
			Head.func_78784_a(72, 32).func_228303_a_(0.0F, -20.0F, 1.0F, 1.0F, 1.0F, 2.0F, 0.0F, false);
			Head.func_78784_a(72, 32).func_228303_a_(6.0F, -21.0F, -11.0F, 2.0F, 2.0F, 1.0F, 0.0F, false);
			Head.func_78784_a(72, 32).func_228303_a_(-7.0F, -21.0F, -11.0F, 2.0F, 2.0F, 1.0F, 0.0F, false);
			Head.func_78784_a(72, 32).func_228303_a_(6.0F, -21.0F, -1.0F, 2.0F, 2.0F, 1.0F, 0.0F, false);
			Head.func_78784_a(72, 32).func_228303_a_(-7.0F, -21.0F, -1.0F, 2.0F, 2.0F, 1.0F, 0.0F, false);
			Head.func_78784_a(72, 32).func_228303_a_(6.0F, -21.0F, -9.0F, 2.0F, 2.0F, 1.0F, 0.0F, false);
			Head.func_78784_a(72, 32).func_228303_a_(-7.0F, -21.0F, -9.0F, 2.0F, 2.0F, 1.0F, 0.0F, false);
			Head.func_78784_a(72, 32).func_228303_a_(6.0F, -21.0F, -3.0F, 2.0F, 2.0F, 1.0F, 0.0F, false);
			Head.func_78784_a(72, 32).func_228303_a_(-7.0F, -21.0F, -3.0F, 2.0F, 2.0F, 1.0F, 0.0F, false);
			Head.func_78784_a(72, 32).func_228303_a_(6.0F, -22.0F, -10.0F, 2.0F, 3.0F, 1.0F, 0.0F, false);
			Head.func_78784_a(72, 32).func_228303_a_(-7.0F, -22.0F, -10.0F, 2.0F, 3.0F, 1.0F, 0.0F, false);
			Head.func_78784_a(72, 32).func_228303_a_(6.0F, -22.0F, -2.0F, 2.0F, 3.0F, 1.0F, 0.0F, false);
			Head.func_78784_a(72, 32).func_228303_a_(-7.0F, -22.0F, -2.0F, 2.0F, 3.0F, 1.0F, 0.0F, false);
			Head.func_78784_a(72, 32).func_228303_a_(6.0F, -20.0F, -12.0F, 2.0F, 1.0F, 1.0F, 0.0F, false);
			Head.func_78784_a(72, 32).func_228303_a_(-7.0F, -20.0F, -12.0F, 2.0F, 1.0F, 1.0F, 0.0F, false);
			Head.func_78784_a(72, 32).func_228303_a_(6.0F, -20.0F, 0.0F, 2.0F, 1.0F, 1.0F, 0.0F, false);
			Head.func_78784_a(72, 32).func_228303_a_(-7.0F, -20.0F, 0.0F, 2.0F, 1.0F, 1.0F, 0.0F, false);
			Head.func_78784_a(72, 32).func_228303_a_(6.0F, -20.0F, -8.0F, 2.0F, 1.0F, 1.0F, 0.0F, false);
			Head.func_78784_a(72, 32).func_228303_a_(-7.0F, -20.0F, -8.0F, 2.0F, 1.0F, 1.0F, 0.0F, false);
			Head.func_78784_a(72, 32).func_228303_a_(6.0F, -20.0F, -4.0F, 2.0F, 1.0F, 1.0F, 0.0F, false);
			Head.func_78784_a(72, 32).func_228303_a_(-7.0F, -20.0F, -4.0F, 2.0F, 1.0F, 1.0F, 0.0F, false);
			Head.func_78784_a(72, 32).func_228303_a_(6.0F, -20.0F, -15.0F, 1.0F, 1.0F, 2.0F, 0.0F, false);
			Head.func_78784_a(72, 32).func_228303_a_(6.0F, -20.0F, 1.0F, 1.0F, 1.0F, 2.0F, 0.0F, false);
			Head.func_78784_a(72, 32).func_228303_a_(-5.0F, -21.0F, -15.0F, 1.0F, 2.0F, 2.0F, 0.0F, false);
			Head.func_78784_a(72, 32).func_228303_a_(-5.0F, -21.0F, 1.0F, 1.0F, 2.0F, 2.0F, 0.0F, false);
			Head.func_78784_a(72, 32).func_228303_a_(3.0F, -21.0F, -15.0F, 1.0F, 2.0F, 2.0F, 0.0F, false);
			Head.func_78784_a(72, 32).func_228303_a_(3.0F, -21.0F, 1.0F, 1.0F, 2.0F, 2.0F, 0.0F, false);
			Head.func_78784_a(72, 32).func_228303_a_(-3.0F, -21.0F, -15.0F, 1.0F, 2.0F, 2.0F, 0.0F, false);
			Head.func_78784_a(72, 32).func_228303_a_(-3.0F, -21.0F, 1.0F, 1.0F, 2.0F, 2.0F, 0.0F, false);
			Head.func_78784_a(72, 32).func_228303_a_(5.0F, -21.0F, -15.0F, 1.0F, 2.0F, 2.0F, 0.0F, false);
			Head.func_78784_a(72, 32).func_228303_a_(5.0F, -21.0F, 1.0F, 1.0F, 2.0F, 2.0F, 0.0F, false);
			Head.func_78784_a(72, 32).func_228303_a_(-4.0F, -22.0F, -15.0F, 1.0F, 3.0F, 2.0F, 0.0F, false);
			Head.func_78784_a(72, 32).func_228303_a_(-4.0F, -22.0F, 1.0F, 1.0F, 3.0F, 2.0F, 0.0F, false);
			Head.func_78784_a(72, 32).func_228303_a_(4.0F, -22.0F, -15.0F, 1.0F, 3.0F, 2.0F, 0.0F, false);
			Head.func_78784_a(72, 32).func_228303_a_(4.0F, -22.0F, 1.0F, 1.0F, 3.0F, 2.0F, 0.0F, false);
			Head.func_78784_a(0, 0).func_228303_a_(7.0F, -14.0F, -13.0F, 1.0F, 8.0F, 14.0F, 0.0F, false);
			Head.func_78784_a(0, 0).func_228303_a_(-7.0F, -14.0F, -13.0F, 1.0F, 8.0F, 14.0F, 0.0F, false);
			Head.func_78784_a(0, 0).func_228303_a_(-5.0F, -14.0F, 2.0F, 11.0F, 11.0F, 1.0F, 0.0F, false);

			// Body is a second, independent part with its own pivot. Because the animation hook
			// never touches its angles, it is drawn unrotated.
			Body = new ModelRenderer(this);
			// Body's boxes use negative y values up to -47, so with the pivot at 24 they extend
			// upward from that point.
			Body.func_78793_a(0.0F, 24.0F, 0.0F);
			Body.func_78784_a(0, 0).func_228303_a_(-2.0F, -47.0F, 7.0F, 3.0F, 47.0F, 3.0F, 0.0F, false);
			Body.func_78784_a(0, 0).func_228303_a_(-1.0F, -2.0F, 10.0F, 1.0F, 1.0F, 1.0F, 0.0F, false);
			Body.func_78784_a(0, 0).func_228303_a_(-1.0F, -5.0F, 10.0F, 1.0F, 1.0F, 1.0F, 0.0F, false);
			Body.func_78784_a(0, 0).func_228303_a_(-1.0F, -8.0F, 10.0F, 1.0F, 1.0F, 1.0F, 0.0F, false);
			Body.func_78784_a(0, 0).func_228303_a_(-1.0F, -11.0F, 10.0F, 1.0F, 1.0F, 1.0F, 0.0F, false);
			Body.func_78784_a(0, 0).func_228303_a_(-1.0F, -14.0F, 10.0F, 1.0F, 1.0F, 1.0F, 0.0F, false);
			Body.func_78784_a(0, 0).func_228303_a_(-1.0F, -17.0F, 10.0F, 1.0F, 1.0F, 1.0F, 0.0F, false);
			Body.func_78784_a(0, 0).func_228303_a_(-1.0F, -20.0F, 10.0F, 1.0F, 1.0F, 1.0F, 0.0F, false);
			Body.func_78784_a(0, 0).func_228303_a_(-1.0F, -29.0F, 10.0F, 1.0F, 1.0F, 1.0F, 0.0F, false);
			Body.func_78784_a(0, 0).func_228303_a_(-1.0F, -32.0F, 10.0F, 1.0F, 1.0F, 1.0F, 0.0F, false);
			Body.func_78784_a(0, 0).func_228303_a_(-1.0F, -35.0F, 10.0F, 1.0F, 1.0F, 1.0F, 0.0F, false);
			Body.func_78784_a(0, 0).func_228303_a_(-1.0F, -38.0F, 10.0F, 1.0F, 1.0F, 1.0F, 0.0F, false);
			Body.func_78784_a(0, 0).func_228303_a_(-1.0F, -41.0F, 10.0F, 1.0F, 1.0F, 1.0F, 0.0F, false);
			Body.func_78784_a(0, 0).func_228303_a_(-1.0F, -44.0F, 10.0F, 1.0F, 1.0F, 1.0F, 0.0F, false);
			Body.func_78784_a(0, 0).func_228303_a_(-1.0F, -26.0F, 10.0F, 1.0F, 1.0F, 1.0F, 0.0F, false);
			Body.func_78784_a(0, 0).func_228303_a_(-1.0F, -23.0F, 10.0F, 1.0F, 1.0F, 1.0F, 0.0F, false);
			Body.func_78784_a(0, 0).func_228303_a_(-8.0F, -3.0F, 6.25F, 6.0F, 2.0F, 2.0F, 0.0F, false);
			Body.func_78784_a(0, 0).func_228303_a_(-8.0F, -3.0F, 6.25F, 6.0F, 2.0F, 2.0F, 0.0F, false);
			Body.func_78784_a(0, 0).func_228303_a_(7.0F, -3.0F, -4.75F, 2.0F, 2.0F, 11.0F, 0.0F, false);
			Body.func_78784_a(0, 0).func_228303_a_(-10.0F, -3.0F, -4.75F, 2.0F, 2.0F, 11.0F, 0.0F, false);
			Body.func_78784_a(0, 0).func_228303_a_(-11.0F, -10.0F, -4.75F, 2.0F, 2.0F, 11.0F, 0.0F, false);
			Body.func_78784_a(0, 0).func_228303_a_(8.0F, -10.0F, -4.75F, 2.0F, 2.0F, 11.0F, 0.0F, false);
			Body.func_78784_a(0, 0).func_228303_a_(9.0F, -16.0F, -4.75F, 2.0F, 2.0F, 11.0F, 0.0F, false);
			Body.func_78784_a(0, 0).func_228303_a_(-12.0F, -16.0F, -4.75F, 2.0F, 2.0F, 11.0F, 0.0F, false);
			Body.func_78784_a(0, 0).func_228303_a_(-12.0F, -22.0F, -4.75F, 2.0F, 2.0F, 11.0F, 0.0F, false);
			Body.func_78784_a(0, 0).func_228303_a_(-14.0F, -28.0F, -4.75F, 2.0F, 2.0F, 11.0F, 0.0F, false);
			Body.func_78784_a(0, 0).func_228303_a_(11.0F, -28.0F, -4.75F, 2.0F, 2.0F, 11.0F, 0.0F, false);
			Body.func_78784_a(0, 0).func_228303_a_(10.0F, -40.0F, -4.75F, 2.0F, 2.0F, 11.0F, 0.0F, false);
			Body.func_78784_a(0, 0).func_228303_a_(-13.0F, -40.0F, -4.75F, 2.0F, 2.0F, 11.0F, 0.0F, false);
			Body.func_78784_a(0, 0).func_228303_a_(13.0F, -34.0F, -4.75F, 2.0F, 2.0F, 11.0F, 0.0F, false);
			Body.func_78784_a(0, 0).func_228303_a_(-16.0F, -34.0F, -4.75F, 2.0F, 2.0F, 11.0F, 0.0F, false);
			Body.func_78784_a(0, 0).func_228303_a_(9.0F, -22.0F, -4.75F, 2.0F, 2.0F, 11.0F, 0.0F, false);
			Body.func_78784_a(0, 0).func_228303_a_(1.0F, -3.0F, 6.25F, 6.0F, 2.0F, 2.0F, 0.0F, false);
			Body.func_78784_a(0, 0).func_228303_a_(1.0F, -10.0F, 6.25F, 8.0F, 2.0F, 2.0F, 0.0F, false);
			Body.func_78784_a(0, 0).func_228303_a_(1.0F, -16.0F, 6.25F, 9.0F, 2.0F, 2.0F, 0.0F, false);
			Body.func_78784_a(0, 0).func_228303_a_(-11.0F, -16.0F, 6.25F, 9.0F, 2.0F, 2.0F, 0.0F, false);
			Body.func_78784_a(0, 0).func_228303_a_(-11.0F, -22.0F, 6.25F, 9.0F, 2.0F, 2.0F, 0.0F, false);
			Body.func_78784_a(0, 0).func_228303_a_(1.0F, -22.0F, 6.25F, 9.0F, 2.0F, 2.0F, 0.0F, false);
			Body.func_78784_a(0, 0).func_228303_a_(0.9F, -28.0F, 6.25F, 11.0F, 2.0F, 2.0F, 0.0F, false);
			Body.func_78784_a(0, 0).func_228303_a_(0.9F, -34.0F, 6.25F, 13.0F, 2.0F, 2.0F, 0.0F, false);
			Body.func_78784_a(0, 0).func_228303_a_(-15.1F, -34.0F, 6.25F, 13.0F, 2.0F, 2.0F, 0.0F, false);
			Body.func_78784_a(0, 0).func_228303_a_(-15.1F, -34.0F, -6.75F, 12.0F, 2.0F, 2.0F, 0.0F, false);
			Body.func_78784_a(0, 0).func_228303_a_(-13.1F, -28.0F, -6.75F, 9.0F, 2.0F, 2.0F, 0.0F, false);
			Body.func_78784_a(0, 0).func_228303_a_(3.15F, -28.0F, -6.75F, 9.0F, 2.0F, 2.0F, 0.0F, false);
			Body.func_78784_a(0, 0).func_228303_a_(2.4F, -34.0F, -6.75F, 12.0F, 2.0F, 2.0F, 0.0F, false);
			Body.func_78784_a(0, 0).func_228303_a_(1.4F, -40.0F, -6.75F, 10.0F, 2.0F, 2.0F, 0.0F, false);
			Body.func_78784_a(0, 0).func_228303_a_(-12.35F, -40.0F, -6.75F, 11.0F, 2.0F, 2.0F, 0.0F, false);
			Body.func_78784_a(0, 0).func_228303_a_(-11.1F, -22.0F, -6.75F, 8.0F, 2.0F, 2.0F, 0.0F, false);
			Body.func_78784_a(0, 0).func_228303_a_(2.15F, -22.0F, -6.75F, 8.0F, 2.0F, 2.0F, 0.0F, false);
			Body.func_78784_a(0, 0).func_228303_a_(-11.1F, -16.0F, -6.75F, 7.0F, 2.0F, 2.0F, 0.0F, false);
			Body.func_78784_a(0, 0).func_228303_a_(3.15F, -16.0F, -6.75F, 7.0F, 2.0F, 2.0F, 0.0F, false);
			Body.func_78784_a(0, 0).func_228303_a_(-10.1F, -10.0F, -6.75F, 7.0F, 2.0F, 2.0F, 0.0F, false);
			Body.func_78784_a(0, 0).func_228303_a_(2.4F, -10.0F, -6.75F, 7.0F, 2.0F, 2.0F, 0.0F, false);
			Body.func_78784_a(0, 0).func_228303_a_(-9.1F, -3.0F, -6.75F, 7.0F, 2.0F, 2.0F, 0.0F, false);
			Body.func_78784_a(0, 0).func_228303_a_(1.15F, -3.0F, -6.75F, 7.0F, 2.0F, 2.0F, 0.0F, false);
			Body.func_78784_a(0, 0).func_228303_a_(-12.0F, -40.0F, 6.25F, 10.0F, 2.0F, 2.0F, 0.0F, false);
			Body.func_78784_a(0, 0).func_228303_a_(0.9F, -40.0F, 6.25F, 10.0F, 2.0F, 2.0F, 0.0F, false);
			Body.func_78784_a(0, 0).func_228303_a_(-13.1F, -28.0F, 6.25F, 11.0F, 2.0F, 2.0F, 0.0F, false);
			Body.func_78784_a(0, 0).func_228303_a_(-10.0F, -10.0F, 6.25F, 8.0F, 2.0F, 2.0F, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay,
				float red, float green, float blue, float alpha) {
			// Head is drawn before Body, and both are drawn with the same matrix stack, light and
			// overlay values.
			Head.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			Body.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		}

		/**
		 * Writes the three rotation fields of the given part directly, replacing any angles it
		 * held before.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			// Converts degrees to radians by dividing by 180/π. For example, a netHeadYaw of 90
			// becomes about 1.5708. Only the yaw and pitch of Head are set, and the limb and age
			// parameters are not read.
			this.Head.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			this.Head.field_78795_f = headPitch / (180F / (float) Math.PI);
		}
	}
}
