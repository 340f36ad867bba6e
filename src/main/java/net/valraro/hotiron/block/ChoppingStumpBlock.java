/*
 * A plain block whose only added behaviour is in m_5871_, which appends one line of text to the
 * list it is given. That text is whatever string CuttingStumpSpecialInformationProcedure returns.
 */
package net.valraro.hotiron.block;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.valraro.hotiron.procedures.CuttingStumpSpecialInformationProcedure;

public class ChoppingStumpBlock extends Block {
	public ChoppingStumpBlock() {
		super(BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56736_).m_60913_(2f, 3f));
	}

	@Override
	public void m_5871_(ItemStack itemstack, BlockGetter world, List<Component> list, TooltipFlag flag) {
		super.m_5871_(itemstack, world, list, flag);
		// The parent runs first, so this line always comes after any entries the parent added.
		list.add(Component.m_237113_(CuttingStumpSpecialInformationProcedure.execute()));
	}
}
