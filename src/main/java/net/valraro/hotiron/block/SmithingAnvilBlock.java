/*
 * A smithing anvil block that carries a FORGING_HITS_LEFT counter and creates a
 * SmithingAnvilBlockEntity through m_142194_. m_6227_ picks one of two paths. With SMITHING_HAMMER
 * in the main hand and a counter above zero, it runs SmithingAnvilStrikeProcedure at the block's
 * coordinates. Otherwise a server-side player gets AnvilGUIMenu for the clicked position. The
 * counter starts at 0 and this class never raises it, so the strike path depends on other code
 * setting it first.
 */
package net.valraro.hotiron.block;

import io.netty.buffer.Unpooled;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.network.NetworkHooks;
import net.valraro.hotiron.block.entity.SmithingAnvilBlockEntity;
import net.valraro.hotiron.init.HotIronModItems;
import net.valraro.hotiron.procedures.SmithingAnvilStrikeProcedure;
import net.valraro.hotiron.world.inventory.AnvilGUIMenu;

public class SmithingAnvilBlock extends Block implements EntityBlock {
	/**
	 * Built from the name "forging_hits_left" and the values 0 and 5; the default state holds 0.
	 */
	public static final IntegerProperty FORGING_HITS_LEFT = IntegerProperty.m_61631_("forging_hits_left", 0, 5);

	public SmithingAnvilBlock() {
		super(BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56743_).m_60913_(5f, 1200f));
		this.m_49959_(this.f_49792_.m_61090_().m_61124_(FORGING_HITS_LEFT, 0));
	}

	@Override
	protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
		super.m_7926_(builder);
		// The counter must be registered here for the constructor's default and the m_61143_ read
		// in m_6227_ to find it.
		builder.m_61104_(FORGING_HITS_LEFT);
	}

	@Override
	public InteractionResult m_6227_(BlockState blockstate, Level world, BlockPos pos, Player entity, InteractionHand hand, BlockHitResult hit) {
		super.m_6227_(blockstate, world, pos, entity, hand, hit);
		int x = pos.m_123341_();
		int y = pos.m_123342_();
		int z = pos.m_123343_();
		// With the hammer in the main hand a strike replaces opening the menu while hits are left.
		if (entity.m_21205_().m_41720_() == HotIronModItems.SMITHING_HAMMER.get() && blockstate.m_61143_(FORGING_HITS_LEFT) > 0) {
			// Unlike the menu branch, there is no ServerPlayer check here, so the strike runs on
			// whichever side calls m_6227_. The procedure receives only the world and coordinates.
			// For example, a hammer with the counter at 0 or no hammer with the counter at 3 both
			// fall through to the menu.
			SmithingAnvilStrikeProcedure.execute(world, x, y, z);
		} else if (entity instanceof ServerPlayer player) {
			NetworkHooks.openScreen(player, new MenuProvider() {
				@Override
				public Component m_5446_() {
					return Component.m_237113_("Smithing Anvil");
				}

				@Override
				public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
					// The buffer holds only the clicked position, which AnvilGUIMenu receives as
					// its extra data.
					return new AnvilGUIMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(pos));
				}
			}, pos);
		}
		// SUCCESS is returned on all three paths: strike, menu opened, or neither.
		return InteractionResult.SUCCESS;
	}

	@Override
	public BlockEntity m_142194_(BlockPos pos, BlockState state) {
		// A new entity is built for each call with the given position and state; it holds the
		// nine-slot grid.
		return new SmithingAnvilBlockEntity(pos, state);
	}
}
