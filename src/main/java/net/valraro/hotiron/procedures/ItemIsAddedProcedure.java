package net.valraro.hotiron.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.world.Container;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.valraro.hotiron.jei_recipes.ForgingRecipe;

public class ItemIsAddedProcedure {
	/**
	 * Sets forging_hits_left to 5 while the anvil grid at x, y, z matches a forging recipe, else
	 * to 0.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z) {
		if (!world.m_5776_()) {
			int _value = findRecipe(world, x, y, z) != null ? 5 : 0;
			BlockPos _pos = BlockPos.m_274561_(x, y, z);
			BlockState _bs = world.m_8055_(_pos);
			if (_bs.m_60734_().m_49965_().m_61081_("forging_hits_left") instanceof IntegerProperty _integerProp && _integerProp.m_6908_().contains(_value))
				world.m_7731_(_pos, _bs.m_61124_(_integerProp, _value), 3);
		}
	}

	/**
	 * The first forging recipe whose ingredient i accepts grid slot i for all nine slots, or null.
	 * An empty ingredient accepts only an empty slot.
	 */
	public static ForgingRecipe findRecipe(LevelAccessor world, double x, double y, double z) {
		if (world instanceof Level _level && _level.m_7702_(BlockPos.m_274561_(x, y, z)) instanceof Container _container) {
			for (ForgingRecipe recipe : _level.m_7465_().m_44013_(ForgingRecipe.Type.INSTANCE)) {
				boolean matches = true;
				for (int i = 0; i < 9; i++) {
					if (!recipe.m_7527_().get(i).test(_container.m_8020_(i)))
						matches = false;
				}
				if (matches)
					return recipe;
			}
		}
		return null;
	}
}
