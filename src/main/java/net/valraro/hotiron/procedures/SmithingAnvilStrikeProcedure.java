package net.valraro.hotiron.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.Container;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraftforge.registries.ForgeRegistries;
import net.valraro.hotiron.init.HotIronModParticleTypes;
import net.valraro.hotiron.jei_recipes.ForgingRecipe;

public class SmithingAnvilStrikeProcedure {
	/**
	 * One hammer strike on the anvil at x, y, z. The last strike uses up one item of each filled
	 * grid slot and drops the recipe's output on top of the anvil.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z) {
		if (!(world instanceof ServerLevel _level))
			return;
		BlockPos _pos = BlockPos.m_274561_(x, y, z);
		int _value = (world.m_8055_(_pos).m_60734_().m_49965_().m_61081_("forging_hits_left") instanceof IntegerProperty _getip ? (world.m_8055_(_pos).m_61143_(_getip)) : -1) - 1;
		{
			BlockState _bs = world.m_8055_(_pos);
			if (_bs.m_60734_().m_49965_().m_61081_("forging_hits_left") instanceof IntegerProperty _integerProp && _integerProp.m_6908_().contains(_value))
				world.m_7731_(_pos, _bs.m_61124_(_integerProp, _value), 3);
		}
		_level.m_5594_(null, _pos, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.anvil.use")), SoundSource.BLOCKS, 1, 1);
		_level.m_8767_(HotIronModParticleTypes.SMITHING_SPARKLE.get(), x + 0.5, y + 1, z + 0.5, 8, 0.2, 0.1, 0.2, 0.1);
		if (_value == 0) {
			// The grid is checked again: it may have changed since the hits were set.
			ForgingRecipe recipe = ItemIsAddedProcedure.findRecipe(world, x, y, z);
			if (recipe != null && _level.m_7702_(_pos) instanceof Container _container) {
				for (int i = 0; i < 9; i++) {
					if (!_container.m_8020_(i).m_41619_())
						_container.m_7407_(i, 1);
				}
				ItemEntity entityToSpawn = new ItemEntity(_level, x + 0.5, y + 1, z + 0.5, recipe.m_8043_(null));
				entityToSpawn.m_32010_(10);
				_level.m_7967_(entityToSpawn);
				_level.m_8767_(HotIronModParticleTypes.SMITHING_COMPLETE.get(), x + 0.5, y + 1, z + 0.5, 5, 0.2, 0.1, 0.2, 0);
				ItemIsAddedProcedure.execute(world, x, y, z);
			}
		}
	}
}
