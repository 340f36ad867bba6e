// Stand-in for Minecraft 1.20.1: a level. The server level and the client level of the stand-in's single-player game share one World: blocks, block entities, entities, scheduled ticks, rain, and a record of the particles sent and sounds played.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.LevelData;
import net.minecraft.world.phys.AABB;

public abstract class Level implements LevelAccessor {
	public static final int MAX_BUILD_HEIGHT = 320;

	public record ParticleRecord(ParticleOptions type, double x, double y, double z, int count) {
	}

	public record SoundRecord(ResourceLocation sound, double x, double y, double z) {
	}

	/**
	 * Stand-in only: what the server and client levels share.
	 */
	public static class World implements LevelData {
		public final Map<BlockPos, BlockState> blocks = new HashMap<>();
		public final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();
		public final List<Entity> entities = new ArrayList<>();
		public final Map<BlockPos, Map<Block, Long>> scheduledTicks = new LinkedHashMap<>();
		public final List<ParticleRecord> particles = new ArrayList<>();
		public final List<SoundRecord> sounds = new ArrayList<>();
		public final RecipeManager recipeManager = new RecipeManager();
		public boolean raining;
		public long gameTime;

		@Override
		public boolean m_6533_() {
			return raining;
		}
	}

	public final boolean f_46443_;
	protected final World world;

	protected Level(World world, boolean isClientSide) {
		this.world = world;
		this.f_46443_ = isClientSide;
	}

	/**
	 * Stand-in only: the shared world, with the particles sent and sounds played.
	 */
	public World world() {
		return world;
	}

	@Override
	public boolean m_5776_() {
		return f_46443_;
	}

	@Override
	public RegistryAccess m_9598_() {
		return RegistryAccess.INSTANCE;
	}

	public RecipeManager m_7465_() {
		return world.recipeManager;
	}

	@Override
	public LevelData m_6106_() {
		return world;
	}

	@Override
	public BlockState m_8055_(BlockPos pos) {
		return world.blocks.getOrDefault(pos, Blocks.f_50016_.m_49966_());
	}

	@Override
	@Nullable
	public BlockEntity m_7702_(BlockPos pos) {
		return world.blockEntities.get(pos);
	}

	@Override
	public boolean m_46861_(BlockPos pos) {
		for (int y = pos.m_123342_() + 1; y < MAX_BUILD_HEIGHT; y++)
			if (!m_8055_(new BlockPos(pos.m_123341_(), y, pos.m_123343_())).m_60795_())
				return false;
		return true;
	}

	/**
	 * Keeps the block entity while the block stays; makes a new one when an entity block is placed; calls onPlace when the state changes.
	 */
	@Override
	public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
		BlockState old = m_8055_(pos);
		if (old.equals(state))
			return false;
		if (state.m_60795_())
			world.blocks.remove(pos);
		else
			world.blocks.put(pos, state);
		if (old.m_60734_() != state.m_60734_()) {
			world.blockEntities.remove(pos);
			if (state.m_60734_() instanceof EntityBlock entityBlock) {
				BlockEntity blockEntity = entityBlock.m_142194_(pos, state);
				if (blockEntity != null) {
					blockEntity.m_142339_(this);
					world.blockEntities.put(pos, blockEntity);
				}
			}
		}
		if (!f_46443_)
			state.m_60734_().m_6807_(state, this, pos, old, false);
		return true;
	}

	@Override
	public boolean m_46961_(BlockPos pos, boolean dropBlock) {
		if (m_8055_(pos).m_60795_())
			return false;
		return m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
	}

	@Override
	public boolean m_7967_(Entity entity) {
		world.entities.add(entity);
		return true;
	}

	@Override
	public <T extends Entity> List<T> m_6443_(Class<T> clazz, AABB area, Predicate<? super T> filter) {
		List<T> found = new ArrayList<>();
		for (Entity entity : world.entities)
			if (!entity.m_213877_() && clazz.isInstance(entity) && entity.m_20191_().m_82381_(area) && filter.test(clazz.cast(entity)))
				found.add(clazz.cast(entity));
		return found;
	}

	/**
	 * Stand-in only: the entities in the world that are not removed.
	 */
	public List<Entity> entities() {
		return world.entities.stream().filter(e -> !e.m_213877_()).toList();
	}

	/**
	 * One tick per position and block: scheduling it again while it is pending does nothing.
	 */
	@Override
	public void m_186460_(BlockPos pos, Block block, int delay) {
		world.scheduledTicks.computeIfAbsent(pos, p -> new LinkedHashMap<>()).putIfAbsent(block, world.gameTime + delay);
	}

	@Override
	public void m_5594_(@Nullable Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
		if (sound != null)
			world.sounds.add(new SoundRecord(sound.m_11660_(), pos.m_123341_() + 0.5, pos.m_123342_() + 0.5, pos.m_123343_() + 0.5));
	}

	public void m_7785_(double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch, boolean distanceDelay) {
		if (sound != null)
			world.sounds.add(new SoundRecord(sound.m_11660_(), x, y, z));
	}
}
