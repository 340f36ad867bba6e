/*
 * A solid block that carries a LIFELEFT counter in its state and hands its work to two procedures.
 * Each m_213897_ call runs SmeltingFurnaceRecipeProcedure with the block's coordinates and current
 * state. m_141947_ passes the world and entity to OuchItBuurnsWeeeProcedure. m_6807_ and m_213897_
 * both end by calling m_186460_ with this block and 20, so every run issues that call again.
 */
package net.valraro.hotiron.block;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.valraro.hotiron.procedures.OuchItBuurnsWeeeProcedure;
import net.valraro.hotiron.procedures.SmeltingFurnaceRecipeProcedure;

public class BurningCharcoalPileBlock extends Block {
	/**
	 * Built from the name "lifeleft" and the values 0 and 10. The constructor puts 10 into the
	 * default state, and nothing in this class changes it afterwards.
	 */
	public static final IntegerProperty LIFELEFT = IntegerProperty.m_61631_("lifeleft", 0, 10);

	public BurningCharcoalPileBlock() {
		// The lambda ignores the state it is given and yields 15 for every state.
		super(BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56718_).m_60913_(5f, 6f).m_60953_(s -> 15));
		this.m_49959_(this.f_49792_.m_61090_().m_61124_(LIFELEFT, 10));
	}

	@Override
	protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
		super.m_7926_(builder);
		// LIFELEFT is added to the builder here; the constructor's m_61124_ call on LIFELEFT
		// relies on that.
		builder.m_61104_(LIFELEFT);
	}

	@Override
	public void m_6807_(BlockState blockstate, Level world, BlockPos pos, BlockState oldState, boolean moving) {
		super.m_6807_(blockstate, world, pos, oldState, moving);
		world.m_186460_(pos, this, 20);
	}

	@Override
	public void m_213897_(BlockState blockstate, ServerLevel world, BlockPos pos, RandomSource random) {
		super.m_213897_(blockstate, world, pos, random);
		int x = pos.m_123341_();
		int y = pos.m_123342_();
		int z = pos.m_123343_();
		// The procedure takes plain int coordinates plus the state, so the position is split into
		// its three parts first.
		SmeltingFurnaceRecipeProcedure.execute(world, x, y, z, blockstate);
		// Issued after the procedure runs, with the same 20 as in m_6807_, so the cycle keeps
		// repeating.
		world.m_186460_(pos, this, 20);
	}

	@Override
	public void m_141947_(Level world, BlockPos pos, BlockState blockstate, Entity entity) {
		super.m_141947_(world, pos, blockstate, entity);
		OuchItBuurnsWeeeProcedure.execute(world, entity);
	}
}
