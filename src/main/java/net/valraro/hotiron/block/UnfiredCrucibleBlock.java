/*
 * A block with no behaviour of its own beyond the sound type f_56742_ and the values 0.6 and 0.6
 * set in its constructor.
 */
package net.valraro.hotiron.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class UnfiredCrucibleBlock extends Block {
	public UnfiredCrucibleBlock() {
		super(BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56742_).m_60913_(0.6f, 0.6f));
	}
}
