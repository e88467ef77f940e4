/*
 * Takes an entity, a position and a world from a dependency map and turns them into a boss
 * encounter. On a Peaceful server world it first raises the difficulty to Normal, then spawns a
 * StoneGolemBossEntity at the position. A server player is granted the dornerex:harder_then_stone
 * advancement. Finally the block there is cleared and particle and stone-breaking effects play.
 * Every step runs in this fixed order inside one static call. The spawn, difficulty and particle
 * steps need a ServerWorld, while the block removal and the sounds run on either side.
 */
package dornerex.procedures;

import dornerex.DornerexMod;
import dornerex.DornerexModElements;
import dornerex.entity.StoneGolemBossEntity;

import java.util.Map;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.block.Blocks;
import net.minecraft.command.CommandSource;
import net.minecraft.command.ICommandSource;
import net.minecraft.entity.Entity;
import net.minecraft.entity.ILivingEntityData;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector2f;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.Difficulty;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.registries.ForgeRegistries;

@DornerexModElements.ModElement.Tag
public class AncientStoneOnBlockRightClickedProcedure extends DornerexModElements.ModElement {
	public AncientStoneOnBlockRightClickedProcedure(DornerexModElements instance) {
		super(instance, 164);
	}

	/**
	 * Each required key is checked in turn. A missing key logs a warning and returns; a key that
	 * is present but mapped to null returns without logging. So nothing in the world changes
	 * unless all five values are present and non-null.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				DornerexMod.LOGGER.warn("Failed to load dependency entity for procedure AncientStoneOnBlockRightClicked!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				DornerexMod.LOGGER.warn("Failed to load dependency x for procedure AncientStoneOnBlockRightClicked!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				DornerexMod.LOGGER.warn("Failed to load dependency y for procedure AncientStoneOnBlockRightClicked!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				DornerexMod.LOGGER.warn("Failed to load dependency z for procedure AncientStoneOnBlockRightClicked!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				DornerexMod.LOGGER.warn("Failed to load dependency world for procedure AncientStoneOnBlockRightClicked!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Coordinates may arrive boxed as Integer or Double. An Integer is widened, and anything
		// else is cast to Double, so any other boxed number type fails the cast.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		IWorld world = (IWorld) dependencies.get("world");
		// On Peaceful the server runs the difficulty normal command from a console-style source at
		// the position, with permission level 4 and feedback disabled so nothing is echoed. This
		// happens before the boss is spawned below.
		if (world.func_175659_aa() == Difficulty.PEACEFUL && world instanceof ServerWorld) {
			((World) world).func_73046_m().func_195571_aL().func_197059_a(new CommandSource(ICommandSource.field_213139_a_,
					new Vector3d(x, y, z), Vector2f.field_189974_a, (ServerWorld) world, 4, "", new StringTextComponent(""),
					((World) world).func_73046_m(), null).func_197031_a(), "difficulty normal");
		}
		if (world instanceof ServerWorld) {
			Entity entityToSpawn = new StoneGolemBossEntity.CustomEntity(StoneGolemBossEntity.entity, (World) world);
			// Places the boss exactly at x, y, z, facing a random yaw in [0, 360) with zero pitch.
			entityToSpawn.func_70012_b(x, y, z, world.func_201674_k().nextFloat() * 360F, 0);
			// Runs the mob's initial-spawn setup with the local difficulty at its block position
			// and the MOB_SUMMONED reason, before the entity is added to the world.
			if (entityToSpawn instanceof MobEntity)
				((MobEntity) entityToSpawn).func_213386_a((ServerWorld) world, world.func_175649_E(entityToSpawn.func_233580_cy_()),
						SpawnReason.MOB_SUMMONED, (ILivingEntityData) null, (CompoundNBT) null);
			world.func_217376_c(entityToSpawn);
		}
		if (entity instanceof ServerPlayerEntity) {
			// Looks the advancement up by id on the player's server. Only if it isn't already done
			// is each remaining criterion granted, which completes it.
			Advancement _adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
					.func_192778_a(new ResourceLocation("dornerex:harder_then_stone"));
			AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(_adv);
			if (!_ap.func_192105_a()) {
				for (String criteria : _ap.func_192107_d())
					((ServerPlayerEntity) entity).func_192039_O().func_192750_a(_adv, criteria);
			}
		}
		// Replaces the block at the truncated position with air using flag 3, which updates
		// neighbours and sends the change to clients. The int cast truncates toward zero, so x =
		// -2.5 targets block -2, not -3.
		world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), Blocks.field_150350_a.func_176223_P(), 3);
		// Three identical bursts, each of 20 particles spread 5 blocks on every axis at speed 1,
		// put 60 particles around the position.
		if (world instanceof ServerWorld)
			((ServerWorld) world).func_195598_a(ParticleTypes.field_197603_N, x, y, z, 20, 5, 5, 5, 1);
		if (world instanceof ServerWorld)
			((ServerWorld) world).func_195598_a(ParticleTypes.field_197603_N, x, y, z, 20, 5, 5, 5, 1);
		if (world instanceof ServerWorld)
			((ServerWorld) world).func_195598_a(ParticleTypes.field_197603_N, x, y, z, 20, 5, 5, 5, 1);
		// Nine stone-break sounds follow, offset 1 to 3 blocks along +y, +x and +z. The +y sounds
		// use volume 2, the +x sounds volume 1 and the +z sounds volume 3, all at pitch 1. On the
		// server each plays at the block position with no excluded player, so every nearby player
		// hears it. Otherwise it plays locally at the raw coordinates.
		if (world instanceof World && !((World) world).func_201670_d()) {
			((World) world).func_184133_a(null, new BlockPos((int) x, (int) (y + 1), (int) z),
					ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.stone.break")), SoundCategory.NEUTRAL,
					2, 1);
		} else {
			((World) world).func_184134_a(x, (y + 1), z,
					ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.stone.break")), SoundCategory.NEUTRAL,
					2, 1, false);
		}
		if (world instanceof World && !((World) world).func_201670_d()) {
			((World) world).func_184133_a(null, new BlockPos((int) (x + 1), (int) y, (int) z),
					ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.stone.break")), SoundCategory.NEUTRAL,
					1, 1);
		} else {
			((World) world).func_184134_a((x + 1), y, z,
					ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.stone.break")), SoundCategory.NEUTRAL,
					1, 1, false);
		}
		if (world instanceof World && !((World) world).func_201670_d()) {
			((World) world).func_184133_a(null, new BlockPos((int) x, (int) y, (int) (z + 1)),
					ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.stone.break")), SoundCategory.NEUTRAL,
					3, 1);
		} else {
			((World) world).func_184134_a(x, y, (z + 1),
					ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.stone.break")), SoundCategory.NEUTRAL,
					3, 1, false);
		}
		if (world instanceof World && !((World) world).func_201670_d()) {
			((World) world).func_184133_a(null, new BlockPos((int) (x + 2), (int) y, (int) z),
					ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.stone.break")), SoundCategory.NEUTRAL,
					1, 1);
		} else {
			((World) world).func_184134_a((x + 2), y, z,
					ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.stone.break")), SoundCategory.NEUTRAL,
					1, 1, false);
		}
		if (world instanceof World && !((World) world).func_201670_d()) {
			((World) world).func_184133_a(null, new BlockPos((int) x, (int) y, (int) (z + 2)),
					ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.stone.break")), SoundCategory.NEUTRAL,
					3, 1);
		} else {
			((World) world).func_184134_a(x, y, (z + 2),
					ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.stone.break")), SoundCategory.NEUTRAL,
					3, 1, false);
		}
		if (world instanceof World && !((World) world).func_201670_d()) {
			((World) world).func_184133_a(null, new BlockPos((int) x, (int) (y + 2), (int) z),
					ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.stone.break")), SoundCategory.NEUTRAL,
					2, 1);
		} else {
			((World) world).func_184134_a(x, (y + 2), z,
					ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.stone.break")), SoundCategory.NEUTRAL,
					2, 1, false);
		}
		if (world instanceof World && !((World) world).func_201670_d()) {
			((World) world).func_184133_a(null, new BlockPos((int) (x + 3), (int) y, (int) z),
					ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.stone.break")), SoundCategory.NEUTRAL,
					1, 1);
		} else {
			((World) world).func_184134_a((x + 3), y, z,
					ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.stone.break")), SoundCategory.NEUTRAL,
					1, 1, false);
		}
		if (world instanceof World && !((World) world).func_201670_d()) {
			((World) world).func_184133_a(null, new BlockPos((int) x, (int) y, (int) (z + 3)),
					ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.stone.break")), SoundCategory.NEUTRAL,
					3, 1);
		} else {
			((World) world).func_184134_a(x, y, (z + 3),
					ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.stone.break")), SoundCategory.NEUTRAL,
					3, 1, false);
		}
		if (world instanceof World && !((World) world).func_201670_d()) {
			((World) world).func_184133_a(null, new BlockPos((int) x, (int) (y + 3), (int) z),
					ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.stone.break")), SoundCategory.NEUTRAL,
					2, 1);
		} else {
			((World) world).func_184134_a(x, (y + 3), z,
					ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.stone.break")), SoundCategory.NEUTRAL,
					2, 1, false);
		}
	}
}
