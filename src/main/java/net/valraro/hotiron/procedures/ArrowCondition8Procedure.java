/*
 * Checks whether the block at (x, y, z) has an integer cooking_time_left property whose value lies
 * strictly between two bounds. A missing property reads as -1.
 */
package net.valraro.hotiron.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.state.properties.IntegerProperty;

public class ArrowCondition8Procedure {
	public static boolean execute(LevelAccessor world, double x, double y, double z) {
		// True for the values 10 and 11 only. The -1 fallback fails the lower bound.
		if (((world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_().m_49965_().m_61081_("cooking_time_left") instanceof IntegerProperty _getip
				? (world.m_8055_(BlockPos.m_274561_(x, y, z)).m_61143_(_getip))
				: -1) > 9)
				&& ((world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_().m_49965_().m_61081_("cooking_time_left") instanceof IntegerProperty _getip
						? (world.m_8055_(BlockPos.m_274561_(x, y, z)).m_61143_(_getip))
						: -1) < 12))
			return true;
		return false;
	}
}
