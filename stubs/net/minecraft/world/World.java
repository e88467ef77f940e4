// Stand-in for the host (Minecraft 1.16.5 with Forge): plain state, no rendering, physics or networking.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.fluid.Fluid;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.shapes.VoxelShape;

/** A world: its blocks, fluids and entities, and a record of the sounds and explosions in it. */
public abstract class World implements IWorld {
	public record PlayedSound(PlayerEntity except, double x, double y, double z, SoundEvent sound, SoundCategory category, float volume, float pitch) {
	}

	public final boolean field_72995_K;
	private final Random rand = new Random();
	private final Map<BlockPos, BlockState> blocks = new HashMap<>();
	private final Map<BlockPos, Fluid> fluids = new HashMap<>();
	public final List<Entity> entities = new ArrayList<>();
	public final List<PlayedSound> sounds = new ArrayList<>();
	public final List<net.minecraft.world.Explosion> explosions = new ArrayList<>();
	protected Difficulty difficulty = Difficulty.NORMAL;

	protected World(boolean isRemote) {
		this.field_72995_K = isRemote;
	}

	@Override
	public boolean func_201670_d() {
		return field_72995_K;
	}

	public MinecraftServer func_73046_m() {
		return null;
	}

	@Override
	public Difficulty func_175659_aa() {
		return difficulty;
	}

	@Override
	public DifficultyInstance func_175649_E(BlockPos pos) {
		return new DifficultyInstance(func_175659_aa());
	}

	@Override
	public Random func_201674_k() {
		return rand;
	}

	public BlockState getBlockState(BlockPos pos) {
		return blocks.getOrDefault(pos, Blocks.field_150350_a.func_176223_P());
	}

	@Override
	public boolean func_180501_a(BlockPos pos, BlockState state, int flags) {
		// Ignores flags and always returns true; the game honours flags and returns false when the
		// block is unchanged.
		blocks.put(pos, state);
		return true;
	}

	public Fluid getFluid(BlockPos pos) {
		return fluids.getOrDefault(pos, Fluid.EMPTY);
	}

	public void setFluid(BlockPos pos, Fluid fluid) {
		fluids.put(pos, fluid);
	}

	@Override
	public boolean func_217376_c(Entity entity) {
		// Always succeeds; a game server refuses an entity whose UUID it already holds.
		entity.field_70170_p = this;
		entity.removed = false;
		entities.add(entity);
		return true;
	}

	/** True when no other entity's box meets the shape. */
	@Override
	public boolean func_195585_a(Entity entity, VoxelShape shape) {
		// Counts every live entity; the game skips ones not blocking spawns or riding with this
		// one.
		for (Entity e : entities)
			if (e != entity && !e.removed && e.func_174813_aQ().func_72326_a(shape.box))
				return false;
		return true;
	}

	@Override
	public void func_184133_a(PlayerEntity player, BlockPos pos, SoundEvent sound, SoundCategory category, float volume, float pitch) {
		func_184148_a(player, pos.func_177958_n() + 0.5, pos.func_177956_o() + 0.5, pos.func_177952_p() + 0.5, sound, category, volume, pitch);
	}

	public void func_184148_a(PlayerEntity player, double x, double y, double z, SoundEvent sound, SoundCategory category, float volume, float pitch) {
		sounds.add(new PlayedSound(player, x, y, z, sound, category, volume, pitch));
	}

	/** Plays the sound for the local player only: heard on the client, nothing on the server. */
	public void func_184134_a(double x, double y, double z, SoundEvent sound, SoundCategory category, float volume, float pitch, boolean distanceDelay) {
		if (field_72995_K)
			sounds.add(new PlayedSound(null, x, y, z, sound, category, volume, pitch));
	}

	public net.minecraft.world.Explosion func_217385_a(Entity exploder, double x, double y, double z, float strength, net.minecraft.world.Explosion.Mode mode) {
		// Only recorded; the game's explosion also hurts entities and may break blocks.
		net.minecraft.world.Explosion explosion = new net.minecraft.world.Explosion(exploder, x, y, z, strength, mode);
		explosions.add(explosion);
		return explosion;
	}
}
