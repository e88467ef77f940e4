/*
 * Registers a revolver item, a custom bullet entity type, a client-only renderer for that entity
 * and a bullet model. The item's use method starts a bow-style use, and func_77615_a does the
 * firing on the server. It looks for another revolver stack to use as ammunition and calls the
 * first static shoot method, which spawns an ArrowCustomEntity along the shooter's look vector and
 * plays the dornerex:revolver sound. The injected static fields block and arrow are read by every
 * nested class, so none of them can work before registration has filled them.
 */
package dornerex.item;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import dornerex.DornerexModElements;

import java.util.Random;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.IRendersAsItem;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ShootableItem;
import net.minecraft.item.UseAction;
import net.minecraft.network.IPacket;
import net.minecraft.util.ActionResult;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.vector.Vector3f;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.fml.network.NetworkHooks;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ObjectHolder;

@DornerexModElements.ModElement.Tag
public class RevolverItem extends DornerexModElements.ModElement {
	/**
	 * Forge's object holder injection sets this to the item registered as dornerex:revolver, the
	 * name ItemRanged gives itself. It is null before registration, and the ammo checks and
	 * func_184550_j all compare against or build stacks of it.
	 */
	@ObjectHolder("dornerex:revolver")
	public static final Item block = null;
	/**
	 * Injected entity type for the bullet. The packet constructor, both shoot methods and the
	 * renderer binding all read it, so it must be set before any bullet is built.
	 */
	@ObjectHolder("dornerex:entitybulletrevolver")
	public static final EntityType arrow = null;
	public RevolverItem(DornerexModElements instance) {
		super(instance, 210);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemRanged());
		// The custom client factory hands spawn packets to the packet constructor of
		// ArrowCustomEntity. That constructor pairs with the Forge spawn packet returned by
		// func_213297_N.
		elements.entities.add(() -> EntityType.Builder.<ArrowCustomEntity>func_220322_a(ArrowCustomEntity::new, EntityClassification.MISC)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).setCustomClientFactory(ArrowCustomEntity::new)
				.func_220321_a(0.5f, 0.5f).func_206830_a("entitybulletrevolver").setRegistryName("entitybulletrevolver")
		);
	}

	@OnlyIn(Dist.CLIENT)
	@Override
	public void init(FMLCommonSetupEvent event) {
		// Binds the injected arrow type to CustomRender. It only runs on the client, and arrow
		// must already hold the registered type here.
		RenderingRegistry.registerEntityRenderingHandler(arrow,renderManager -> new CustomRender(renderManager));
	}
	public static class ItemRanged extends Item {
		public ItemRanged() {
			super(new Item.Properties().func_200916_a(null).func_200917_a(1));
			setRegistryName("revolver");
		}

		@Override
		public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity entity, Hand hand) {
			// Nothing is fired here. The shot happens in func_77615_a, which acts only on the
			// server.
			entity.func_184598_c(hand);
			return new ActionResult(ActionResultType.SUCCESS, entity.func_184586_b(hand));
		}

		public UseAction func_77661_b(ItemStack itemstack) {
			return UseAction.BOW;
		}

		public int func_77626_a(ItemStack itemstack) {
			return 72000;
		}

		/**
		 * timeLeft is never read, so how long use is held does not change power, damage or
		 * knockback.
		 */
		public void func_77615_a(ItemStack itemstack, World world, LivingEntity entityLiving, int timeLeft) {
			// Returns without effect when field_72995_K is set or the user is not a
			// ServerPlayerEntity.
			if (!world.field_72995_K && entityLiving instanceof ServerPlayerEntity) {
				ServerPlayerEntity entity = (ServerPlayerEntity) entityLiving;
				// Ammunition is any other stack of this same revolver item, matched by item
				// identity.
				ItemStack stack = ShootableItem.func_220005_a(entity,
						e -> e.func_77973_b() == new ItemStack(RevolverItem.block, 1).func_77973_b());
				// If the helper returned field_190927_a, the code scans field_70462_a in order and
				// takes the first matching stack, skipping null entries.
				if (stack == ItemStack.field_190927_a) {
					for (int i = 0; i < entity.field_71071_by.field_70462_a.size(); i++) {
						ItemStack teststack = entity.field_71071_by.field_70462_a.get(i);
						if (teststack != null && teststack.func_77973_b() == new ItemStack(RevolverItem.block, 1).func_77973_b()) {
							stack = teststack;
							break;
						}
					}
				}

				// The shot is made when the player's field_75098_d flag is set even with no
				// ammunition, or when an ammunition stack was found.
				if (entity.field_71075_bZ.field_75098_d || stack != ItemStack.field_190927_a) {
					// Fixed stats are power 10, damage 7 and knockback 6. shoot doubles the power
					// to 20 before passing it on.
					ArrowCustomEntity entityarrow = shoot(world, entity, field_77697_d, 10, 7, 6);
					itemstack.func_222118_a(1, entity, e -> e.func_213334_d(entity.func_184600_cs()));
					// With the field_75098_d flag set, the bullet becomes CREATIVE_ONLY and no
					// ammunition is taken.
					if (entity.field_71075_bZ.field_75098_d) {
						entityarrow.field_70251_a = AbstractArrowEntity.PickupStatus.CREATIVE_ONLY;
					} else if (new ItemStack(RevolverItem.block, 1).func_77984_f()) {
						// In this branch one ammunition item is removed only when func_96631_a
						// returns true. An emptied stack is then passed to func_184437_d.
						if (stack.func_96631_a(1, field_77697_d, entity)) {
							stack.func_190918_g(1);
							stack.func_196085_b(0);
							if (stack.func_190926_b()) {
								entity.field_71071_by.func_184437_d(stack);
							}
						}
					} else {
						// Here one ammunition item is always removed, and an emptied stack is
						// passed to func_184437_d.
						stack.func_190918_g(1);
						if (stack.func_190926_b()) {
							entity.field_71071_by.func_184437_d(stack);
						}
					}
				}
			}
		}
	}
	/**
	 * The _interface form of OnlyIn strips IRendersAsItem outside the client and leaves the class
	 * itself on both sides.
	 */
	@OnlyIn(value = Dist.CLIENT, _interface = IRendersAsItem.class)
	public static class ArrowCustomEntity extends AbstractArrowEntity implements IRendersAsItem {
		/**
		 * Client-side constructor used by the custom client factory. The packet contents are not
		 * read, and the injected arrow type is used.
		 */
		public ArrowCustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			super(arrow, world);
		}

		public ArrowCustomEntity(EntityType<? extends ArrowCustomEntity> type, World world) {
			super(type, world);
		}

		public ArrowCustomEntity(EntityType<? extends ArrowCustomEntity> type, double x, double y, double z, World world) {
			super(type, x, y, z, world);
		}

		public ArrowCustomEntity(EntityType<? extends ArrowCustomEntity> type, LivingEntity entity, World world) {
			super(type, entity, world);
		}

		@Override
		public IPacket<?> func_213297_N() {
			// Sends Forge's spawn packet so the client builds this entity through the packet
			// constructor.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@OnlyIn(Dist.CLIENT)
		public ItemStack func_184543_l() {
			return null;
		}

		/**
		 * Builds a fresh single revolver stack on each call.
		 */
		protected ItemStack func_184550_j() {
			return new ItemStack(RevolverItem.block, 1);
		}

		@Override
		protected void func_184548_a(LivingEntity entity) {
			super.func_184548_a(entity);
			// Runs the parent logic first, then lowers the hit entity's func_85035_bI count by
			// one.
			entity.func_85034_r(entity.func_85035_bI() - 1);
		}

		@Override
		public void func_70071_h_() {
			super.func_70071_h_();
			// The bullet is removed on the first tick after field_70254_i becomes true, so it
			// never stays in the world once that is set.
			if (this.field_70254_i) {
				this.func_70106_y();
			}
		}
	}
	public static class CustomRender extends EntityRenderer<ArrowCustomEntity> {
		private static final ResourceLocation texture = new ResourceLocation("dornerex:textures/gold.png");
		public CustomRender(EntityRendererManager renderManager) {
			super(renderManager);
		}

		@Override
		public void func_225623_a_(ArrowCustomEntity entityIn, float entityYaw, float partialTicks, MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int packedLightIn) {
			// The render type is built from the gold texture returned by func_110775_a.
			IVertexBuilder vb = bufferIn.getBuffer(RenderType.func_228638_b_(this.func_110775_a(entityIn)));
			matrixStackIn.func_227860_a_();
			// Rotates by the blended yaw minus 90 degrees, then by 90 plus the blended pitch. Each
			// blend comes from func_219799_g of partialTicks with the previous and current fields.
			// For example, a blended yaw of 90 gives no yaw turn.
			matrixStackIn.func_227863_a_(Vector3f.field_229181_d_.func_229187_a_(MathHelper.func_219799_g(partialTicks, entityIn.field_70126_B, entityIn.field_70177_z) - 90.0F));
			matrixStackIn.func_227863_a_(Vector3f.field_229183_f_
					.func_229187_a_(90.F + MathHelper.func_219799_g(partialTicks, entityIn.field_70127_C, entityIn.field_70125_A)));
			// A new Modelbullet is created on each render call. It renders its single part bb_main
			// with the light and overlay values passed in.
			EntityModel model = new Modelbullet();
			model.func_225598_a_(matrixStackIn, vb, packedLightIn, OverlayTexture.field_229196_a_, 1, 1, 1, 0.0625f);
			// The pop pairs with the earlier push, so the two rotations do not carry into the
			// parent render below.
			matrixStackIn.func_227865_b_();
			super.func_225623_a_(entityIn, entityYaw, partialTicks, matrixStackIn, bufferIn, packedLightIn);
		}

		@Override
		public ResourceLocation func_110775_a(ArrowCustomEntity entity) {
			return texture;
		}
	}
	public static class Modelbullet extends EntityModel<Entity> {
		/**
		 * The only part of the model, positioned in the constructor and rendered directly in
		 * func_225598_a_.
		 */
		private final ModelRenderer bb_main;

		public Modelbullet() {
			field_78090_t = 16;
			field_78089_u = 16;

			bb_main = new ModelRenderer(this);
			bb_main.func_78793_a(0.0F, 24.0F, 0.0F);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
			bb_main.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		}

		/**
		 * Writes the three rotation fields of the given part in the order x, y, z.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		/**
		 * Empty, so the model's pose never changes with entity state.
		 */
		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		}
	}
	/**
	 * Spawns a bullet aimed along the shooter's func_70040_Z vector, passing power * 2 and 0 to
	 * func_70186_c. It then sets damage and knockback, adds the bullet to the world and plays the
	 * revolver sound. Pitch is 1/(r*0.5+1) + power/2 for r in [0,1), so with power 10 it lies
	 * between about 5.67 and 6.
	 */
	public static ArrowCustomEntity shoot(World world, LivingEntity entity, Random random, float power, double damage, int knockback) {
		ArrowCustomEntity entityarrow = new ArrowCustomEntity(arrow, entity, world);
		entityarrow.func_70186_c(entity.func_70040_Z().field_72450_a,entity.func_70040_Z().field_72448_b, entity.func_70040_Z().field_72449_c, power * 2, 0);
		entityarrow.func_174810_b(true);
		entityarrow.func_70243_d(false);
		entityarrow.func_70239_b(damage);
		entityarrow.func_70240_a(knockback);
		world.func_217376_c(entityarrow);
		double x = entity.func_226277_ct_();
		double y = entity.func_226278_cu_();
		double z = entity.func_226281_cx_();
		// Passing a null player to the sound call plays it at the shooter's position for every
		// nearby listener.
		world.func_184148_a((PlayerEntity) null, x, y, z,
				ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dornerex:revolver")),
				SoundCategory.PLAYERS, (float) 1.0, 1 / (random.nextFloat() * 0.5f + 1) + (power / 2));
		return entityarrow;
	}
	/**
	 * Aimed variant that fires at a target with fixed damage 7, knockback 6 and arguments 20 and
	 * 12.0 to func_70186_c. Its sound pitch, 1/(r*0.5+1), lies between about 0.67 and 1.
	 */
	public static ArrowCustomEntity shoot(LivingEntity entity, LivingEntity target) {
		ArrowCustomEntity entityarrow = new ArrowCustomEntity(arrow, entity, entity.field_70170_p);
		double dx = target.func_226277_ct_() - entity.func_226277_ct_();
		// dy starts as an absolute height, the target's Y plus func_70047_e minus 1.1. The
		// bullet's own Y is subtracted below, and a lift of 0.2 times the horizontal distance is
		// added. For example, dx 3 and dz 4 give a distance of 5 and a lift of 1.0.
		double dy = target.func_226278_cu_() + target.func_70047_e() - 1.1;
		double dz = target.func_226281_cx_() - entity.func_226281_cx_();
		entityarrow.func_70186_c(dx, dy - entityarrow.func_226278_cu_() + MathHelper.func_76133_a(dx * dx + dz * dz) * 0.2F, dz, 20, 12.0F);
		entityarrow.func_174810_b(true);
		entityarrow.func_70239_b(7);
		entityarrow.func_70240_a(6);
		entityarrow.func_70243_d(false);
		entity.field_70170_p.func_217376_c(entityarrow);
		double x = entity.func_226277_ct_();
		double y = entity.func_226278_cu_();
		double z = entity.func_226281_cx_();
		entity.field_70170_p.func_184148_a((PlayerEntity) null, x, y, z,
				ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dornerex:revolver")),
				SoundCategory.PLAYERS, (float) 1.0, 1 / (new Random().nextFloat() * 0.5f + 1));
		return entityarrow;
	}
}
