/*
 * Registers a monster entity type named marita_boss together with a spawn egg, a client-side biped
 * renderer and a fixed set of attribute values, and defines the entity class itself. initElements
 * builds the type into the static entity field. The egg supplier, the renderer registration,
 * setupAttributes and the packet constructor all read that field afterwards, so initElements has
 * to run first. init only queues setupAttributes through DeferredWorkQueue. Each CustomEntity owns
 * a ServerBossInfo that gains and loses players through two overrides and is refreshed from a
 * ratio of two values on each call of func_70619_bc.
 */
package dornerex.entity;

import dornerex.DornerexModElements;
import dornerex.itemgroup.DorneRexEggsItemGroup;

import net.minecraft.block.Blocks;
import net.minecraft.client.renderer.entity.BipedRenderer;
import net.minecraft.client.renderer.entity.layers.BipedArmorLayer;
import net.minecraft.client.renderer.entity.model.BipedModel;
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
import net.minecraft.item.ItemStack;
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
public class MaritaBOSSEntity extends DornerexModElements.ModElement {
	/**
	 * Set once in initElements and null before that, so anything that reads it earlier gets null.
	 */
	public static EntityType entity = null;
	public MaritaBOSSEntity(DornerexModElements instance) {
		super(instance, 236);
		// The handler is registered on the mod event bus here, so its client-only model hook fires
		// during model registration with no further wiring.
		FMLJavaModLoadingContext.get().getModEventBus().register(new ModelRegisterHandler());
	}

	@Override
	public void initElements() {
		// The builder gets CustomEntity::new both as the normal factory and as the custom client
		// factory, so both constructors below are reachable. The floats 1 and 1.8 and the name
		// marita_boss go into the type.
		entity = EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new)
				.func_220320_c().func_220321_a(1f, 1.8f)
				.func_206830_a("marita_boss").setRegistryName("marita_boss");
		// A supplier is stored rather than the value, so the list reads entity when it asks for
		// it, not at this moment.
		elements.entities.add(() -> entity);
		elements.items.add(() -> new SpawnEggItem(entity, -3355648, -16777216, new Item.Properties().func_200916_a(DorneRexEggsItemGroup.tab))
				.setRegistryName("marita_boss_spawn_egg"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Attribute registration is handed to DeferredWorkQueue instead of running directly inside
		// the setup callback.
		DeferredWorkQueue.runLater(this::setupAttributes);
	}

	private static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
				// An anonymous subclass overrides func_110775_a so every instance of this type
				// uses maritka.png, whatever entity is passed in.
				BipedRenderer customRender = new BipedRenderer(renderManager, new BipedModel(0.0f), 0.5f) {
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("dornerex:textures/maritka.png");
					}
				};
				// Adds an armor layer that uses two more biped models, built with 0.5 and 1 where
				// the base model uses 0.
				customRender.func_177094_a(new BipedArmorLayer(customRender, new BipedModel(0.5f), new BipedModel(1f)));
				return customRender;
			});
		}
	}

	/**
	 * Starts from MobEntity's attribute builder, sets four values (0.3, 100, 10 and 15) and stores
	 * the built map for entity. It must run after initElements, or it registers against null.
	 */
	private void setupAttributes() {
		AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
		ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.3);
		ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 100);
		ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 10);
		ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 15);
		GlobalEntityTypeAttributes.put(entity, ammma.func_233813_a_());
	}
	public static class CustomEntity extends MonsterEntity {
			public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
				// The packet argument is ignored, and the static entity type is used instead.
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
				// Calls super first and then adds goals, with each call's first argument as its
				// priority. Target-selection goals go into field_70715_bh and the others into
				// field_70714_bg.
				super.func_184651_r();
				this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.2D, false));
				this.field_70714_bg.func_75776_a(2, new RandomWalkingGoal(this, 1));
				// ServerPlayerEntity at 3 and the broader PlayerEntity at 4 both feed the target
				// selector, followed by HurtByTargetGoal at 5.
				this.field_70715_bh.func_75776_a(3, new NearestAttackableTargetGoal(this, ServerPlayerEntity.class, false, false));
				this.field_70715_bh.func_75776_a(4, new NearestAttackableTargetGoal(this, PlayerEntity.class, false, false));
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
			protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
				// Keeps whatever super drops and always adds one more stack of a single block
				// item.
				super.func_213333_a(source, looting, recentlyHitIn);
				this.func_199701_a_(new ItemStack(Blocks.field_150484_ah, 1));
			}

			@Override
			public SoundEvent func_184601_bQ(DamageSource ds) {
				return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.hurt"));
			}

			@Override
			public SoundEvent func_184615_bR() {
				return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.death"));
			}

			@Override
			public boolean func_70097_a(DamageSource source, float amount) {
				// Three DamageSource constants return false before super is reached. They are
				// compared by identity, so only those exact instances are skipped and every other
				// source goes on to super.
				if (source == DamageSource.field_76379_h)
					return false;
				if (source == DamageSource.field_76369_e)
					return false;
				if (source == DamageSource.field_180137_b)
					return false;
				return super.func_70097_a(source, amount);
			}

			@Override
			public boolean func_184222_aU() {
				return false;
			}

			/**
			 * Built during field initialization, after the superclass constructor, from the value
			 * func_145748_c_ returns at that moment; the bar is green with six notches.
			 */
			private final ServerBossInfo bossInfo = new ServerBossInfo(this.func_145748_c_(), BossInfo.Color.GREEN, BossInfo.Overlay.NOTCHED_6);

			@Override
			public void func_184178_b(ServerPlayerEntity player) {
				super.func_184178_b(player);
				bossInfo.func_186760_a(player);
			}

			@Override
			public void func_184203_c(ServerPlayerEntity player) {
				super.func_184203_c(player);
				bossInfo.func_186761_b(player);
			}

			@Override
			public void func_70619_bc() {
				super.func_70619_bc();
				// Divides the two values after super runs, so 50 of 100 gives 0.5. A divisor of 0
				// would give NaN or infinity from the float division rather than an exception.
				bossInfo.func_186735_a(this.func_110143_aJ() / this.func_110138_aP());
			}
		}
}
