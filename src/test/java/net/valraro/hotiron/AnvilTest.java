/*
 * Boots a game per test and places the smithing anvil at POS. The tests check that using the anvil
 * opens matching server and client menus and a screen whose drawing follows forging_hits_left.
 * They check that grid edits made in the client menu change the hits on the server, and only when
 * the slot message handler accepts them. They also check that hammer strikes count the hits down
 * and then forge the grid into the recipe output.
 */
package net.valraro.hotiron;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.main.Main;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.Container;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.valraro.hotiron.block.SmithingAnvilBlock;
import net.valraro.hotiron.client.gui.AnvilGUIScreen;
import net.valraro.hotiron.init.HotIronModBlocks;
import net.valraro.hotiron.init.HotIronModItems;
import net.valraro.hotiron.init.HotIronModParticleTypes;
import net.valraro.hotiron.network.AnvilGUISlotMessage;
import net.valraro.hotiron.world.inventory.AnvilGUIMenu;

class AnvilTest {
	/**
	 * The block centre is 0.5, 64.5, 2.5, where sounds are expected, and drops and particles land
	 * one block higher, at y 65.
	 */
	static final BlockPos POS = new BlockPos(0, 64, 2);

	static void use(ServerLevel level, ServerPlayer player) {
		// Right-clicks the top face with the main hand. The same call either opens the menu or
		// strikes, depending on the held item and the hits left.
		level.m_8055_(POS).m_60664_(level, player, InteractionHand.MAIN_HAND, new BlockHitResult(new Vec3(0.5, 65, 2.5), Direction.UP, POS, false));
	}

	static void setHits(Level level, int hits) {
		// Writes the state with flag 3, as the procedures do.
		level.m_7731_(POS, level.m_8055_(POS).m_61124_(SmithingAnvilBlock.FORGING_HITS_LEFT, hits), 3);
	}

	static int hits(Level level) {
		return level.m_8055_(POS).m_61143_(SmithingAnvilBlock.FORGING_HITS_LEFT);
	}

	static ServerLevel placeAnvil(Minecraft mc) {
		ServerLevel level = mc.getSingleplayerServerLevel();
		level.m_7731_(POS, HotIronModBlocks.SMITHING_ANVIL.get().m_49966_(), 3);
		return level;
	}

	@Test
	void useOpensMenusAndScreenThatDrawsArrowFrameAndHitsLeftAndEscapeCloses() {
		Minecraft mc = Main.boot();
		ServerLevel level = placeAnvil(mc);
		ServerPlayer player = mc.getSingleplayerServerPlayer();
		use(level, player);
		assertInstanceOf(AnvilGUIMenu.class, player.f_36096_);
		assertInstanceOf(AnvilGUIMenu.class, mc.f_91074_.f_36096_);
		AnvilGUIScreen screen = assertInstanceOf(AnvilGUIScreen.class, mc.f_91080_);
		// Indexed by hits. Hits 0 and 5 draw no frame, while 4, 3, 2 and 1 draw frames 13, 10, 6
		// and 3, in line with ArrowDisplayCondition2 to 5.
		String[] frames = {null, "arrow_frame_13", "arrow_frame_10", "arrow_frame_6", "arrow_frame_3", null};
		for (int n = 0; n <= 5; n++) {
			setHits(level, n);
			GuiGraphics g = new GuiGraphics();
			screen.m_88315_(g, 0, 0, 0);
			// Lists compare in order, so the background and grey arrow must be drawn before the
			// frame that covers the arrow.
			List<GuiGraphics.Blit> blits = new ArrayList<>(List.of(new GuiGraphics.Blit(new ResourceLocation("hot_iron:textures/screens/anvil_gui.png"), 125, 37, 176, 166),
					new GuiGraphics.Blit(new ResourceLocation("hot_iron:textures/screens/arrow_grey.png"), 214, 68, 22, 22)));
			if (frames[n] != null)
				blits.add(new GuiGraphics.Blit(new ResourceLocation("hot_iron:textures/screens/" + frames[n] + ".png"), 214, 68, 22, 22));
			assertEquals(blits, g.blits, "hits " + n);
			List<GuiGraphics.Text> strings = new ArrayList<>(List.of(new GuiGraphics.Text("Forging", 31, 5), new GuiGraphics.Text("Inventory", 9, 72)));
			// The hits text appears only above 0, as AnvilGUITextCondition requires.
			if (n > 0)
				strings.add(new GuiGraphics.Text("Hits left: " + n, 90, 62));
			assertEquals(strings, g.strings, "hits " + n);
		}
		// Key 256 is escape. After it, both players' open menus fall back to their inventory
		// menus.
		mc.f_91068_.m_90893_(mc.m_91268_().m_85439_(), 256, 0, 1, 0);
		assertNull(mc.f_91080_);
		assertSame(player.f_36095_, player.f_36096_);
		assertSame(mc.f_91074_.f_36095_, mc.f_91074_.f_36096_);
	}

	@Test
	void gridChangesInTheClientMenuSetHitsOnTheServerOnlyForAnOpenMenuInReach() {
		Minecraft mc = Main.boot();
		ServerLevel level = placeAnvil(mc);
		ServerPlayer player = mc.getSingleplayerServerPlayer();
		use(level, player);
		// The client menu is used so that changes go through slotChanged and the slot message.
		AbstractContainerMenu menu = mc.f_91074_.f_36096_;
		// An ingot in tongs alone in the centre slot matches a recipe, so hits become 5. A hammer
		// in slot 0 breaks the match, giving 0. Taking the hammer back (type 1) gives 5 again.
		menu.m_38853_(4).m_5852_(new ItemStack(HotIronModItems.HOT_IRON_INGOT_IN_TONGS.get()));
		assertEquals(5, hits(level));
		menu.m_38853_(0).m_5852_(new ItemStack(HotIronModItems.SMITHING_HAMMER.get()));
		assertEquals(0, hits(level));
		menu.m_38853_(0).m_142406_(mc.f_91074_, menu.m_38853_(0).m_6201_(1));
		assertEquals(5, hits(level));
		ItemStack ingot = menu.m_38853_(4).m_6201_(1);
		menu.m_38853_(4).m_142406_(mc.f_91074_, ingot);
		assertEquals(0, hits(level));

		((Container) level.m_7702_(POS)).m_6836_(4, ingot);
		AbstractContainerMenu serverMenu = player.f_36096_;
		// menu open, player z, slot, change type, hits after; the block centre is 8 blocks from z 10.5 (y 64.5)
		Object[][] rows = {{false, 0.5, 4, 0, 0}, {true, 10.6, 4, 0, 0}, {true, 10.5, 8, 2, 5}, {true, 0.5, 9, 0, 0}, {true, 0.5, 4, 3, 0}};
		for (Object[] row : rows) {
			setHits(level, 0);
			// Switches the server player between the anvil menu and its own inventory menu.
			player.f_36096_ = (Boolean) row[0] ? serverMenu : player.f_36095_;
			player.m_6034_(0.5, 64.5, (Double) row[1]);
			AnvilGUISlotMessage.handleSlotAction(player, (Integer) row[2], (Integer) row[3], 0, 0, 64, 2);
			assertEquals(row[4], hits(level), java.util.Arrays.toString(row));
		}
	}

	@Test
	void fiveHammerStrikesForgeTheGridIntoTheRecipeOutput() {
		Minecraft mc = Main.boot();
		ServerLevel level = placeAnvil(mc);
		ServerPlayer player = mc.getSingleplayerServerPlayer();
		// Putting the hammer in hotbar slot 0 and selecting it makes use strike instead of opening
		// the menu.
		player.m_150109_().m_6836_(0, new ItemStack(HotIronModItems.SMITHING_HAMMER.get()));
		player.m_150109_().f_35977_ = 0;
		Container grid = (Container) level.m_7702_(POS);
		// Two ingots are placed because forging removes one item from each filled slot, leaving 1.
		grid.m_6836_(4, new ItemStack(HotIronModItems.HOT_IRON_INGOT_IN_TONGS.get(), 2));
		setHits(level, 5);
		// Hits go 4, 3, 2, 1, and the fifth strike reaches 0. It forges, and the recheck finds the
		// same grid still matching, so hits return to 5.
		for (int i = 4; i >= 0; i--) {
			use(level, player);
			assertEquals(i == 0 ? 5 : i, hits(level));
		}
		assertNull(mc.f_91080_);
		assertEquals(1, grid.m_8020_(4).m_41613_());
		// Five sparkles of 8 at 0.5, 65, 2.5 are expected, then one completion burst of 5.
		List<Level.ParticleRecord> particles = new ArrayList<>(Collections.nCopies(5, new Level.ParticleRecord(HotIronModParticleTypes.SMITHING_SPARKLE.get(), 0.5, 65, 2.5, 8)));
		particles.add(new Level.ParticleRecord(HotIronModParticleTypes.SMITHING_COMPLETE.get(), 0.5, 65, 2.5, 5));
		assertEquals(particles, level.world().particles);
		assertEquals(Collections.nCopies(5, new Level.SoundRecord(new ResourceLocation("block.anvil.use"), 0.5, 64.5, 2.5)), level.world().sounds);
		List<ItemEntity> drops = level.entities().stream().filter(e -> e instanceof ItemEntity).map(e -> (ItemEntity) e).toList();
		assertEquals(1, drops.size());
		assertSame(HotIronModItems.IRON_PICKAXE_HEAD_IN_TONGS.get(), drops.get(0).m_32055_().m_41720_());
		assertEquals(List.of(0.5, 65.0, 2.5), List.of(drops.get(0).m_20185_(), drops.get(0).m_20186_(), drops.get(0).m_20189_()));

		// a last strike on a grid that no longer matches forges nothing
		grid.m_6836_(0, new ItemStack(HotIronModItems.SMITHING_HAMMER.get()));
		// With the hammer in slot 0 the grid no longer matches. The strike drops hits to 0 but
		// takes no item and adds only a sparkle, for 7 particle records.
		setHits(level, 1);
		use(level, player);
		assertEquals(0, hits(level));
		assertEquals(1, grid.m_8020_(4).m_41613_());
		assertEquals(7, level.world().particles.size());
		// at 0 the hammer opens the menu
		use(level, player);
		assertInstanceOf(AnvilGUIScreen.class, mc.f_91080_);
		// Still 6 sounds, so opening the menu plays no strike sound.
		assertEquals(6, level.world().sounds.size());
	}
}
