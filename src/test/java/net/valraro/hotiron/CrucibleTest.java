/*
 * Boots a game, places a crucible and uses it, then checks that matching server and client menus
 * and a crucible screen open. The test then redraws the screen while different blocks stand around
 * the crucible, and confirms that the lit flame is drawn only when the mod's high fire or burning
 * charcoal pile is directly below. A vanilla block below, or a high fire above, leaves only the
 * grey flame. Escape closes the screen, and both players return to their own inventory menus.
 */
package net.valraro.hotiron;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.ArrayList;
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
import net.minecraft.world.InteractionHand;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.valraro.hotiron.client.gui.CrucibleGUIScreen;
import net.valraro.hotiron.init.HotIronModBlocks;
import net.valraro.hotiron.world.inventory.CrucibleGUIMenu;

class CrucibleTest {
	@Test
	void useOpensTheCrucibleScreenWhoseFlameIsLitOnlyOverAFireDirectlyBelow() {
		Minecraft mc = Main.boot();
		ServerLevel level = mc.getSingleplayerServerLevel();
		ServerPlayer player = mc.getSingleplayerServerPlayer();
		// This is the same spot the anvil test uses. The hit point 0.5, 65, 2.5 is the top centre
		// of the block.
		BlockPos pos = new BlockPos(0, 64, 2);
		level.m_7731_(pos, HotIronModBlocks.CRUCIBLE.get().m_49966_(), 3);
		// Uses the crucible with the main hand on its top face, which opens the menus and the
		// screen.
		level.m_8055_(pos).m_60664_(level, player, InteractionHand.MAIN_HAND, new BlockHitResult(new Vec3(0.5, 65, 2.5), Direction.UP, pos, false));
		assertInstanceOf(CrucibleGUIMenu.class, player.f_36096_);
		assertInstanceOf(CrucibleGUIMenu.class, mc.f_91074_.f_36096_);
		CrucibleGUIScreen screen = assertInstanceOf(CrucibleGUIScreen.class, mc.f_91080_);
		// block, where it stands, whether the flame is lit
		Object[][] rows = {{HotIronModBlocks.HIGH_FIRE.get(), pos.m_7495_(), true}, {HotIronModBlocks.BURNING_CHARCOAL_PILE.get(), pos.m_7495_(), true},
				{Blocks.f_50076_, pos.m_7495_(), false}, {HotIronModBlocks.HIGH_FIRE.get(), pos.m_7494_(), false}};
		for (Object[] row : rows) {
			// Resets both neighbours before each row, so fire left over from an earlier row cannot
			// light the flame.
			level.m_7731_(pos.m_7495_(), Blocks.f_50016_.m_49966_(), 3);
			level.m_7731_(pos.m_7494_(), Blocks.f_50016_.m_49966_(), 3);
			level.m_7731_((BlockPos) row[1], ((Block) row[0]).m_49966_(), 3);
			GuiGraphics g = new GuiGraphics();
			screen.m_88315_(g, 0, 0, 0);
			// The background, grey arrow and grey flame are drawn every time. The lit flame is
			// added at the same 205, 84 spot, after the grey one, only when the row expects it.
			List<GuiGraphics.Blit> blits = new ArrayList<>(List.of(new GuiGraphics.Blit(new ResourceLocation("hot_iron:textures/screens/crucible_gui.png"), 125, 37, 176, 166),
					new GuiGraphics.Blit(new ResourceLocation("hot_iron:textures/screens/arrow_grey.png"), 201, 59, 22, 22),
					new GuiGraphics.Blit(new ResourceLocation("hot_iron:textures/screens/gray_flame.png"), 205, 84, 16, 16)));
			if ((Boolean) row[2])
				blits.add(new GuiGraphics.Blit(new ResourceLocation("hot_iron:textures/screens/flame.png"), 205, 84, 16, 16));
			assertEquals(blits, g.blits, row[0] + " at " + row[1]);
			// The labels are the same for every row, so the block below changes only the flame.
			assertEquals(List.of(new GuiGraphics.Text("Inventory", 8, 73), new GuiGraphics.Text("Crucible", 67, 5)), g.strings);
		}
		// Key 256 is escape.
		mc.f_91068_.m_90893_(mc.m_91268_().m_85439_(), 256, 0, 1, 0);
		assertNull(mc.f_91080_);
		assertSame(player.f_36095_, player.f_36096_);
		assertSame(mc.f_91074_.f_36095_, mc.f_91074_.f_36096_);
	}
}
