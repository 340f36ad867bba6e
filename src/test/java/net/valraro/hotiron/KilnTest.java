/*
 * Checks the burning charcoal pile and the kiln around it by writing blocks with the kiln helper
 * and advancing ticks, often through tickUntil. The assertions look at what becomes of the block
 * above the pile, the pile's LIFELEFT, dropped ItemEntity instances, SmeltingOreOriginEntity
 * instances, recorded sounds, and the effect of the config switches. Several tests build more than
 * one kiln at offsets of 10 blocks from PILE.
 */
package net.valraro.hotiron;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.stream.IntStream;

import org.junit.jupiter.api.Test;

import net.minecraft.client.Minecraft;
import net.minecraft.client.main.Main;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.registries.ForgeRegistries;
import net.valraro.hotiron.block.BurningCharcoalPileBlock;
import net.valraro.hotiron.configuration.HotIronConfigConfiguration;
import net.valraro.hotiron.entity.SmeltingOreOriginEntity;
import net.valraro.hotiron.init.HotIronModBlocks;
import net.valraro.hotiron.init.HotIronModItems;

class KilnTest {
	private static final BlockPos PILE = new BlockPos(10, 70, 10);
	/**
	 * One unit x and z offset per edge of the ring. The kiln helper's edge argument indexes this
	 * array, so it must be 0 to 3.
	 */
	private static final int[][] EDGES = {{1, 0}, {-1, 0}, {0, 1}, {0, -1}};

	private static Block block(String id) {
		return ForgeRegistries.BLOCKS.getValue(new ResourceLocation(id));
	}

	/** Bricks around the pile with a slab on the given edge, a ring of bricks above, the block above, then the pile. */
	private static void kiln(ServerLevel level, BlockPos pile, int edge, Block above, int lifeleft) {
		for (int dx = -1; dx <= 1; dx++)
			for (int dz = -1; dz <= 1; dz++)
				if (dx != 0 || dz != 0) {
					// Only the ring slot whose offset equals EDGES[edge] gets Blocks.f_50410_. For
					// example, edge 2 gives (0, 1), the slot at +z; every other slot gets
					// Blocks.f_50076_.
					level.m_7731_(pile.m_7918_(dx, 0, dz), (dx == EDGES[edge][0] && dz == EDGES[edge][1] ? Blocks.f_50410_ : Blocks.f_50076_).m_49966_(), 3);
					level.m_7731_(pile.m_7918_(dx, 1, dz), Blocks.f_50076_.m_49966_(), 3);
				}
		level.m_7731_(pile.m_7494_(), above.m_49966_(), 3);
		level.m_7731_(pile, HotIronModBlocks.BURNING_CHARCOAL_PILE.get().m_49966_().m_61124_(BurningCharcoalPileBlock.LIFELEFT, lifeleft), 3);
	}

	private static Block above(ServerLevel level, BlockPos pile) {
		return level.m_8055_(pile.m_7494_()).m_60734_();
	}

	private static List<Entity> origins(ServerLevel level) {
		return level.entities().stream().filter(SmeltingOreOriginEntity.class::isInstance).toList();
	}

	private static void tickUntil(BooleanSupplier done) {
		// done is checked before each tick, so a condition already true costs no ticks. Reaching
		// 10000 ticks without it fails with "timed out".
		for (int n = 0; !done.getAsBoolean(); n++) {
			assertTrue(n < 10000, "timed out");
			Main.tick(1);
		}
	}

	@Test
	void kilnWithTheSlabOnAnyEdgeFiresAnUnfiredCrucibleButNotStoneNorWithABrickMissing() {
		ServerLevel level = Main.boot().getSingleplayerServerLevel();
		// Four edge kilns run along z at 0, 10, 20 and 30. The stone kiln sits at +10 x and the
		// incomplete one at +20 x, which has the upper-ring corner at (1, 1, 1) overwritten with
		// Blocks.f_50016_.
		BlockPos stone = PILE.m_7918_(10, 0, 0), incomplete = PILE.m_7918_(20, 0, 0);
		for (int edge = 0; edge < 4; edge++)
			kiln(level, PILE.m_7918_(0, 0, 10 * edge), edge, Blocks.f_50016_, 10);
		kiln(level, stone, 0, block("stone"), 10);
		kiln(level, incomplete, 0, HotIronModBlocks.UNFIRED_CRUCIBLE.get(), 10);
		level.m_7731_(incomplete.m_7918_(1, 1, 1), Blocks.f_50016_.m_49966_(), 3);
		// The edge kilns start with Blocks.f_50016_ above and get UNFIRED_CRUCIBLE only after 300
		// ticks. The test then waits until all four show Blocks.f_50016_ above again, plus 200
		// ticks.
		Main.tick(300);
		for (int edge = 0; edge < 4; edge++)
			level.m_7731_(PILE.m_7918_(0, 1, 10 * edge), HotIronModBlocks.UNFIRED_CRUCIBLE.get().m_49966_(), 3);
		tickUntil(() -> IntStream.range(0, 4).allMatch(edge -> above(level, PILE.m_7918_(0, 0, 10 * edge)) == Blocks.f_50016_));
		Main.tick(200);
		List<Entity> items = level.entities().stream().filter(ItemEntity.class::isInstance).toList();
		// Exactly four ItemEntity instances are expected, one per edge kiln. Each must carry a
		// CRUCIBLE at y 72, two above the pile's 70.
		assertEquals(4, items.size());
		for (Entity item : items) {
			assertEquals(HotIronModItems.CRUCIBLE.get(), ((ItemEntity) item).m_32055_().m_41720_());
			assertEquals(PILE.m_123342_() + 2, item.m_20186_());
		}
		// The stone kiln and the kiln missing a corner keep their block above unchanged.
		assertEquals(block("stone"), above(level, stone));
		assertEquals(HotIronModBlocks.UNFIRED_CRUCIBLE.get(), above(level, incomplete));
	}

	@Test
	void iceMeltsAndNetherrackTurnsToMagmaThenLavaAfterTheDelay() {
		ServerLevel level = Main.boot().getSingleplayerServerLevel();
		BlockPos netherrack = PILE.m_7918_(10, 0, 0);
		kiln(level, PILE, 0, block("ice"), 10);
		kiln(level, netherrack, 0, Blocks.f_50134_, 10);
		// At 160 ticks neither block above has changed. Afterwards the ice spot must end as
		// Blocks.f_49990_ and the netherrack spot as Blocks.f_49991_.
		Main.tick(160);
		assertEquals(block("ice"), above(level, PILE));
		assertEquals(Blocks.f_50134_, above(level, netherrack));
		// A one-element array lets the lambda record, across calls, whether Blocks.f_50450_ ever
		// appeared above the netherrack.
		boolean[] magma = {false};
		tickUntil(() -> {
			magma[0] |= above(level, netherrack) == Blocks.f_50450_;
			return above(level, PILE) == Blocks.f_49990_ && above(level, netherrack) == Blocks.f_49991_;
		});
		assertTrue(magma[0]);
	}

	@Test
	void fuelWearsDownOneAtATimeAfterTheDelayUntilThePileGoesOut() {
		ServerLevel level = Main.boot().getSingleplayerServerLevel();
		kiln(level, PILE, 0, Blocks.f_50016_, 10);
		// LIFELEFT must still be 10 after 130 ticks.
		Main.tick(130);
		assertEquals(10, level.m_8055_(PILE).m_61143_(BurningCharcoalPileBlock.LIFELEFT));
		int[] last = {10};
		// On each tick LIFELEFT may stay or drop by exactly 1 until the pile's state satisfies
		// m_60795_. For example, 10, 10, 9 passes but 10, 8 fails, and the last value seen must be
		// 1.
		tickUntil(() -> {
			if (level.m_8055_(PILE).m_60795_())
				return true;
			int now = level.m_8055_(PILE).m_61143_(BurningCharcoalPileBlock.LIFELEFT);
			assertTrue(now == last[0] || now == last[0] - 1, now + " after " + last[0]);
			last[0] = now;
			return false;
		});
		assertEquals(1, last[0]);
		// A block.fire.extinguish sound must be recorded at the centre of the pile block, 10.5,
		// 70.5, 10.5.
		assertTrue(level.world().sounds.contains(new Level.SoundRecord(new ResourceLocation("block.fire.extinguish"), 10.5, 70.5, 10.5)));
	}

	@Test
	void rawOreBlockGetsOneOriginThatCooksItOrLeavesWhenThePileIsGone() {
		ServerLevel level = Main.boot().getSingleplayerServerLevel();
		kiln(level, PILE, 0, block("raw_iron_block"), 10);
		// Keeps the first origin seen, so its data can be read after the block above has turned to
		// iron_block. No tick may show more than one origin.
		SmeltingOreOriginEntity[] origin = {null};
		tickUntil(() -> {
			List<Entity> origins = origins(level);
			assertTrue(origins.size() <= 1);
			if (origin[0] == null && !origins.isEmpty())
				origin[0] = (SmeltingOreOriginEntity) origins.get(0);
			return above(level, PILE) == block("iron_block");
		});
		// At the end, the kept origin's DATA_CookTimeLeft reads 3 and m_213877_ returns true.
		assertEquals(3, origin[0].m_20088_().m_135370_(SmeltingOreOriginEntity.DATA_CookTimeLeft));
		assertTrue(origin[0].m_213877_());

		// In the second round, raw_iron_block goes back above. Once an origin appears, the pile
		// position is overwritten with Blocks.f_50076_, and one tick later no origin may remain
		// while the raw block stays.
		level.m_7731_(PILE.m_7494_(), block("raw_iron_block").m_49966_(), 3);
		tickUntil(() -> !origins(level).isEmpty());
		level.m_7731_(PILE, Blocks.f_50076_.m_49966_(), 3);
		Main.tick(1);
		assertTrue(origins(level).isEmpty());
		assertEquals(block("raw_iron_block"), above(level, PILE));
	}

	@Test
	void switchesTurnTheKilnAndItsOreSmeltingOff() {
		ServerLevel level = Main.boot().getSingleplayerServerLevel();
		HotIronConfigConfiguration.ENABLE_KILN.set(false);
		// With ENABLE_KILN off and LIFELEFT 1, the pile must still be BURNING_CHARCOAL_PILE after
		// 40 ticks and no sound may be recorded.
		kiln(level, PILE, 0, Blocks.f_50016_, 1);
		Main.tick(40);
		assertEquals(HotIronModBlocks.BURNING_CHARCOAL_PILE.get(), level.m_8055_(PILE).m_60734_());
		assertTrue(level.world().sounds.isEmpty());

		HotIronConfigConfiguration.ENABLE_KILN.set(true);
		// With the kiln switched back on but ore smelting off, a raw iron kiln 10 along x gets no
		// origin in 40 ticks and keeps its raw block.
		HotIronConfigConfiguration.KILN_ORE_SMELTING.set(false);
		kiln(level, PILE.m_7918_(10, 0, 0), 0, block("raw_iron_block"), 10);
		Main.tick(40);
		assertTrue(origins(level).isEmpty());
		assertEquals(block("raw_iron_block"), above(level, PILE.m_7918_(10, 0, 0)));
	}

	@Test
	void steppingOnThePileBurns() {
		Minecraft mc = Main.boot();
		ServerPlayer player = mc.getSingleplayerServerPlayer();
		// The pile is written directly under the player's position. One tick later m_21223_ must
		// be 19 with DamageTypes.f_268631_ recorded.
		mc.getSingleplayerServerLevel().m_7731_(player.m_20183_().m_7495_(), HotIronModBlocks.BURNING_CHARCOAL_PILE.get().m_49966_(), 3);
		Main.tick(1);
		assertEquals(19, player.m_21223_());
		assertTrue(player.m_21225_().m_276093_(DamageTypes.f_268631_));
	}
}
