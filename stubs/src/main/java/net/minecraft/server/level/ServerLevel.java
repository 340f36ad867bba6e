// Stand-in for Minecraft 1.20.1: the server side of the shared world; its tick runs due block ticks and ticks entities.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public class ServerLevel extends Level {
	private final RandomSource random = RandomSource.m_216327_();

	public ServerLevel(Level.World world) {
		super(world, false);
	}

	public void m_8606_(int clearTime, int weatherTime, boolean raining, boolean thundering) {
		// Only the raining flag is kept; clear time, weather time and thunder are ignored here.
		world.raining = raining;
	}

	/**
	 * Records the particles and has the client make them through their providers.
	 */
	public <T extends ParticleOptions> int m_8767_(T type, double x, double y, double z, int count, double xOffset, double yOffset, double zOffset, double speed) {
		world.particles.add(new ParticleRecord(type, x, y, z, count));
		Minecraft minecraft = Minecraft.m_91087_();
		for (int i = 0; i < Math.max(count, 1); i++) {
			double dx = count == 0 ? xOffset * speed : random.m_188583_() * speed;
			double dy = count == 0 ? yOffset * speed : random.m_188583_() * speed;
			double dz = count == 0 ? zOffset * speed : random.m_188583_() * speed;
			double px = count == 0 ? x : x + random.m_188583_() * xOffset;
			double py = count == 0 ? y : y + random.m_188583_() * yOffset;
			double pz = count == 0 ? z : z + random.m_188583_() * zOffset;
			minecraft.f_91061_.m_107370_(type, px, py, pz, dx, dy, dz);
		}
		// Returns the count here; the game returns how many players the particles were sent to.
		return count;
	}

	public void m_8793_(BooleanSupplier hasTimeLeft) {
		world.gameTime++;
		List<Map.Entry<BlockPos, Block>> due = new ArrayList<>();
		for (Map.Entry<BlockPos, Map<Block, Long>> entry : world.scheduledTicks.entrySet()) {
			Iterator<Map.Entry<Block, Long>> it = entry.getValue().entrySet().iterator();
			while (it.hasNext()) {
				Map.Entry<Block, Long> tick = it.next();
				if (tick.getValue() <= world.gameTime) {
					due.add(Map.entry(entry.getKey(), tick.getKey()));
					it.remove();
				}
			}
		}
		for (Map.Entry<BlockPos, Block> tick : due) {
			BlockState state = m_8055_(tick.getKey());
			if (state.m_60734_() == tick.getValue())
				state.m_60734_().m_213897_(state, this, tick.getKey(), random);
		}
		for (Entity entity : List.copyOf(world.entities))
			if (!entity.m_213877_())
				entity.m_8119_();
		world.entities.removeIf(Entity::m_213877_);
	}
}
