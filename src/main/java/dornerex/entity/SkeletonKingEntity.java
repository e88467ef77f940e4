/*
 * Defines a boss-style monster entity as a mod element: it builds and registers the entity type
 * and its spawn egg, sets the type's attributes, and on the client binds a renderer with a
 * hand-built box model. The static entity type is the shared state. initElements creates it, and
 * the egg supplier, the deferred attribute setup, the renderer factory and the packet constructor
 * all read it later, so initElements must run before them. Each time the living entity takes
 * damage or dies, it hands its position and world to a procedure class. It also keeps a server
 * boss bar in step with the players who can see it.
 */
package dornerex.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import dornerex.DornerexModElements;
import dornerex.itemgroup.DorneRexEggsItemGroup;
import dornerex.procedures.SkeletonKingEntityDiesProcedure;
import dornerex.procedures.SkeletonKingEntityIsHurtProcedure;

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
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.entity.projectile.ArrowEntity;
import net.minecraft.entity.projectile.PotionEntity;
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
public class SkeletonKingEntity extends DornerexModElements.ModElement {
	/**
	 * Stays null until initElements assigns it. Any reader that runs earlier, such as the
	 * attribute setup, the egg supplier or the packet constructor, would get null.
	 */
	public static EntityType entity = null;

	public SkeletonKingEntity(DornerexModElements instance) {
		// Subscribes the client model handler on the mod event bus when the element is
		// constructed, which is before initElements or init are called on it.
		super(instance, 267);
		FMLJavaModLoadingContext.get().getModEventBus().register(new SkeletonKingEntity.ModelRegisterHandler());
	}

	@Override
	public void initElements() {
		// The builder uses CustomEntity::new for both the server factory and the custom client
		// factory, so clients build the entity through the packet constructor. It sets velocity
		// updates on, a tracking range of 64 and an update interval of 3, then builds the type and
		// names it skeleton_king.
		entity = EntityType.Builder.<SkeletonKingEntity.CustomEntity>func_220322_a(SkeletonKingEntity.CustomEntity::new,
				EntityClassification.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
						.setCustomClientFactory(SkeletonKingEntity.CustomEntity::new).func_220320_c().func_220321_a(2f, 5f)
						.func_206830_a("skeleton_king").setRegistryName("skeleton_king");
		// Adds a supplier rather than the value, so the static field is read when the supplier
		// runs, after the assignment above.
		elements.entities.add(() -> entity);
		// The spawn egg is also created inside a supplier, so its constructor captures whatever
		// the static type holds when the supplier is invoked. The egg is placed in
		// DorneRexEggsItemGroup's tab and named skeleton_king_spawn_egg.
		elements.items
				.add(() -> new SpawnEggItem(entity, -256, -52, new Item.Properties().func_200916_a(DorneRexEggsItemGroup.tab))
						.setRegistryName("skeleton_king_spawn_egg"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Runs the attribute setup through DeferredWorkQueue instead of directly inside the setup
		// event, so the global attribute map is changed from the queued work and not from the
		// event handler itself.
		DeferredWorkQueue.runLater(this::setupAttributes);
	}
	/**
	 * Instances of this are put on the mod event bus by the element's constructor. Its one handler
	 * is client-only, so the renderer binding never runs on a dedicated server.
	 */
	private static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// The factory is called with a render manager and builds a new MobRenderer each time.
			// It pairs a fresh ModelSkeleton with a shadow size of 0.5.
			RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
				return new MobRenderer(renderManager, new SkeletonKingEntity.ModelSkeleton(), 0.5f) {
					// Returns the same texture for any entity passed in. The path is resolved
					// inside the dornerex namespace.
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("dornerex:textures/skeleton.png");
					}
				};
			});
		}
	}

	/**
	 * Starts from the base mob attribute builder and overrides four attributes: the second gets
	 * 700 and the other three get 0. Each call returns the builder, and the result is reassigned
	 * to keep the chain. The built map is stored globally under the static type, so that type must
	 * already exist.
	 */
	private void setupAttributes() {
		AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
		ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0);
		ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 700);
		ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 0);
		ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 0);
		GlobalEntityTypeAttributes.put(entity, ammma.func_233813_a_());
	}
	/**
	 * Server and client both build the living mob from this class. All hurt and death handling,
	 * the three look goals and the boss bar live here.
	 */
	public static class CustomEntity extends MonsterEntity {
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// Ignores the packet and delegates to the other constructor with the static type.
			// Client-side spawning therefore needs initElements to have run.
			this(entity, world);
		}

		public CustomEntity(EntityType<SkeletonKingEntity.CustomEntity> type, World world) {
			// The three settings after super apply to every instance, whichever constructor was
			// used, because the packet path delegates here.
			super(type, world);
			field_70728_aV = 50;
			func_94061_f(false);
			func_110163_bv();
		}

		@Override
		public IPacket<?> func_213297_N() {
			// Uses Forge's spawn packet instead of the plain one. This is the packet that lets the
			// custom client factory rebuild the entity on the client.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			// Keeps the parent's goals and then adds three. The first two are LookAtGoal instances
			// with range 50, aimed at ServerPlayerEntity and then PlayerEntity. The third is a
			// random look at priority 3. No movement or attack goal is added.
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new LookAtGoal(this, ServerPlayerEntity.class, 50));
			this.field_70714_bg.func_75776_a(2, new LookAtGoal(this, PlayerEntity.class, 50));
			this.field_70714_bg.func_75776_a(3, new LookRandomlyGoal(this));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		public boolean func_213397_c(double distanceToClosestPlayer) {
			// Returns false for every distance, so the argument is never used.
			return false;
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			// Looks the sound up in the Forge registry on every call. The location has no
			// namespace, so ResourceLocation puts it in the default minecraft namespace.
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.skeleton.hurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.skeleton.death"));
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// Reads the position first because the procedure runs before any source check. It
			// therefore fires for every hit, including hits that are rejected below.
			double x = this.func_226277_ct_();
			double y = this.func_226278_cu_();
			double z = this.func_226281_cx_();
			{
				// The hurt procedure receives only the position and world.
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				$_dependencies.put("world", field_70170_p);
				SkeletonKingEntityIsHurtProcedure.executeProcedure($_dependencies);
			}
			// The first two checks look at the entity the source reports (func_76364_f). A hit
			// from an ArrowEntity or a PotionEntity returns false without reaching super, so it
			// deals no damage here.
			if (source.func_76364_f() instanceof ArrowEntity)
				return false;
			if (source.func_76364_f() instanceof PotionEntity)
				return false;
			// These two compare the source by identity with shared DamageSource constants. A
			// source object built separately with the same kind would not match them.
			if (source == DamageSource.field_76379_h)
				return false;
			if (source == DamageSource.field_76369_e)
				return false;
			// Only sources that pass all four checks reach the parent's damage handling, and its
			// result is returned unchanged.
			return super.func_70097_a(source, amount);
		}

		@Override
		public void func_70645_a(DamageSource source) {
			// Lets the parent's death handling finish first. The procedure then gets the position
			// as it stands after that call.
			super.func_70645_a(source);
			double x = this.func_226277_ct_();
			double y = this.func_226278_cu_();
			double z = this.func_226281_cx_();
			{
				// The map uses the same four keys as the hurt path: x, y and z as boxed doubles,
				// plus the world. The procedure reads its inputs from this map, so renaming a key
				// would break the hand-off.
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				$_dependencies.put("world", field_70170_p);
				SkeletonKingEntityDiesProcedure.executeProcedure($_dependencies);
			}
		}

		@Override
		public boolean func_184222_aU() {
			// Returns false unconditionally.
			return false;
		}

		/**
		 * Built as a field initializer, which runs after the MonsterEntity constructor and before
		 * the body of the constructor above. It takes its title from func_145748_c_() at that
		 * moment, uses a yellow colour and the twenty-notch overlay.
		 */
		private final ServerBossInfo bossInfo = new ServerBossInfo(this.func_145748_c_(), BossInfo.Color.YELLOW,
				BossInfo.Overlay.NOTCHED_20);

		@Override
		public void func_184178_b(ServerPlayerEntity player) {
			// After the parent runs, the player is passed to the boss bar. The method below makes
			// the matching removal, so the bar's audience follows these two calls.
			super.func_184178_b(player);
			this.bossInfo.func_186760_a(player);
		}

		@Override
		public void func_184203_c(ServerPlayerEntity player) {
			// Removes the player from the boss bar after the parent's handling, mirroring the
			// addition above.
			super.func_184203_c(player);
			this.bossInfo.func_186761_b(player);
		}

		@Override
		public void func_70619_bc() {
			super.func_70619_bc();
			// Sends the quotient of the two getters to the bar on each call. For example, 350 and
			// 700 give 0.5. The division is in float, so a zero divisor would produce infinity or
			// NaN instead of throwing.
			this.bossInfo.func_186735_a(this.func_110143_aJ() / this.func_110138_aP());
		}
	}

	/**
	 * Builds two static part trees once in the constructor. At render time only the head's angles
	 * change.
	 */
	public static class ModelSkeleton extends EntityModel<Entity> {
		private final ModelRenderer Head;
		private final ModelRenderer Body;

		public ModelSkeleton() {
			// Both texture dimensions are set to 128 before any part is created, so the texture
			// offsets given below fall inside a 128 by 128 sheet.
			field_78090_t = 128;
			field_78089_u = 128;
			Head = new ModelRenderer(this);
			// Every box added to Head is positioned relative to this pivot at (-1, -23, 8). The
			// head rotation set below therefore turns all of them around this point.
			Head.func_78793_a(-1.0F, -23.0F, 8.0F);
			// Each line first selects a texture offset, then adds a box given by its corner
			// position and its size. Here the main block is 13 wide, 16 tall and 14 deep, with no
			// inflation and no mirroring.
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
			// Sixteen 1x1x1 cubes sit in two rows at y -1 and y -5. Their x positions are 1.25
			// apart, for example -4.75, -3.5 and -2.25, and they all share the texture offset (16,
			// 111).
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
			// The boxes from here to the last y -22 box form a ring between y -19 and y -22 around
			// the top of the head. Most of them share the texture offset (72, 32).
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
			// Four 2x2x1 boxes at z -16 are spaced 3 apart in x (-5, -2, 1, 4). Each has its own
			// texture offset, 12 apart in u from 82 to 118.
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
			// These two 1x8x14 slabs sit at x 7 and x -7 and close the head's sides. The last box
			// closes the back at z 2.
			Head.func_78784_a(0, 0).func_228303_a_(7.0F, -14.0F, -13.0F, 1.0F, 8.0F, 14.0F, 0.0F, false);
			Head.func_78784_a(0, 0).func_228303_a_(-7.0F, -14.0F, -13.0F, 1.0F, 8.0F, 14.0F, 0.0F, false);
			Head.func_78784_a(0, 0).func_228303_a_(-5.0F, -14.0F, 2.0F, 11.0F, 11.0F, 1.0F, 0.0F, false);
			Body = new ModelRenderer(this);
			// The body pivot is at y 24, and every body box uses texture offset (0, 0). Its
			// coordinates reach up to y -47, which is far above the head's pivot.
			Body.func_78793_a(0.0F, 24.0F, 0.0F);
			// A single 3x3 column 47 tall runs from y -47 to y 0 at z 7.
			Body.func_78784_a(0, 0).func_228303_a_(-2.0F, -47.0F, 7.0F, 3.0F, 47.0F, 3.0F, 0.0F, false);
			// Fifteen 1x1x1 cubes at z 10 are spaced every 3 units in y from -2 to -44. Their
			// order in the list doesn't matter, because the boxes don't depend on each other.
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
			// Side rods 11 deep and 2 by 2 in section pair up at matching heights on both sides of
			// x 0. They move further out as they go up, for example x 7 and -10 at y -3, and x 13
			// and -16 at y -34.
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
			// Horizontal bars 2 by 2 in section run along x at two depths, z 6.25 and z -6.75.
			// Their lengths grow with height, from 6 at y -3 up to 13 at y -34.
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
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green,
				float blue, float alpha) {
			// Draws the head, then the body, with the given matrix, buffer, light and overlay. The
			// four colour arguments are not passed to either part.
			Head.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			Body.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		}

		/**
		 * Copies the three angles straight into the renderer's three rotation fields, in x, y, z
		 * order. No unit conversion is done, so callers must pass radians.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			// Dividing by 180/π turns the degree inputs into radians. For example, a yaw of 90
			// gives 90 / 57.2958 ≈ 1.5708. Only Head is turned, and the limb and age arguments are
			// not used.
			this.Head.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			this.Head.field_78795_f = headPitch / (180F / (float) Math.PI);
		}
	}
}
