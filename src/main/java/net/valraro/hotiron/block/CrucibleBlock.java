/*
 * A block that opens CrucibleGUIMenu for a server-side player in m_6227_ and adds one text line
 * from CrucibleSpecialInformationProcedure in m_5871_. A new MenuProvider is built on each m_6227_
 * call. Its m_7208_ writes the clicked position into a fresh buffer for the menu. The same pos is
 * also passed to NetworkHooks.openScreen, so the client side is sent the position as well.
 */
package net.valraro.hotiron.block;

import io.netty.buffer.Unpooled;

import java.util.List;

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
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.network.NetworkHooks;
import net.valraro.hotiron.procedures.CrucibleSpecialInformationProcedure;
import net.valraro.hotiron.world.inventory.CrucibleGUIMenu;

public class CrucibleBlock extends Block {
	public CrucibleBlock() {
		super(BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56742_).m_60913_(1.5f, 6f));
	}

	@Override
	public void m_5871_(ItemStack itemstack, BlockGetter world, List<Component> list, TooltipFlag flag) {
		super.m_5871_(itemstack, world, list, flag);
		list.add(Component.m_237113_(CrucibleSpecialInformationProcedure.execute()));
	}

	@Override
	public InteractionResult m_6227_(BlockState blockstate, Level world, BlockPos pos, Player entity, InteractionHand hand, BlockHitResult hit) {
		super.m_6227_(blockstate, world, pos, entity, hand, hit);
		// Only a ServerPlayer opens the screen; for any other Player instance nothing is opened,
		// but SUCCESS is still returned.
		if (entity instanceof ServerPlayer player) {
			NetworkHooks.openScreen(player, new MenuProvider() {
				@Override
				public Component m_5446_() {
					// The title is fixed text and does not depend on the block or its position.
					return Component.m_237113_("Crucible");
				}

				@Override
				public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
					// The buffer carries nothing but pos, and that is the extra data
					// CrucibleGUIMenu receives.
					return new CrucibleGUIMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(pos));
				}
			}, pos);
		}
		// Returned on every path, whether or not a screen was opened.
		return InteractionResult.SUCCESS;
	}
}
