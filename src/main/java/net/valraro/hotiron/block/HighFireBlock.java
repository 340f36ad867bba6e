/*
 * A block with no collision that carries a LIFE_TIME_LEFT counter in its state. It passes that
 * state and its coordinates to HighFireOnTickUpdateProcedure on each m_213897_ call. m_6807_ and
 * m_213897_ both end by calling m_186460_ with this block and 20, so every run issues the call
 * again. m_7892_ passes the entity to HighFireEntityCollidesInTheBlockProcedure.
 */
package net.valraro.hotiron.block;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.valraro.hotiron.procedures.HighFireEntityCollidesInTheBlockProcedure;
import net.valraro.hotiron.procedures.HighFireOnTickUpdateProcedure;

public class HighFireBlock extends Block {
	/**
	 * Built from the name "life_time_left" and the values 0 and 10. The constructor sets 10 in the
	 * default state, and this class never changes it afterwards.
	 */
	public static final IntegerProperty LIFE_TIME_LEFT = IntegerProperty.m_61631_("life_time_left", 0, 10);

	public HighFireBlock() {
		// The lambda yields 15 for every state, whatever the counter holds.
		super(BlockBehaviour.Properties.m_284310_().m_60913_(0f, 0f).m_60953_(s -> 15).m_60910_());
		this.m_49959_(this.f_49792_.m_61090_().m_61124_(LIFE_TIME_LEFT, 10));
	}

	@Override
	protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
		super.m_7926_(builder);
		builder.m_61104_(LIFE_TIME_LEFT);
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
		// Any change to LIFE_TIME_LEFT has to come from this procedure, since it is the only place
		// here that receives the state.
		HighFireOnTickUpdateProcedure.execute(world, x, y, z, blockstate);
		// Issued again after the procedure, with the same 20 as m_6807_, so the cycle continues.
		world.m_186460_(pos, this, 20);
	}

	@Override
	public void m_7892_(BlockState blockstate, Level world, BlockPos pos, Entity entity) {
		super.m_7892_(blockstate, world, pos, entity);
		// Only the entity is passed, so the procedure gets neither the world nor the block
		// position.
		HighFireEntityCollidesInTheBlockProcedure.execute(entity);
	}
}
