/*
 * Checks the mod's registered items against fixed expectations: music discs, the evil armor set
 * and its tick procedures, a cowboy hat, a dagger, an orb and a revolver that fires bullet
 * entities. Each test builds its players through player(), which makes a new MinecraftServer and
 * ServerWorld per call, so bullets, sounds and entities recorded in one player's world are not
 * seen by another. Helpers look items and sounds up in the Forge registries, read advancement
 * progress through the player's own server and filter a world's entity list for bullets.
 * LaunchTesting.load() has to finish before any test reads a registry or a static item field,
 * which the @BeforeAll hook provides.
 */
package dornerex.item;

import static org.junit.jupiter.api.Assertions.*;

import dornerex.entity.NoobulazEntity;
import dornerex.procedures.EvilArmorBodyTickEventProcedure;
import dornerex.procedures.EvilArmorBootsTickEventProcedure;
import dornerex.procedures.EvilArmorHelmetTickEventProcedure;
import dornerex.procedures.EvilArmorLeggingsTickEventProcedure;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.advancements.Advancement;
import net.minecraft.block.Blocks;
import net.minecraft.client.world.ClientWorld;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ArmorItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.item.MusicDiscItem;
import net.minecraft.item.Rarity;
import net.minecraft.item.SwordItem;
import net.minecraft.item.UseAction;
import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ActionResult;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.userdev.LaunchTesting;

class ItemsTest {
	@BeforeAll
	static void load() throws Exception {
		LaunchTesting.load();
	}

	/**
	 * Each call gets its own server and world, so counts such as bullets(world).size() cover only
	 * shots made through this player. Revolver tests compare bullet motion with the player's look
	 * vector rather than with fixed numbers, so the position and angles passed to func_70012_b can
	 * change without breaking them.
	 */
	private static ServerPlayerEntity player() {
		MinecraftServer server = new MinecraftServer();
		ServerPlayerEntity player = new ServerPlayerEntity(server, new ServerWorld(server), "dev");
		player.func_70012_b(3, 64, -7, 30F, -10F);
		return player;
	}

	/**
	 * Returns whatever the registry yields for the id, so callers assertNotNull first; otherwise a
	 * missing sound could make assertSame compare null with null and pass.
	 */
	private static SoundEvent sound(String id) {
		return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(id));
	}

	/**
	 * Resolves the id under the dornerex namespace on the player's own server, then returns
	 * func_192105_a of the player's progress for it. The armor test expects this true only for the
	 * piece being worn.
	 */
	private static boolean done(ServerPlayerEntity player, String id) {
		Advancement adv = player.field_71133_b.func_191949_aK().func_192778_a(new ResourceLocation("dornerex:" + id));
		return player.func_192039_O().func_192747_a(adv).func_192105_a();
	}

	/**
	 * Fails with the effect's name when it is absent, then requires the exact duration and
	 * amplifier.
	 */
	private static void assertEffect(LivingEntity entity, Effect effect, int duration, int amplifier) {
		EffectInstance e = entity.getActivePotionEffect(effect);
		assertNotNull(e, effect.toString());
		assertEquals(duration, e.getDuration());
		assertEquals(amplifier, e.getAmplifier());
	}

	/**
	 * Scans every entity in the world and keeps only revolver bullets; callers that use get(0)
	 * must have spawned at least one bullet first.
	 */
	private static List<RevolverItem.ArrowCustomEntity> bullets(World world) {
		return world.entities.stream().filter(e -> e instanceof RevolverItem.ArrowCustomEntity).map(e -> (RevolverItem.ArrowCustomEntity) e).toList();
	}

	private static void release(ServerPlayerEntity player, ItemStack stack) {
		// Passes the player's own world, so the bullet lands in the same world that
		// bullets(player.field_70170_p) scans afterwards.
		RevolverItem.block.func_77615_a(stack, player.field_70170_p, player, 71990);
	}

	@Test
	void musicDiscsCarryTheirSounds() {
		// Maps each disc's registry name to its sound id; both are resolved under the dornerex
		// namespace.
		Map<String, String> discs = Map.ofEntries(Map.entry("bruh", "adadadad"), Map.entry("emerald", "mybrotherisdownstupidfucking"),
				Map.entry("fox", "aaaaaaaaaa2"), Map.entry("go", "aaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaa"), Map.entry("rocks", "aaaaaaaaaaaaaa4"),
				Map.entry("shine", "aaaaaaaaaaaaaa5"), Map.entry("smoking", "aaaaaaaaaaaaa1"), Map.entry("sometime", "unnnnnnn"),
				Map.entry("somewhere", "aaaaaaaaaaaaa3"), Map.entry("suddenly", "ssfsfsfsfssf"), Map.entry("sweet", "aaaaaa"));
		// Each disc must hold the exact registered SoundEvent instance, be RARE, stack to 1 and
		// sit in item group field_78026_f.
		discs.forEach((name, soundId) -> {
			Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation("dornerex", name));
			SoundEvent sound = sound("dornerex:" + soundId);
			assertNotNull(sound, soundId);
			// The cast throws ClassCastException if a name resolves to an item that is not a
			// MusicDiscItem.
			assertSame(sound, ((MusicDiscItem) item).getSound(), name);
			assertEquals(Rarity.RARE, item.getRarity(), name);
			assertEquals(1, item.getMaxStackSize(), name);
			assertSame(ItemGroup.field_78026_f, item.getGroup(), name);
		});
		// The static BruhItem.block field must be the same instance the registry returns.
		assertSame(BruhItem.block, ForgeRegistries.ITEMS.getValue(new ResourceLocation("dornerex:bruh")));
	}

	@Test
	void evilArmorMaterialAndTextures() {
		// The arrays run in parallel, boots first and helmet last: index 2 is the body, with
		// durability 3280, armor 100 and texture evilchestplade.png.
		Item[] pieces = {EvilArmorItem.boots, EvilArmorItem.legs, EvilArmorItem.body, EvilArmorItem.helmet};
		int[] durability = {2665, 3075, 3280, 2255}, armor = {20, 50, 100, 30};
		String[] textures = {"abuffalo", "evcilpaaaaaaaaanyts", "evilchestplade", "evilhead"};
		ServerPlayerEntity player = player();
		for (int i = 0; i < 4; i++) {
			ArmorItem piece = (ArmorItem) pieces[i];
			EquipmentSlotType slot = piece.getEquipmentSlot();
			assertEquals(durability[i], piece.getMaxDamage(), slot.name());
			assertEquals(armor[i], piece.getDamageReduceAmount(), slot.name());
			// These three values are shared by the material, so every piece must report them:
			// func_200901_e of 5F, func_77619_b of 0 and an empty func_200898_c ingredient.
			assertEquals(5F, piece.getArmorMaterial().func_200901_e());
			assertEquals(0, piece.func_77619_b());
			assertTrue(piece.getArmorMaterial().func_200898_c().matchingStacks.isEmpty());
			assertEquals("dornerex:textures/" + textures[i] + ".png", piece.getArmorTexture(new ItemStack(piece, 1), player, slot, null));
		}
	}

	@Test
	void evilArmorTickGrantsAdvancementAndEffects() {
		// Bundles the worn item, the advancement id expected after one inventory tick, the
		// procedure run on a mob, and the effects as flat triples of effect, duration and
		// amplifier.
		record Piece(Item item, String advancement, Consumer<Map<String, Object>> procedure, Object[] effects) {
		}
		// For the helmet the triples read as field_76424_c for 5 at amplifier 3, then
		// field_76439_r for 9 at amplifier 3; the boots carry a single triple.
		List<Piece> pieces = List.of(
				new Piece(EvilArmorItem.helmet, "your_dark_thoughts", EvilArmorHelmetTickEventProcedure::executeProcedure,
						new Object[]{Effects.field_76424_c, 5, 3, Effects.field_76439_r, 9, 3}),
				new Piece(EvilArmorItem.body, "your_dark_heart", EvilArmorBodyTickEventProcedure::executeProcedure,
						new Object[]{Effects.field_76422_e, 5, 10, Effects.field_76420_g, 5, 3}),
				new Piece(EvilArmorItem.legs, "your_dark_legs", EvilArmorLeggingsTickEventProcedure::executeProcedure,
						new Object[]{Effects.field_76428_l, 5, 1, Effects.field_76426_n, 5, 1}),
				new Piece(EvilArmorItem.boots, "your_dark", EvilArmorBootsTickEventProcedure::executeProcedure,
						new Object[]{Effects.field_76430_j, 5, 1}));
		for (Piece piece : pieces) {
			// A fresh player for each piece keeps an advancement granted by an earlier piece from
			// failing the cross check below.
			ServerPlayerEntity player = player();
			// func_188454_b of the piece's slot gives the armorInventory index, so the tick sees
			// the item in its own slot.
			player.field_71071_by.armorInventory.set(((ArmorItem) piece.item).getEquipmentSlot().func_188454_b(), new ItemStack(piece.item, 1));
			player.field_71071_by.tick();
			// Cross check: the worn piece's advancement is done and every other piece's is not.
			for (Piece other : pieces)
				assertEquals(other == piece, done(player, other.advancement), piece.advancement + " / " + other.advancement);
			// a finished advancement stays finished and the effects keep coming
			player.field_71071_by.tick();
			assertTrue(done(player, piece.advancement));
			// The mob wears nothing and the procedure gets only an "entity" key, so the effects
			// come from the call itself and not from any worn armor.
			LivingEntity mob = (LivingEntity) NoobulazEntity.entity.func_200721_a(player.field_70170_p);
			piece.procedure.accept(Map.of("entity", mob));
			// Both the ticked player and the mob must carry every triple with the exact values;
			// the index steps by 3 to walk the flat array.
			for (LivingEntity wearer : List.of(player, mob))
				for (int i = 0; i < piece.effects.length; i += 3)
					assertEffect(wearer, (Effect) piece.effects[i], (int) piece.effects[i + 1], (int) piece.effects[i + 2]);
		}
	}

	@Test
	void cowboyHatMaterial() {
		// Only the helmet exists: it has no item group, and the body, legs and boots fields are
		// null.
		ArmorItem hat = (ArmorItem) CowboyheadItem.helmet;
		assertEquals(EquipmentSlotType.HEAD, hat.getEquipmentSlot());
		assertEquals(110, hat.getMaxDamage());
		assertEquals(5, hat.getDamageReduceAmount());
		assertEquals(9, hat.func_77619_b());
		assertNotNull(sound("block.glass.hit"));
		// The material's func_200899_b must be the glass hit sound instance, checked non-null
		// first.
		assertSame(sound("block.glass.hit"), hat.getArmorMaterial().func_200899_b());
		assertEquals("dornerex:textures/heat.png", hat.getArmorTexture(new ItemStack(hat, 1), player(), EquipmentSlotType.HEAD, null));
		assertNull(hat.getGroup());
		assertNull(CowboyheadItem.body);
		assertNull(CowboyheadItem.legs);
		assertNull(CowboyheadItem.boots);
	}

	@Test
	void evilDaggerTierAndHooks() {
		// Durability 16000, tier func_200929_c 8F, attack damage 11F and func_77619_b 0.
		SwordItem dagger = (SwordItem) EvilDaggerItem.block;
		assertEquals(16000, dagger.getMaxDamage());
		assertEquals(8F, dagger.getTier().func_200929_c());
		assertEquals(11F, dagger.getAttackDamage());
		assertEquals(0, dagger.func_77619_b());
		ServerPlayerEntity player = player();
		ItemStack stack = new ItemStack(dagger, 1);
		// Nothing is asserted after these calls: func_77622_d and an inventory tick with daggers
		// in slots 0 and 4 only have to run without throwing.
		dagger.func_77622_d(stack, player.field_70170_p, player);
		player.field_71071_by.field_70462_a.set(0, stack);
		player.field_71071_by.field_70462_a.set(4, new ItemStack(dagger, 1));
		player.field_71071_by.tick();
	}

	@Test
	void evilXpOrb() {
		Item orb = EvilXpOrbItem.block;
		assertEquals(1, orb.getMaxStackSize());
		assertEquals(Rarity.COMMON, orb.getRarity());
		ItemStack stack = new ItemStack(orb, 1);
		// Use duration is 5 and func_150893_a on that block state is 0F.
		assertEquals(5, orb.func_77626_a(stack));
		assertEquals(0F, orb.func_150893_a(stack, Blocks.field_196584_bK.func_176223_P()));
		List<ITextComponent> tooltip = new ArrayList<>();
		// The world and flag arguments are null; only the last tooltip line is checked, and its
		// text is 1H 23M 20S, which is 5000 seconds.
		orb.func_77624_a(stack, null, tooltip, null);
		assertEquals("Reload Time : 1H 23M 20S", tooltip.get(tooltip.size() - 1).getString());
	}

	@Test
	void revolverRightClickStartsUsing() {
		ServerPlayerEntity player = player();
		ItemStack revolver = new ItemStack(RevolverItem.block, 1);
		player.setHeldItem(Hand.OFF_HAND, revolver);
		// Right click from the off hand has to return SUCCESS with the same stack instance and
		// make that stack the active item in the off hand.
		ActionResult<ItemStack> result = RevolverItem.block.func_77659_a(player.field_70170_p, player, Hand.OFF_HAND);
		assertEquals(ActionResultType.SUCCESS, result.getType());
		assertSame(revolver, result.getResult());
		assertEquals(Hand.OFF_HAND, player.func_184600_cs());
		assertSame(revolver, player.getActiveItemStack());
		assertEquals(UseAction.BOW, RevolverItem.block.func_77661_b(revolver));
		// Use action BOW with a use duration of 72000.
		assertEquals(72000, RevolverItem.block.func_77626_a(revolver));
	}

	@Test
	void revolverReleaseFiresBulletAndUsesAmmo() {
		ServerPlayerEntity player = player();
		World world = player.field_70170_p;
		ItemStack revolver = new ItemStack(RevolverItem.block, 1);
		player.setHeldItem(Hand.MAIN_HAND, revolver);
		// The only revolver the player has is the held one, so firing consumes it and the main
		// hand ends up empty.
		release(player, revolver);
		RevolverItem.ArrowCustomEntity bullet = bullets(world).get(0);
		assertEquals(new ResourceLocation("dornerex:entitybulletrevolver"), bullet.getType().getRegistryName());
		assertSame(player, bullet.func_234616_v_());
		Vector3d look = player.func_70040_Z(), motion = bullet.func_213322_ci();
		// The bullet's velocity is the look vector scaled by 20 on each axis, within 1e-6.
		assertEquals(look.field_72450_a * 20, motion.field_72450_a, 1e-6);
		assertEquals(look.field_72448_b * 20, motion.field_72448_b, 1e-6);
		assertEquals(look.field_72449_c * 20, motion.field_72449_c, 1e-6);
		// Damage 7, knockback 6, func_174814_R true and not critical.
		assertEquals(7, bullet.getDamage());
		assertEquals(6, bullet.getKnockbackStrength());
		assertTrue(bullet.func_174814_R());
		assertFalse(bullet.getIsCritical());
		assertNotNull(sound("dornerex:revolver"));
		// The first sound recorded in the world must be the registered revolver sound.
		assertSame(sound("dornerex:revolver"), world.sounds.get(0).sound());
		assertTrue(player.func_184586_b(Hand.MAIN_HAND).func_190926_b(), "the held revolver was the ammo");
	}

	@Test
	void revolverAmmoRules() {
		// ammo from the main inventory
		ServerPlayerEntity player = player();
		// A stack of 2 sits in slot 7 while a separate, unheld revolver is released: one bullet
		// spawns and the stack drops from 2 to 1.
		ItemStack ammo = new ItemStack(RevolverItem.block, 2);
		player.field_71071_by.field_70462_a.set(7, ammo);
		release(player, new ItemStack(RevolverItem.block, 1));
		assertEquals(1, bullets(player.field_70170_p).size());
		assertEquals(1, ammo.getCount());
		// survival without ammo: nothing
		ServerPlayerEntity empty = player();
		release(empty, new ItemStack(RevolverItem.block, 1));
		assertTrue(empty.field_70170_p.entities.isEmpty());
		assertTrue(empty.field_70170_p.sounds.isEmpty());
		// creative: fires without ammo, loses nothing, creative-only pickup
		ServerPlayerEntity creative = player();
		// Two releases follow, one with an unheld stack and one with the held stack, giving 2
		// bullets; the held stack keeps count 1 and stays in the hand.
		creative.field_71075_bZ.field_75098_d = true;
		release(creative, new ItemStack(RevolverItem.block, 1));
		ItemStack held = new ItemStack(RevolverItem.block, 1);
		creative.setHeldItem(Hand.MAIN_HAND, held);
		release(creative, held);
		assertEquals(2, bullets(creative.field_70170_p).size());
		bullets(creative.field_70170_p).forEach(b -> assertEquals(AbstractArrowEntity.PickupStatus.CREATIVE_ONLY, b.field_70251_a));
		assertEquals(1, held.getCount());
		assertSame(held, creative.func_184586_b(Hand.MAIN_HAND));
		// client world: nothing
		ServerPlayerEntity client = player();
		ClientWorld clientWorld = new ClientWorld();
		client.setHeldItem(Hand.MAIN_HAND, held = new ItemStack(RevolverItem.block, 1));
		// The client world is passed in place of the player's world; no entity or sound appears
		// and the stack keeps its count.
		RevolverItem.block.func_77615_a(held, clientWorld, client, 71990);
		assertTrue(clientWorld.entities.isEmpty());
		assertTrue(clientWorld.sounds.isEmpty());
		assertEquals(1, held.getCount());
	}

	@Test
	void bulletLeavesGroundAndLeavesNoStuckArrow() {
		ServerPlayerEntity player = player();
		World world = player.field_70170_p;
		player.field_71075_bZ.field_75098_d = true;
		// An empty stack still fires here because the player has field_75098_d set.
		release(player, ItemStack.field_190927_a);
		RevolverItem.ArrowCustomEntity bullet = bullets(world).get(0);
		// next is the bullet position plus its motion, where it will be after one tick; the block
		// placed there with flag 3 makes that tick hit ground.
		Vector3d next = new Vector3d(bullet.func_226277_ct_(), bullet.func_226278_cu_(), bullet.func_226281_cx_()).func_72441_c(
				bullet.func_213322_ci().field_72450_a, bullet.func_213322_ci().field_72448_b, bullet.func_213322_ci().field_72449_c);
		world.func_180501_a(new BlockPos(next.field_72450_a, next.field_72448_b, next.field_72449_c), Blocks.field_196584_bK.func_176223_P(), 3);
		bullet.func_70071_h_();
		// The bullet records field_70254_i and is removed from the world in the same tick.
		assertTrue(bullet.field_70254_i);
		assertFalse(world.entities.contains(bullet));

		// The first bullet was removed, so get(0) now returns the second one.
		release(player, ItemStack.field_190927_a);
		bullet = bullets(world).get(0);
		LivingEntity mob = (LivingEntity) NoobulazEntity.entity.func_200721_a(world);
		Vector3d motion = bullet.func_213322_ci();
		// The mob stands where the bullet's next step ends, lowered by 1 on y.
		mob.setPosition(bullet.func_226277_ct_() + motion.field_72450_a, bullet.func_226278_cu_() + motion.field_72448_b - 1,
				bullet.func_226281_cx_() + motion.field_72449_c);
		world.func_217376_c(mob);
		bullet.func_70071_h_();
		// Health below maximum shows the hit; func_85035_bI stays 0 and the bullet is gone.
		assertTrue(mob.func_110143_aJ() < mob.func_110138_aP(), "the bullet hit");
		assertEquals(0, mob.func_85035_bI());
		assertFalse(world.entities.contains(bullet));
	}

	@Test
	void mobShootAimsAtTarget() {
		// The shooter is at (100, 64, 100) and the target at (130, 64, 60), an offset of (30, 0,
		// -40) whose horizontal length is 50.
		MinecraftServer server = new MinecraftServer();
		ServerWorld world = new ServerWorld(server);
		LivingEntity shooter = (LivingEntity) NoobulazEntity.entity.func_200721_a(world);
		LivingEntity target = (LivingEntity) NoobulazEntity.entity.func_200721_a(world);
		shooter.setPosition(100, 64, 100);
		target.setPosition(130, 64, 60);
		world.func_217376_c(shooter);
		world.func_217376_c(target);
		RevolverItem.ArrowCustomEntity bullet = RevolverItem.shoot(shooter, target);
		assertTrue(world.entities.contains(bullet));
		assertSame(shooter, bullet.func_234616_v_());
		Vector3d m = bullet.func_213322_ci();
		// Cosine of the angle between the horizontal motion and that offset: motion proportional
		// to (0.6, -0.8) gives (18 + 32) / 50 = 1, and the 0.8 bound allows about 37 degrees of
		// spread.
		double cos = (m.field_72450_a * 30 + m.field_72449_c * -40) / (50 * Math.hypot(m.field_72450_a, m.field_72449_c));
		assertTrue(cos > 0.8, "aimed at the target: " + m);
		assertEquals(7, bullet.getDamage());
		assertEquals(6, bullet.getKnockbackStrength());
		assertTrue(bullet.func_174814_R());
		assertSame(sound("dornerex:revolver"), world.sounds.get(0).sound());
	}
}
