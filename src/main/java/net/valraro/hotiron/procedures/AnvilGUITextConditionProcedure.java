/*
 * Tells whether the block at x, y, z still has forging hits to go, which holds only when its
 * forging_hits_left integer property is above 0.
 */
package net.valraro.hotiron.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.state.properties.IntegerProperty;

public class AnvilGUITextConditionProcedure {
	public static boolean execute(LevelAccessor world, double x, double y, double z) {
		// A block without that property reads as -1, so it yields false.
		if ((world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_().m_49965_().m_61081_("forging_hits_left") instanceof IntegerProperty _getip
				? (world.m_8055_(BlockPos.m_274561_(x, y, z)).m_61143_(_getip))
				: -1) > 0)
			return true;
		return false;
	}
}
