/*
 * Runs once per tick update of a burning block that stores its remaining life in an integer
 * property named life_time_left. With 10% chance it plays the fire ambient sound: on one side of
 * m_5776_ it plays with a null player, on the other as a local sound. In a ServerLevel it also
 * spawns three particle bursts of random size. It then lowers life_time_left by 2, or by 4 when
 * m_6533_ is true and m_46861_ holds at the position. Once the passed-in state's life is 1 or
 * less, the block becomes Blocks.f_50083_'s default state if m_60710_ allows it there.
 */
package net.valraro.hotiron.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraftforge.registries.ForgeRegistries;

public class HighFireOnTickUpdateProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, BlockState blockstate) {
		if (Math.random() < 0.1) {
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.fire.ambient")), SoundSource.BLOCKS, 1, 1);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.fire.ambient")), SoundSource.BLOCKS, 1, 1, false);
				}
			}
		}
		// Particle counts come from Mth.m_216271_ over 9 and 15, 6 and 9, and 1 and 4, using a
		// fresh RandomSource each time, spread by the given offsets around the block centre.
		if (world instanceof ServerLevel _level)
			_level.m_8767_(ParticleTypes.f_123762_, x + 0.5, y + 0.6, z + 0.5, Mth.m_216271_(RandomSource.m_216327_(), 9, 15), 0.35, 0.35, 0.35, 0);
		if (world instanceof ServerLevel _level)
			_level.m_8767_(ParticleTypes.f_123755_, x + 0.5, y + 0.6, z + 0.5, Mth.m_216271_(RandomSource.m_216327_(), 6, 9), 0.35, 0.35, 0.35, 0);
		if (world instanceof ServerLevel _level)
			_level.m_8767_(ParticleTypes.f_123744_, x + 0.5, y + 0.6, z + 0.5, Mth.m_216271_(RandomSource.m_216327_(), 1, 4), 0.4, 0.5, 0.4, 0);
		{
			// Reads life from the blockstate argument, or -1 if the block lacks the property, and
			// subtracts 2. The write happens only when the result is in the property's allowed
			// values, so -1 - 2 = -3 is never written.
			int _value = (blockstate.m_60734_().m_49965_().m_61081_("life_time_left") instanceof IntegerProperty _getip8 ? (blockstate.m_61143_(_getip8)) : -1) - 2;
			BlockPos _pos = BlockPos.m_274561_(x, y, z);
			BlockState _bs = world.m_8055_(_pos);
			if (_bs.m_60734_().m_49965_().m_61081_("life_time_left") instanceof IntegerProperty _integerProp && _integerProp.m_6908_().contains(_value))
				world.m_7731_(_pos, _bs.m_61124_(_integerProp, _value), 3);
		}
		if (world.m_6106_().m_6533_() == true) {
			if (world.m_46861_(BlockPos.m_274561_(x, y, z))) {
				{
					// This reads the original blockstate again, not the value just written, so it
					// overrides the -2 step rather than adding to it. Life 10 in these conditions
					// writes 8, then 6. Life 3 writes 1, then computes -1; if -1 is outside the
					// allowed values the block stays at 1.
					int _value = (blockstate.m_60734_().m_49965_().m_61081_("life_time_left") instanceof IntegerProperty _getip13 ? (blockstate.m_61143_(_getip13)) : -1) - 4;
					BlockPos _pos = BlockPos.m_274561_(x, y, z);
					BlockState _bs = world.m_8055_(_pos);
					if (_bs.m_60734_().m_49965_().m_61081_("life_time_left") instanceof IntegerProperty _integerProp && _integerProp.m_6908_().contains(_value))
						world.m_7731_(_pos, _bs.m_61124_(_integerProp, _value), 3);
				}
			}
		}
		// Also checks the state passed in, so a decrement made this tick is seen only next tick.
		// Life 3 becomes 1 now, and the replacement happens on the next call. A missing property
		// reads as -1 and triggers replacement at once.
		if ((blockstate.m_60734_().m_49965_().m_61081_("life_time_left") instanceof IntegerProperty _getip16 ? (blockstate.m_61143_(_getip16)) : -1) <= 1) {
			if (Blocks.f_50083_.m_49966_().m_60710_(world, BlockPos.m_274561_(x, y, z))) {
				// Flag 3 is passed to m_7731_; more particles follow only in a ServerLevel.
				world.m_7731_(BlockPos.m_274561_(x, y, z), Blocks.f_50083_.m_49966_(), 3);
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123762_, x + 0.5, y + 0.5, z + 0.5, Mth.m_216271_(RandomSource.m_216327_(), 15, 21), 0.45, 0.45, 0.45, 0);
			}
		}
	}
}
