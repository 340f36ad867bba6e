/*
 * Checks a raw ore storage block at (x, y, z) over a BURNING_CHARCOAL_PILE, counts down the
 * entity's DATA_CookTimeLeft, and swaps the block for the id without "raw_" once ready. If the
 * setup is wrong, m_146870_ is called on the entity early, yet the rest of the call still runs. A
 * conversion also plays a sound, spawns particles and calls m_146870_. Block and tag tests are
 * rebuilt inline each time they are needed.
 */
package net.valraro.hotiron.procedures;

import java.util.Locale;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;
import net.valraro.hotiron.configuration.HotIronConfigConfiguration;
import net.valraro.hotiron.entity.SmeltingOreOriginEntity;
import net.valraro.hotiron.init.HotIronModBlocks;

public class MeowProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		String oreblock = "";
		// The block id must contain both "raw_" and "_block" and carry the forge:storage_blocks
		// tag; for example minecraft:raw_iron_block passes both substring tests.
		if (world.m_8055_(BlockPos.m_274561_(x, y - 1, z)).m_60734_() == HotIronModBlocks.BURNING_CHARCOAL_PILE.get()
				&& ForgeRegistries.BLOCKS.getKey(world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_()).toString().contains("raw_")
				&& ForgeRegistries.BLOCKS.getKey(world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_()).toString().contains("_block")
				&& world.m_8055_(BlockPos.m_274561_(x, y, z)).m_204336_(BlockTags.create(new ResourceLocation("forge:storage_blocks")))) {
		} else {
			// The call is guarded by the entity level's m_5776_() being false; execution continues
			// to the countdown and conversion test either way.
			if (!entity.m_9236_().m_5776_())
				entity.m_146870_();
		}
		// On about 70% of calls the countdown is read and written back one lower; no lower bound
		// is applied here.
		if (Math.random() < 0.7) {
			if (entity instanceof SmeltingOreOriginEntity _datEntSetI)
				_datEntSetI.m_20088_().m_135381_(SmeltingOreOriginEntity.DATA_CookTimeLeft,
						((entity instanceof SmeltingOreOriginEntity _datEntI ? _datEntI.m_20088_().m_135370_(SmeltingOreOriginEntity.DATA_CookTimeLeft) : 0) - 1));
		}
		if (Math.random() < 0.1) {
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123762_, x, y + 1, z, 2, 0.2, 0.1, 0.2, 0);
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123759_, x, y + 1, z, 2, 0.2, 0.1, 0.2, 0);
		}
		// Conversion fires for any block when KILN_ORE_SMELTING is false, or when the countdown is
		// at most 3 and the block tests hold. For example, starting from 10 it takes 7 decrements,
		// so about 10 calls on average at the 0.7 rate.
		if (!HotIronConfigConfiguration.KILN_ORE_SMELTING.get()
				|| ((entity instanceof SmeltingOreOriginEntity _datEntI ? _datEntI.m_20088_().m_135370_(SmeltingOreOriginEntity.DATA_CookTimeLeft) : 0) <= 3
				&& world.m_8055_(BlockPos.m_274561_(x, y - 1, z)).m_60734_() == HotIronModBlocks.BURNING_CHARCOAL_PILE.get()
				&& ForgeRegistries.BLOCKS.getKey(world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_()).toString().contains("raw_")
				&& ForgeRegistries.BLOCKS.getKey(world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_()).toString().contains("_block")
				&& world.m_8055_(BlockPos.m_274561_(x, y, z)).m_204336_(BlockTags.create(new ResourceLocation("forge:storage_blocks"))))) {
			// Every "raw_" is removed and the id lower-cased, so minecraft:raw_iron_block becomes
			// minecraft:iron_block.
			oreblock = (ForgeRegistries.BLOCKS.getKey(world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_()).toString());
			oreblock = oreblock.replace("raw_", "");
			world.m_7731_(BlockPos.m_274561_(x, y, z),
					ForgeRegistries.BLOCKS.getValue(new ResourceLocation((oreblock.toLowerCase(Locale.ENGLISH)))).m_49966_(), 3);
			{
				// Only a Level gets a sound, played through one of two calls chosen by
				// _level.m_5776_().
				Level _level = world instanceof Level ? ((Level) world) : null;
				if (_level != null) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.candle.extinguish")), SoundSource.NEUTRAL, 2, 1);
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.candle.extinguish")), SoundSource.NEUTRAL, 2, 1,
								false);
					}
				}
			}
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_175834_, x, y + 1.3, z, 30, 1, 0.1, 1, 0);
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123762_, x, y + 1.3, z, 30, 1, 0.1, 1, 0);
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123759_, x, y + 1, z, 4, 1, 0.1, 1, 0);
			// m_146870_ runs after the conversion, under the same m_5776_() guard as the early
			// call.
			if (!entity.m_9236_().m_5776_())
				entity.m_146870_();
		}
	}
}
