/*
 * Boots a game with Main.boot, writes high-fire states at fixed positions, advances time with
 * Main.tick and checks three things: the LIFE_TIME_LEFT values, the block that replaces a
 * burnt-out high fire, and the value m_20094_ returns for the player. The two helpers build a
 * high-fire state with a chosen LIFE_TIME_LEFT and read that property back, so each assertion
 * compares plain integers or blocks.
 */
package net.valraro.hotiron;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

import net.minecraft.client.Minecraft;
import net.minecraft.client.main.Main;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.valraro.hotiron.block.HighFireBlock;
import net.valraro.hotiron.init.HotIronModBlocks;

class HighFireTest {
	private static BlockState highFire(int life) {
		return HotIronModBlocks.HIGH_FIRE.get().m_49966_().m_61124_(HighFireBlock.LIFE_TIME_LEFT, life);
	}

	private static int life(ServerLevel level, BlockPos pos) {
		return level.m_8055_(pos).m_61143_(HighFireBlock.LIFE_TIME_LEFT);
	}

	@Test
	void lifeTimeWearsByTwoEachBlockTickAndByFourInRainUnderOpenSky() {
		ServerLevel level = Main.boot().getSingleplayerServerLevel();
		BlockPos open = new BlockPos(5, 70, 5), roofed = new BlockPos(8, 70, 5);
		level.m_7731_(roofed.m_7918_(0, 2, 0), Blocks.f_50076_.m_49966_(), 3);
		level.m_7731_(open, highFire(10), 3);
		level.m_7731_(roofed, highFire(10), 3);
		// After 19 ticks the value is still 10. The 20th tick drops it to 8, so the test pins the
		// decrease to a 20-tick boundary.
		Main.tick(19);
		assertEquals(10, life(level, open));
		Main.tick(1);
		assertEquals(8, life(level, open));
		assertEquals(8, life(level, roofed));
		// After the m_8606_ call both positions get 20 more ticks. Open loses 4 (8 to 4). Roofed,
		// with Blocks.f_50076_ written two above it, loses only 2 (8 to 6).
		level.m_8606_(0, 6000, true, false);
		Main.tick(20);
		assertEquals(4, life(level, open));
		assertEquals(6, life(level, roofed));
	}

	@Test
	void burntOutHighFireTurnsIntoFireOnlyWhereFireCanStand() {
		ServerLevel level = Main.boot().getSingleplayerServerLevel();
		// life_time_left, block below, block after one block tick
		Object[][] cases = {{2, Blocks.f_50076_, HotIronModBlocks.HIGH_FIRE.get()}, {1, Blocks.f_50076_, Blocks.f_50083_}, {1, Blocks.f_50016_, HotIronModBlocks.HIGH_FIRE.get()}};
		for (int i = 0; i < cases.length; i++) {
			// Case positions step by 3 on x (5, 8, 11), and the check loop and the later step
			// rebuild the same coordinates.
			BlockPos pos = new BlockPos(5 + 3 * i, 70, 5);
			level.m_7731_(pos.m_7495_(), ((Block) cases[i][1]).m_49966_(), 3);
			level.m_7731_(pos, highFire((Integer) cases[i][0]), 3);
		}
		Main.tick(20);
		for (int i = 0; i < cases.length; i++)
			assertEquals(cases[i][2], level.m_8055_(new BlockPos(5 + 3 * i, 70, 5)).m_60734_(), "case " + i);
		// Case 2 sits at x 11. Writing Blocks.f_50076_ under it and ticking 20 more must then turn
		// its kept high fire into Blocks.f_50083_.
		level.m_7731_(new BlockPos(11, 69, 5), Blocks.f_50076_.m_49966_(), 3);
		Main.tick(20);
		assertEquals(Blocks.f_50083_, level.m_8055_(new BlockPos(11, 70, 5)).m_60734_());
	}

	@Test
	void entityInsideIsSetOnFireForSevenSeconds() {
		Minecraft mc = Main.boot();
		ServerPlayer player = mc.getSingleplayerServerPlayer();
		mc.getSingleplayerServerLevel().m_7731_(player.m_20183_(), highFire(10), 3);
		Main.tick(1);
		assertEquals(140, player.m_20094_());
	}
}
