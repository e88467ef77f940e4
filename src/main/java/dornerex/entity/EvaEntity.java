/*
 * Registers a hostile mob type named "eva" with a spawn egg, attribute values, a client renderer
 * and a model built from cuboids, and defines how the mob behaves. initElements stores the built
 * EntityType in a static field, and the attribute setup, the renderer registration and the packet
 * constructor all read that field, so it must be assigned before any of them run. CustomEntity
 * supplies goals, sounds and damage filtering, and hands hurt, death and update events to three
 * procedure classes through string-keyed maps. It also keeps a boss bar whose value is a quotient
 * of two of its own values. ModelEvaa builds six parts from cuboids and poses the head and limbs
 * from the walk and look parameters.
 */
package dornerex.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import dornerex.DornerexModElements;
import dornerex.itemgroup.DorneRexEggsItemGroup;
import dornerex.procedures.EvaEntityDiesProcedure;
import dornerex.procedures.EvaEntityIsHurtProcedure;
import dornerex.procedures.EvaOnEntityTickUpdateProcedure;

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
import net.minecraft.entity.ai.goal.OpenDoorGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.entity.projectile.ArrowEntity;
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

/**
 * Mod element that wires the mob into the element collections passed in through the constructor,
 * plus the common setup and model registration events.
 */
@DornerexModElements.ModElement.Tag
public class EvaEntity extends DornerexModElements.ModElement {
	/**
	 * Stays null until initElements runs. The spawn egg, setupAttributes, the renderer lambda and
	 * the packet constructor all dereference it later, so none of them may run before it is
	 * assigned.
	 */
	public static EntityType entity = null;
	/**
	 * The 288 is handed to the superclass unchanged. The handler registered here is the only place
	 * the renderer gets attached.
	 */
	public EvaEntity(DornerexModElements instance) {
		super(instance, 288);
		// A fresh handler instance goes on the mod event bus, so its annotated method receives
		// ModelRegistryEvent on the client.
		FMLJavaModLoadingContext.get().getModEventBus().register(new ModelRegisterHandler());
	}

	/**
	 * Builds the EntityType once and adds suppliers for it and its spawn egg. Suppliers let later
	 * registration read the built objects instead of constructing them here.
	 */
	@Override
	public void initElements() {
		// The packet constructor is given as the custom client factory. Tracking range is 64 and
		// the update interval is 3. Both the registry name and the string passed to func_206830_a
		// are "eva".
		entity = EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new)
				.func_220320_c().func_220321_a(1f, 1.7f).func_206830_a("eva").setRegistryName("eva");
		// The supplier returns the static field when it is called, so it yields whatever value
		// entity holds at that moment.
		elements.entities.add(() -> entity);
		// The egg reads entity when the supplier runs, which happens after the assignment above.
		// The two integers are colour arguments to SpawnEggItem, and the egg is placed in the
		// DorneRexEggsItemGroup tab.
		elements.items
				.add(() -> new SpawnEggItem(entity, -9765120, -16718047, new Item.Properties().func_200916_a(DorneRexEggsItemGroup.tab))
						.setRegistryName("eva_spawn_egg"));
	}

	/**
	 * Attributes are not written here. They are queued through DeferredWorkQueue.runLater, which
	 * runs setupAttributes later.
	 */
	@Override
	public void init(FMLCommonSetupEvent event) {
		DeferredWorkQueue.runLater(this::setupAttributes);
	}

	/**
	 * Only registerModels carries client-only markers. It attaches the anonymous MobRenderer to
	 * the entity type.
	 */
	private static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// The factory receives a render manager and makes a new renderer with a new ModelEvaa
			// and 0.5f for each call, so every renderer owns its own model instance.
			RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
				// The override ignores the entity it is given and always returns the same texture
				// location, so every instance shares one texture.
				return new MobRenderer(renderManager, new ModelEvaa(), 0.5f) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("dornerex:textures/evaa.png");
					}
				};
			});
		}
	}

	/**
	 * Starts from MobEntity's default attribute map, chains four base values onto it (0.3, 1200, 5
	 * and 11) and stores the built result for the type held in entity.
	 */
	private void setupAttributes() {
		// Each chained call's return value is reassigned to ams, so the four values build on one
		// another rather than on the original map.
		AttributeModifierMap.MutableAttribute ams = MobEntity.func_233666_p_();
		ams = ams.func_233815_a_(Attributes.field_233821_d_, 0.3);
		ams = ams.func_233815_a_(Attributes.field_233818_a_, 1200);
		ams = ams.func_233815_a_(Attributes.field_233826_i_, 5);
		ams = ams.func_233815_a_(Attributes.field_233823_f_, 11);
		// Must run after initElements, because it passes entity as the key.
		GlobalEntityTypeAttributes.put(entity, ams.func_233813_a_());
	}
	/**
	 * The live mob, a MonsterEntity subclass. The overrides below add goals, sounds, damage
	 * filtering, procedure hooks and a boss bar.
	 */
	public static class CustomEntity extends MonsterEntity {
		/**
		 * Used as the client factory for spawn packets. The packet is not read at all; the type
		 * comes from the static entity field.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		/**
		 * Sets field_70728_aV to 0 and calls func_94061_f(false) and then func_110163_bv(). These
		 * run after the field initializers, including bossInfo.
		 */
		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 0;
			func_94061_f(false);
			func_110163_bv();
		}

		/**
		 * Returns Forge's spawn packet, so the custom client factory above is the path used to
		 * build the entity on the receiving side.
		 */
		@Override
		public IPacket<?> func_213297_N() {
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		/**
		 * Adds its goals after the superclass has added its own, to the two selectors
		 * field_70714_bg and field_70715_bh. Each goal carries a priority integer from 1 to 7.
		 */
		@Override
		protected void func_184651_r() {
			// The superclass runs first so that its registrations stay in place and the goals
			// below are added alongside them.
			super.func_184651_r(); 
			this.field_70714_bg.func_75776_a(1, new OpenDoorGoal(this, true));
			this.field_70714_bg.func_75776_a(2, new MeleeAttackGoal(this, 1.2, false));
			// This HurtByTargetGoal is configured through func_220794_a with this mob's own
			// runtime class. The one at priority 5 is added with no such call.
			this.field_70715_bh.func_75776_a(3, new HurtByTargetGoal(this).func_220794_a(this.getClass()));
			this.field_70714_bg.func_75776_a(4, new RandomWalkingGoal(this, 1));

			// A second, unconfigured HurtByTargetGoal on the same selector as priority 3.
			this.field_70715_bh.func_75776_a(5, new HurtByTargetGoal(this));
			this.field_70714_bg.func_75776_a(6, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(7, new SwimGoal(this));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		/**
		 * Returns false whatever distance is passed in, so the result never depends on how close a
		 * player is.
		 */
		@Override
		public boolean func_213397_c(double distanceToClosestPlayer) {
			return false;
		}

		/**
		 * The three sound methods each look up their event in ForgeRegistries by a fixed
		 * "dornerex" resource location on every call, and cache nothing.
		 */
		@Override
		public SoundEvent func_184639_G() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dornerex:heh"));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dornerex:hurtfe2"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dornerex:iwillnever"));
		}

		/**
		 * Runs the hurt procedure first, then returns false without calling the superclass for
		 * arrow-caused damage and for three specific DamageSource constants. Every other source
		 * goes through the normal damage handling.
		 */
		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			Entity entity = this;
			{
				// The procedure receives only this entity, under the key "entity". It runs before
				// the filters below, so it fires even for damage that is then rejected.
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				EvaEntityIsHurtProcedure.executeProcedure($_dependencies);
			}
			// Checks the object returned by func_76364_f, not the source itself. Any ArrowEntity
			// there makes the call return false.
			if (source.func_76364_f() instanceof ArrowEntity)
				return false;
			if (source == DamageSource.field_76379_h)
				return false;
			if (source == DamageSource.field_76369_e)
				return false;
			if (source == DamageSource.field_180137_b)
				return false;
			// Reached only when none of the four checks matched. The superclass decides the final
			// result.
			return super.func_70097_a(source, amount);
		}

		/**
		 * The superclass runs first, then the position is read and passed on, so the procedure
		 * sees the coordinates after the superclass has finished.
		 */
		@Override
		public void func_70645_a(DamageSource source) {
			super.func_70645_a(source);
			// The three coordinates are read from three separate accessors and are boxed as Double
			// values when they are put into the map.
			double x = this.func_226277_ct_();
			double y = this.func_226278_cu_();
			double z = this.func_226281_cx_();
			{
				// The death procedure gets "x", "y", "z" and "world" but not the entity itself.
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				$_dependencies.put("world", field_70170_p);
				EvaEntityDiesProcedure.executeProcedure($_dependencies);
			}
		}

		/**
		 * Runs the superclass logic and then the update procedure. A new map is allocated on every
		 * call.
		 */
		@Override
		public void func_70030_z() {
			super.func_70030_z();
			{
				// Only the world is passed under "world", so the procedure gets no reference to
				// this mob.
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("world", field_70170_p);
				EvaOnEntityTickUpdateProcedure.executeProcedure($_dependencies);
			}
		}
		/**
		 * Constant false, regardless of state.
		 */
		@Override
		public boolean func_184222_aU() {
			return false;
		}

		/**
		 * A field initializer, so func_145748_c_() is evaluated once during construction, before
		 * the constructor body runs. The bar's title keeps that value unless it is set again
		 * elsewhere. The bar is green with the NOTCHED_12 overlay.
		 */
		private final ServerBossInfo bossInfo = new ServerBossInfo(this.func_145748_c_(), BossInfo.Color.GREEN, BossInfo.Overlay.NOTCHED_12);

		/**
		 * After the superclass handles the player, the same player is forwarded to bossInfo. The
		 * override at 217 is its counterpart and passes the player to func_186761_b.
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
		 * After the superclass step, refreshes the bar with a ratio of two values. For example,
		 * 600 over 1200 passes 0.5. The division is in float.
		 */
		@Override
		public void func_70619_bc() {
			super.func_70619_bc();
			this.bossInfo.func_186735_a(this.func_110143_aJ() / this.func_110138_aP());
		}
	}

	/**
	 * Client model of six ModelRenderer parts. The constructor builds them once and the render
	 * method draws them. Only func_225597_a_ changes rotation fields between frames.
	 */
	public static class ModelEvaa extends EntityModel<Entity> {
		private final ModelRenderer head;
		private final ModelRenderer body;
		private final ModelRenderer leftArm;
		private final ModelRenderer rightArm;
		private final ModelRenderer leftLeg;
		private final ModelRenderer rightLeg;
		/**
		 * Sets the two size fields to 64 and 32 before creating any part, so every part built
		 * afterwards uses those values.
		 */
		public ModelEvaa() {
			// Every head cuboid below passes true as its last argument. leftArm and leftLeg pass
			// false.
			field_78090_t = 64;
			field_78089_u = 32;
			head = new ModelRenderer(this);
			head.func_78793_a(0.0F, 0.0F, 0.0F);
			// The first head cuboid uses offset 0,0 with an 8,8,8 middle triple. The rest are
			// smaller pieces around it.
			head.func_78784_a(0, 0).func_228303_a_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, 0.0F, true);
			// Sixteen calls with the same 2,1,2 triple at y -9. They step the first argument over
			// -4,-2,0,2 and the third over -5,-3,-1,1, and each of the sixteen combinations is
			// used once.
			head.func_78784_a(0, 11).func_228303_a_(2.0F, -9.0F, -5.0F, 2.0F, 1.0F, 2.0F, 0.0F, true);
			head.func_78784_a(0, 11).func_228303_a_(2.0F, -9.0F, -1.0F, 2.0F, 1.0F, 2.0F, 0.0F, true);
			head.func_78784_a(0, 11).func_228303_a_(2.0F, -9.0F, -3.0F, 2.0F, 1.0F, 2.0F, 0.0F, true);
			head.func_78784_a(0, 11).func_228303_a_(2.0F, -9.0F, 1.0F, 2.0F, 1.0F, 2.0F, 0.0F, true);
			head.func_78784_a(0, 11).func_228303_a_(0.0F, -9.0F, -5.0F, 2.0F, 1.0F, 2.0F, 0.0F, true);
			head.func_78784_a(0, 11).func_228303_a_(0.0F, -9.0F, -1.0F, 2.0F, 1.0F, 2.0F, 0.0F, true);
			head.func_78784_a(0, 11).func_228303_a_(0.0F, -9.0F, -3.0F, 2.0F, 1.0F, 2.0F, 0.0F, true);
			head.func_78784_a(0, 11).func_228303_a_(0.0F, -9.0F, 1.0F, 2.0F, 1.0F, 2.0F, 0.0F, true);
			head.func_78784_a(0, 11).func_228303_a_(-2.0F, -9.0F, -5.0F, 2.0F, 1.0F, 2.0F, 0.0F, true);
			head.func_78784_a(0, 11).func_228303_a_(-2.0F, -9.0F, -1.0F, 2.0F, 1.0F, 2.0F, 0.0F, true);
			head.func_78784_a(0, 11).func_228303_a_(-2.0F, -9.0F, -3.0F, 2.0F, 1.0F, 2.0F, 0.0F, true);
			head.func_78784_a(0, 11).func_228303_a_(-2.0F, -9.0F, 1.0F, 2.0F, 1.0F, 2.0F, 0.0F, true);
			head.func_78784_a(0, 11).func_228303_a_(-4.0F, -9.0F, -5.0F, 2.0F, 1.0F, 2.0F, 0.0F, true);
			head.func_78784_a(0, 11).func_228303_a_(-4.0F, -9.0F, -1.0F, 2.0F, 1.0F, 2.0F, 0.0F, true);
			head.func_78784_a(0, 11).func_228303_a_(-4.0F, -9.0F, -3.0F, 2.0F, 1.0F, 2.0F, 0.0F, true);
			head.func_78784_a(0, 11).func_228303_a_(-4.0F, -9.0F, 1.0F, 2.0F, 1.0F, 2.0F, 0.0F, true);
			// Five pieces at z -5: two 1,3,1 pieces at x -4 and 3, and three 2,2,1 pieces at x -3,
			// -1 and 1 between them.
			head.func_78784_a(2, 11).func_228303_a_(-4.0F, -8.0F, -5.0F, 1.0F, 3.0F, 1.0F, 0.0F, true);
			head.func_78784_a(3, 11).func_228303_a_(3.0F, -8.0F, -5.0F, 1.0F, 3.0F, 1.0F, 0.0F, true);
			head.func_78784_a(1, 11).func_228303_a_(-3.0F, -8.0F, -5.0F, 2.0F, 2.0F, 1.0F, 0.0F, true);
			head.func_78784_a(1, 11).func_228303_a_(-1.0F, -8.0F, -5.0F, 2.0F, 2.0F, 1.0F, 0.0F, true);
			head.func_78784_a(1, 11).func_228303_a_(1.0F, -8.0F, -5.0F, 2.0F, 2.0F, 1.0F, 0.0F, true);
			// Twenty-four 8,1,1 strips at z 4. Their y values cover every integer from -8 to 15
			// exactly once, in an interleaved order, so together they stack into one 24-high run
			// from -8 to 16.
			head.func_78784_a(8, 8).func_228303_a_(-4.0F, -8.0F, 4.0F, 8.0F, 1.0F, 1.0F, 0.0F, true);
			head.func_78784_a(8, 8).func_228303_a_(-4.0F, -2.0F, 4.0F, 8.0F, 1.0F, 1.0F, 0.0F, true);
			head.func_78784_a(8, 8).func_228303_a_(-4.0F, 4.0F, 4.0F, 8.0F, 1.0F, 1.0F, 0.0F, true);
			head.func_78784_a(8, 8).func_228303_a_(-4.0F, 10.0F, 4.0F, 8.0F, 1.0F, 1.0F, 0.0F, true);
			head.func_78784_a(8, 8).func_228303_a_(-4.0F, -7.0F, 4.0F, 8.0F, 1.0F, 1.0F, 0.0F, true);
			head.func_78784_a(8, 8).func_228303_a_(-4.0F, -1.0F, 4.0F, 8.0F, 1.0F, 1.0F, 0.0F, true);
			head.func_78784_a(8, 8).func_228303_a_(-4.0F, 5.0F, 4.0F, 8.0F, 1.0F, 1.0F, 0.0F, true);
			head.func_78784_a(8, 8).func_228303_a_(-4.0F, 11.0F, 4.0F, 8.0F, 1.0F, 1.0F, 0.0F, true);
			head.func_78784_a(8, 8).func_228303_a_(-4.0F, -6.0F, 4.0F, 8.0F, 1.0F, 1.0F, 0.0F, true);
			head.func_78784_a(8, 8).func_228303_a_(-4.0F, 0.0F, 4.0F, 8.0F, 1.0F, 1.0F, 0.0F, true);
			head.func_78784_a(8, 8).func_228303_a_(-4.0F, 6.0F, 4.0F, 8.0F, 1.0F, 1.0F, 0.0F, true);
			head.func_78784_a(8, 8).func_228303_a_(-4.0F, 12.0F, 4.0F, 8.0F, 1.0F, 1.0F, 0.0F, true);
			head.func_78784_a(8, 8).func_228303_a_(-4.0F, -5.0F, 4.0F, 8.0F, 1.0F, 1.0F, 0.0F, true);
			head.func_78784_a(8, 8).func_228303_a_(-4.0F, 1.0F, 4.0F, 8.0F, 1.0F, 1.0F, 0.0F, true);
			head.func_78784_a(8, 8).func_228303_a_(-4.0F, 7.0F, 4.0F, 8.0F, 1.0F, 1.0F, 0.0F, true);
			head.func_78784_a(8, 8).func_228303_a_(-4.0F, 13.0F, 4.0F, 8.0F, 1.0F, 1.0F, 0.0F, true);
			head.func_78784_a(8, 8).func_228303_a_(-4.0F, -4.0F, 4.0F, 8.0F, 1.0F, 1.0F, 0.0F, true);
			head.func_78784_a(8, 8).func_228303_a_(-4.0F, 2.0F, 4.0F, 8.0F, 1.0F, 1.0F, 0.0F, true);
			head.func_78784_a(8, 8).func_228303_a_(-4.0F, 8.0F, 4.0F, 8.0F, 1.0F, 1.0F, 0.0F, true);
			head.func_78784_a(8, 8).func_228303_a_(-4.0F, 14.0F, 4.0F, 8.0F, 1.0F, 1.0F, 0.0F, true);
			head.func_78784_a(8, 8).func_228303_a_(-4.0F, -3.0F, 4.0F, 8.0F, 1.0F, 1.0F, 0.0F, true);
			head.func_78784_a(8, 8).func_228303_a_(-4.0F, 3.0F, 4.0F, 8.0F, 1.0F, 1.0F, 0.0F, true);
			head.func_78784_a(8, 8).func_228303_a_(-4.0F, 9.0F, 4.0F, 8.0F, 1.0F, 1.0F, 0.0F, true);
			head.func_78784_a(8, 8).func_228303_a_(-4.0F, 15.0F, 4.0F, 8.0F, 1.0F, 1.0F, 0.0F, true);
			// Twenty-four 1,1,3 pieces in pairs at x -5 and 4. Each pair shares a y, and the y
			// values cover every integer from -9 to 2 once.
			head.func_78784_a(0, 10).func_228303_a_(-5.0F, -9.0F, -5.0F, 1.0F, 1.0F, 3.0F, 0.0F, true);
			head.func_78784_a(0, 10).func_228303_a_(4.0F, -9.0F, -5.0F, 1.0F, 1.0F, 3.0F, 0.0F, true);
			head.func_78784_a(0, 10).func_228303_a_(-5.0F, -5.0F, -5.0F, 1.0F, 1.0F, 3.0F, 0.0F, true);
			head.func_78784_a(0, 10).func_228303_a_(4.0F, -5.0F, -5.0F, 1.0F, 1.0F, 3.0F, 0.0F, true);
			head.func_78784_a(0, 10).func_228303_a_(-5.0F, -1.0F, -5.0F, 1.0F, 1.0F, 3.0F, 0.0F, true);
			head.func_78784_a(0, 10).func_228303_a_(4.0F, -1.0F, -5.0F, 1.0F, 1.0F, 3.0F, 0.0F, true);
			head.func_78784_a(0, 10).func_228303_a_(-5.0F, -8.0F, -5.0F, 1.0F, 1.0F, 3.0F, 0.0F, true);
			head.func_78784_a(0, 10).func_228303_a_(4.0F, -8.0F, -5.0F, 1.0F, 1.0F, 3.0F, 0.0F, true);
			head.func_78784_a(0, 10).func_228303_a_(-5.0F, -4.0F, -5.0F, 1.0F, 1.0F, 3.0F, 0.0F, true);
			head.func_78784_a(0, 10).func_228303_a_(4.0F, -4.0F, -5.0F, 1.0F, 1.0F, 3.0F, 0.0F, true);
			head.func_78784_a(0, 10).func_228303_a_(-5.0F, 0.0F, -5.0F, 1.0F, 1.0F, 3.0F, 0.0F, true);
			head.func_78784_a(0, 10).func_228303_a_(4.0F, 0.0F, -5.0F, 1.0F, 1.0F, 3.0F, 0.0F, true);
			head.func_78784_a(0, 10).func_228303_a_(-5.0F, -7.0F, -5.0F, 1.0F, 1.0F, 3.0F, 0.0F, true);
			head.func_78784_a(0, 10).func_228303_a_(4.0F, -7.0F, -5.0F, 1.0F, 1.0F, 3.0F, 0.0F, true);
			head.func_78784_a(0, 10).func_228303_a_(-5.0F, -3.0F, -5.0F, 1.0F, 1.0F, 3.0F, 0.0F, true);
			head.func_78784_a(0, 10).func_228303_a_(4.0F, -3.0F, -5.0F, 1.0F, 1.0F, 3.0F, 0.0F, true);
			head.func_78784_a(0, 10).func_228303_a_(-5.0F, 1.0F, -5.0F, 1.0F, 1.0F, 3.0F, 0.0F, true);
			head.func_78784_a(0, 10).func_228303_a_(4.0F, 1.0F, -5.0F, 1.0F, 1.0F, 3.0F, 0.0F, true);
			head.func_78784_a(0, 10).func_228303_a_(-5.0F, -6.0F, -5.0F, 1.0F, 1.0F, 3.0F, 0.0F, true);
			head.func_78784_a(0, 10).func_228303_a_(4.0F, -6.0F, -5.0F, 1.0F, 1.0F, 3.0F, 0.0F, true);
			head.func_78784_a(0, 10).func_228303_a_(-5.0F, -2.0F, -5.0F, 1.0F, 1.0F, 3.0F, 0.0F, true);
			head.func_78784_a(0, 10).func_228303_a_(4.0F, -2.0F, -5.0F, 1.0F, 1.0F, 3.0F, 0.0F, true);
			head.func_78784_a(0, 10).func_228303_a_(-5.0F, 2.0F, -5.0F, 1.0F, 1.0F, 3.0F, 0.0F, true);
			head.func_78784_a(0, 10).func_228303_a_(4.0F, 2.0F, -5.0F, 1.0F, 1.0F, 3.0F, 0.0F, true);
			// Side pieces paired at x -5 and 4. The pieces at y -3 are 3 high instead of 2.
			head.func_78784_a(1, 11).func_228303_a_(-5.0F, -8.0F, 2.0F, 1.0F, 2.0F, 2.0F, 0.0F, true);
			head.func_78784_a(1, 11).func_228303_a_(4.0F, -8.0F, 2.0F, 1.0F, 2.0F, 2.0F, 0.0F, true);
			head.func_78784_a(1, 11).func_228303_a_(4.0F, -9.0F, -2.0F, 1.0F, 2.0F, 2.0F, 0.0F, true);
			head.func_78784_a(1, 11).func_228303_a_(-5.0F, -9.0F, -2.0F, 1.0F, 2.0F, 2.0F, 0.0F, true);
			head.func_78784_a(1, 11).func_228303_a_(4.0F, -9.0F, 0.0F, 1.0F, 2.0F, 2.0F, 0.0F, true);
			head.func_78784_a(1, 11).func_228303_a_(-5.0F, -9.0F, 0.0F, 1.0F, 2.0F, 2.0F, 0.0F, true);
			head.func_78784_a(1, 11).func_228303_a_(4.0F, -7.0F, 0.0F, 1.0F, 2.0F, 2.0F, 0.0F, true);
			head.func_78784_a(1, 11).func_228303_a_(-5.0F, -7.0F, 0.0F, 1.0F, 2.0F, 2.0F, 0.0F, true);
			head.func_78784_a(1, 11).func_228303_a_(4.0F, -7.0F, -2.0F, 1.0F, 2.0F, 2.0F, 0.0F, true);
			head.func_78784_a(1, 11).func_228303_a_(-5.0F, -7.0F, -2.0F, 1.0F, 2.0F, 2.0F, 0.0F, true);
			head.func_78784_a(1, 11).func_228303_a_(4.0F, -5.0F, 0.0F, 1.0F, 2.0F, 2.0F, 0.0F, true);
			head.func_78784_a(1, 11).func_228303_a_(-5.0F, -5.0F, 0.0F, 1.0F, 2.0F, 2.0F, 0.0F, true);
			head.func_78784_a(1, 11).func_228303_a_(4.0F, -5.0F, -2.0F, 1.0F, 2.0F, 2.0F, 0.0F, true);
			head.func_78784_a(1, 11).func_228303_a_(-5.0F, -5.0F, -2.0F, 1.0F, 2.0F, 2.0F, 0.0F, true);
			head.func_78784_a(1, 11).func_228303_a_(4.0F, -3.0F, 0.0F, 1.0F, 3.0F, 2.0F, 0.0F, true);
			head.func_78784_a(1, 11).func_228303_a_(-5.0F, -3.0F, 0.0F, 1.0F, 3.0F, 2.0F, 0.0F, true);
			head.func_78784_a(1, 11).func_228303_a_(4.0F, -3.0F, -2.0F, 1.0F, 3.0F, 2.0F, 0.0F, true);
			head.func_78784_a(1, 11).func_228303_a_(-5.0F, -3.0F, -2.0F, 1.0F, 3.0F, 2.0F, 0.0F, true);
			head.func_78784_a(1, 11).func_228303_a_(-5.0F, -6.0F, 2.0F, 1.0F, 2.0F, 2.0F, 0.0F, true);
			head.func_78784_a(1, 11).func_228303_a_(4.0F, -6.0F, 2.0F, 1.0F, 2.0F, 2.0F, 0.0F, true);
			head.func_78784_a(1, 11).func_228303_a_(-5.0F, 4.0F, 2.0F, 1.0F, 2.0F, 2.0F, 0.0F, true);
			head.func_78784_a(1, 11).func_228303_a_(4.0F, 4.0F, 2.0F, 1.0F, 2.0F, 2.0F, 0.0F, true);
			head.func_78784_a(1, 11).func_228303_a_(-5.0F, -4.0F, 2.0F, 1.0F, 2.0F, 2.0F, 0.0F, true);
			head.func_78784_a(1, 11).func_228303_a_(4.0F, -4.0F, 2.0F, 1.0F, 2.0F, 2.0F, 0.0F, true);
			head.func_78784_a(1, 11).func_228303_a_(-5.0F, 6.0F, 2.0F, 1.0F, 2.0F, 2.0F, 0.0F, true);
			head.func_78784_a(1, 11).func_228303_a_(4.0F, 6.0F, 2.0F, 1.0F, 2.0F, 2.0F, 0.0F, true);
			head.func_78784_a(1, 11).func_228303_a_(-5.0F, -2.0F, 2.0F, 1.0F, 2.0F, 2.0F, 0.0F, true);
			head.func_78784_a(1, 11).func_228303_a_(4.0F, -2.0F, 2.0F, 1.0F, 2.0F, 2.0F, 0.0F, true);
			head.func_78784_a(1, 11).func_228303_a_(-5.0F, 8.0F, 2.0F, 1.0F, 2.0F, 2.0F, 0.0F, true);
			head.func_78784_a(1, 11).func_228303_a_(4.0F, 8.0F, 2.0F, 1.0F, 2.0F, 2.0F, 0.0F, true);
			head.func_78784_a(1, 11).func_228303_a_(-5.0F, 0.0F, 2.0F, 1.0F, 2.0F, 2.0F, 0.0F, true);
			head.func_78784_a(1, 11).func_228303_a_(4.0F, 0.0F, 2.0F, 1.0F, 2.0F, 2.0F, 0.0F, true);
			head.func_78784_a(1, 11).func_228303_a_(-5.0F, 10.0F, 2.0F, 1.0F, 2.0F, 2.0F, 0.0F, true);
			head.func_78784_a(1, 11).func_228303_a_(4.0F, 10.0F, 2.0F, 1.0F, 2.0F, 2.0F, 0.0F, true);
			head.func_78784_a(1, 11).func_228303_a_(-5.0F, 2.0F, 2.0F, 1.0F, 2.0F, 2.0F, 0.0F, true);
			head.func_78784_a(1, 11).func_228303_a_(4.0F, 2.0F, 2.0F, 1.0F, 2.0F, 2.0F, 0.0F, true);
			// The body is two cuboids: an 8,12,4 block and an 8,4,2 piece with its third argument
			// at -3 instead of -2.
			body = new ModelRenderer(this);
			body.func_78793_a(0.0F, 0.0F, 0.0F);
			body.func_78784_a(16, 16).func_228303_a_(-4.0F, 0.0F, -2.0F, 8.0F, 12.0F, 4.0F, 0.0F, true);
			body.func_78784_a(18, 19).func_228303_a_(-4.0F, 1.0F, -3.0F, 8.0F, 4.0F, 2.0F, 0.0F, true);
			// Both arms share the 40,16 texture offset and the 3,12,4 size. Their pivots are at x
			// -5 and 5, and their first offsets are -2 and -1, so each cuboid starts from a
			// different point relative to its pivot.
			leftArm = new ModelRenderer(this);
			leftArm.func_78793_a(-5.0F, 2.0F, 0.0F);
			leftArm.func_78784_a(40, 16).func_228303_a_(-2.0F, -2.0F, -2.0F, 3.0F, 12.0F, 4.0F, 0.0F, false);
			rightArm = new ModelRenderer(this);
			rightArm.func_78793_a(5.0F, 2.0F, 0.0F);
			rightArm.func_78784_a(40, 16).func_228303_a_(-1.0F, -2.0F, -2.0F, 3.0F, 12.0F, 4.0F, 0.0F, true);
			// The legs share the 0,16 offset and the 4,12,4 size. Their pivots are 1.9 either side
			// of x 0 at height 12.
			leftLeg = new ModelRenderer(this);
			leftLeg.func_78793_a(-1.9F, 12.0F, 0.0F);
			leftLeg.func_78784_a(0, 16).func_228303_a_(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, 0.0F, false);
			rightLeg = new ModelRenderer(this);
			rightLeg.func_78793_a(1.9F, 12.0F, 0.0F);
			rightLeg.func_78784_a(0, 16).func_228303_a_(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, 0.0F, true);
		}

		/**
		 * Draws all six parts with the same matrix stack, buffer, light and overlay. The red,
		 * green, blue and alpha arguments are not passed to any part.
		 */
		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green,
				float blue, float alpha) {
			// The parts are drawn in a fixed order, head to rightLeg.
			head.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			body.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			leftArm.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			rightArm.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			leftLeg.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			rightLeg.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		}

		/**
		 * Writes the three given values straight into a part's three rotation fields, replacing
		 * whatever they held before.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		/**
		 * Overwrites the head's two angles and one angle on each limb every time it is called. The
		 * entity and ageInTicks arguments are not read.
		 */
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			// Dividing by 180/π turns degrees into radians. For example, a netHeadYaw of 90 gives
			// about 1.5708.
			head.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			head.field_78795_f = headPitch / (180F / (float) Math.PI);
			// The legs use the same expression with factors 1 and -1, so they always hold opposite
			// values. Every limb is scaled by limbSwingAmount, so when it is 0 all four are 0
			// whatever limbSwing is.
			rightLeg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1F) * 1F * limbSwingAmount;
			// The arms use frequency 0.6662, and the right arm is phase-shifted by π relative to
			// the left.
			rightArm.field_78795_f = MathHelper.func_76134_b((limbSwing * 0.6662F) + (float) Math.PI) * limbSwingAmount;
			leftArm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
			leftLeg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1F) * -1F * limbSwingAmount;
		}
	}
}
