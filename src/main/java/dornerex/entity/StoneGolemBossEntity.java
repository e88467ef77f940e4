/*
 * Registers a stone golem boss mob: element setup builds its entity type and a spawn egg, common
 * setup attaches its base attributes, and on the client a renderer is bound to the box model
 * defined further down. The static entity field links these steps, so initElements must build the
 * type before attribute setup, the renderer or the packet constructor reads it. The mob melees
 * players and refuses damage from arrows, thrown potions and three fixed damage sources. It runs a
 * hurt procedure on each damage attempt, shows a boss bar to players tracking it, and adds one
 * stone key to its death drops.
 */
package dornerex.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import dornerex.DornerexModElements;
import dornerex.item.StonekeyItem;
import dornerex.procedures.StoneGolemBossEntityIsHurtProcedure;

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
import net.minecraft.entity.ai.goal.LeapAtTargetGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.entity.projectile.ArrowEntity;
import net.minecraft.entity.projectile.PotionEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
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
public class StoneGolemBossEntity extends DornerexModElements.ModElement {
	/**
	 * Stays null until initElements runs; every other member reads it from here.
	 */
	public static EntityType entity = null;
	public StoneGolemBossEntity(DornerexModElements instance) {
		// Passes the mod-element number to the base element, and registers the model handler on
		// the mod event bus so the client renderer is bound when models are registered.
		super(instance, 163);
		FMLJavaModLoadingContext.get().getModEventBus().register(new ModelRegisterHandler());
	}

	@Override
	public void initElements() {
		// Tracking range 64 and update interval 3 set how far away and how often clients are
		// synced. The custom client factory lets the client build the mob from a spawn packet,
		// which pairs with the packet constructor and createSpawnPacket override below. The hitbox
		// is 1.8 wide and 2.6 tall.
		entity = EntityType.Builder.<StoneGolemBossEntity.CustomEntity>func_220322_a(StoneGolemBossEntity.CustomEntity::new, EntityClassification.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(StoneGolemBossEntity.CustomEntity::new)
				.func_220320_c().func_220321_a(1.8f, 2.6f).func_206830_a("stone_golem_boss").setRegistryName("stone_golem_boss");
		// Suppliers are stored instead of values, so the registry reads the type only after it has
		// been assigned here.
		elements.entities.add(() -> entity);
		// Base and spot colours are the same value, so the egg is one solid colour. It is built
		// from the entity field, so that field must already be set.
		elements.items.add(
				() -> new SpawnEggItem(entity, -6710887, -6710887, new Item.Properties().func_200916_a(null)).setRegistryName("stone_golem_boss_spawn_egg"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Attribute registration is queued with runLater instead of running directly inside the
		// setup event.
		DeferredWorkQueue.runLater(this::setupAttributes);
	}

	private static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// The renderer factory draws a fresh ModelZZZ with a shadow radius of 0.9 and returns
			// one fixed texture for every instance.
			RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
				return new MobRenderer(renderManager, new ModelZZZ(), (float) 0.9) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("dornerex:textures/zzzzzzzzzz.png");
					}
				};
			});
		}
	}

	private void setupAttributes() {
		// Starts from the base mob attribute set and overrides four values: movement speed 0.13,
		// maximum health 450, armour 1 and attack damage 7.
		AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
		ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.13);
		ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 450);
		ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 1);
		ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 7);
		// Keyed by the static entity type, so this step fails if the type was never built.
		GlobalEntityTypeAttributes.put(entity, ammma.func_233813_a_());
	}

	public static class CustomEntity extends MonsterEntity {
		/**
		 * The spawn packet's contents are not read; the mob takes its type from the static entity
		 * field.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			// Sets the experience reward to 10, keeps the AI enabled and marks the mob persistent.
			field_70728_aV = 10;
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
			// Goal and target priorities are compared only within their own selector, and lower
			// numbers win. So melee (1) outranks wandering, leaping, looking and swimming, and
			// player targeting (2, 3) is tried before retaliation (5).
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.2, false));
			this.field_70715_bh.func_75776_a(2, new NearestAttackableTargetGoal(this, PlayerEntity.class, false, false));
			this.field_70715_bh.func_75776_a(3, new NearestAttackableTargetGoal(this, ServerPlayerEntity.class, false, false));
			this.field_70714_bg.func_75776_a(4, new RandomWalkingGoal(this, 1));
			// The empty class array excludes no attacker types from retaliation.
			this.field_70715_bh.func_75776_a(5, new HurtByTargetGoal(this, new Class[] {}));
			this.field_70714_bg.func_75776_a(6, new LeapAtTargetGoal(this, (float) 0.4));
			this.field_70714_bg.func_75776_a(7, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(8, new SwimGoal(this));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		public boolean func_213397_c(double distanceToClosestPlayer) {
			// Returning false for any player distance stops the mob from despawning by distance.
			return false;
		}

		@Override
		public double func_70042_X() {
			// Riders sit 0.5 higher than the default mount offset.
			return super.func_70042_X() + 0.5;
		}

		@Override
		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			super.func_213333_a(source, looting, recentlyHitIn);
			// Added after the parent's drops, with a count of 1 whatever the looting level.
			this.func_199701_a_(new ItemStack(StonekeyItem.block, 1));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource damagesource) {
			// Hurt and death sounds are looked up by name in the sound registry on every call.
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.stone.break"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.stone.fall"));
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			double x = this.func_226277_ct_();
			double y = this.func_226278_cu_();
			double z = this.func_226281_cx_();
			// The procedure receives only the mob's position and world, not the damage source or
			// amount.
			Map<String, Object> $_dependencies = new HashMap<>();
			$_dependencies.put("x", x);
			$_dependencies.put("y", y);
			$_dependencies.put("z", z);
			$_dependencies.put("world", this.field_70170_p);
			// Runs before the filters below, so it fires even for damage that is then refused.
			StoneGolemBossEntityIsHurtProcedure.executeProcedure($_dependencies);
			// Checks the direct source entity, so an arrow is blocked whoever fired it.
			if (source.func_76364_f() instanceof ArrowEntity) {
				return false;
			}
			if (source.func_76364_f() instanceof PotionEntity) {
				return false;
			}
			// These three checks compare by identity, so only the shared damage source constants
			// match.
			if (source == DamageSource.field_76379_h) {
				return false;
			}
			if (source == DamageSource.field_76367_g) {
				return false;
			}
			if (source == DamageSource.field_180137_b) {
				return false;
			}
			// Returning false above means the parent never applies the damage, so health,
			// knockback and hurt effects are all skipped.
			return super.func_70097_a(source, amount);
		}

		@Override
		public boolean func_184222_aU() {
			return false;
		}

		/**
		 * Built in a field initializer, so the bar's title is the display name the mob has when it
		 * is constructed.
		 */
		private final ServerBossInfo bossInfo = new ServerBossInfo(this.func_145748_c_(), BossInfo.Color.WHITE, BossInfo.Overlay.PROGRESS);

		@Override
		public void func_184178_b(ServerPlayerEntity player) {
			super.func_184178_b(player);
			// Players are added when the mob starts being tracked for them and removed when
			// tracking stops, so only nearby tracking players see the bar.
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
			// The bar's progress is current health divided by maximum health. With a maximum of
			// 450, a mob at 225 health shows a bar at 0.5.
			this.bossInfo.func_186735_a(this.func_110143_aJ() / this.func_110138_aP());
		}
	}

	public static class ModelZZZ extends EntityModel<Entity> {
		private final ModelRenderer RIGHTARM;
		private final ModelRenderer LEFTARM;
		private final ModelRenderer Head;
		private final ModelRenderer LEFTLEG;
		private final ModelRenderer RIGHTLEG;
		private final ModelRenderer Body;
		private final ModelRenderer BodyNaklon;

		public ModelZZZ() {
			// Texture offsets given to the boxes below are read against a 128 by 128 texture.
			field_78090_t = 128;
			field_78089_u = 128;

			RIGHTARM = new ModelRenderer(this);
			// Each part's boxes are placed relative to its rotation point, so the limb swings
			// below pivot about that point.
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
			Head.func_78793_a(0.0F, 24.0F, 0.0F);
			Head.func_78784_a(83, 101).func_228303_a_(-6.0F, -33.0F, -18.0F, 13.0F, 9.0F, 6.0F, 0.0F, false);

			LEFTLEG = new ModelRenderer(this);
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

			BodyNaklon = new ModelRenderer(this);
			BodyNaklon.func_78793_a(0.0F, 1.0F, 0.0F);
			// Being a child of Body, this part is drawn and moved along with Body. It is tilted
			// 0.2618 radians, about 15 degrees, forward on the x axis.
			Body.func_78792_a(BodyNaklon);
			setRotationAngle(BodyNaklon, 0.2618F, 0.0F, 0.0F);
			BodyNaklon.func_78784_a(0, 0).func_228303_a_(-15.0F, -23.0F, -14.0F, 32.0F, 25.0F, 25.0F, 0.0F, false);
			BodyNaklon.func_78784_a(8, 0).func_228303_a_(-1.0F, -13.7453F, 10.1261F, 1.0F, 4.0F, 8.0F, 0.0F, false);
			BodyNaklon.func_78784_a(8, 0).func_228303_a_(-7.0F, -5.3108F, 6.8308F, 1.0F, 4.0F, 8.0F, 0.0F, false);
			BodyNaklon.func_78784_a(5, 0).func_228303_a_(12.0F, -11.1063F, 8.3837F, 1.0F, 4.0F, 8.0F, 0.0F, false);
			BodyNaklon.func_78784_a(121, 0).func_228303_a_(-1.0F, -14.8654F, 17.4052F, 1.0F, 6.0F, 1.0F, 0.0F, false);
			BodyNaklon.func_78784_a(121, 0).func_228303_a_(-7.0F, -6.4309F, 14.11F, 1.0F, 6.0F, 1.0F, 0.0F, false);
			BodyNaklon.func_78784_a(47, 0).func_228303_a_(12.0F, -12.2265F, 15.6629F, 1.0F, 6.0F, 1.0F, 0.0F, false);
			BodyNaklon.func_78784_a(109, 0).func_228303_a_(-1.0F, -12.1543F, 18.2591F, 1.0F, 1.0F, 4.0F, 0.0F, false);
			BodyNaklon.func_78784_a(109, 0).func_228303_a_(-7.0F, -3.7198F, 14.9638F, 1.0F, 1.0F, 4.0F, 0.0F, false);
			BodyNaklon.func_78784_a(109, 0).func_228303_a_(12.0F, -9.5153F, 16.5167F, 1.0F, 1.0F, 4.0F, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
			// Only top-level parts are drawn here; BodyNaklon comes in through Body. The colour
			// arguments are not passed on.
			RIGHTARM.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			LEFTARM.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			Head.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			LEFTLEG.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			RIGHTLEG.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			Body.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		}

		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			// Arms and legs are both scaled by limbSwingAmount, so when it is 0 every angle is 0 and the mob
			// stands still. The arms are π apart, so they swing opposite each other.
			this.LEFTARM.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
			this.RIGHTARM.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
			// Legs swing at frequency 1.0 while arms use 0.6662, so limbs drift in and out of
			// phase. At limbSwing 0 with amount 1, the left leg pitch is -1 and the right is 1.
			// Head yaw and pitch are never applied, so the head stays fixed.
			this.LEFTLEG.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
			this.RIGHTLEG.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
		}
	}
}
