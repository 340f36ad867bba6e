/*
 * True only when the block directly beneath x, y, z, at y - 1, is the mod's high fire or burning
 * charcoal pile; a fire standing above the position does not count.
 */
package net.valraro.hotiron.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelAccessor;
import net.valraro.hotiron.init.HotIronModBlocks;

public class FlameConditionProcedure {
	public static boolean execute(LevelAccessor world, double x, double y, double z) {
		if (world.m_8055_(BlockPos.m_274561_(x, y - 1, z)).m_60734_() == HotIronModBlocks.HIGH_FIRE.get()
				|| world.m_8055_(BlockPos.m_274561_(x, y - 1, z)).m_60734_() == HotIronModBlocks.BURNING_CHARCOAL_PILE.get())
			return true;
		return false;
	}
}
