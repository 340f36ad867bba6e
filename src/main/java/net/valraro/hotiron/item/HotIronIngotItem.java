/*
 * Item type that shows the PickItTooltipProcedure text in its tooltip and passes every m_6883_
 * call on to AutoItemPickingByTongsProcedure with the world, entity and stack.
 */
package net.valraro.hotiron.item;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.valraro.hotiron.procedures.AutoItemPickingByTongsProcedure;
import net.valraro.hotiron.procedures.PickItTooltipProcedure;

public class HotIronIngotItem extends Item {
   public HotIronIngotItem() {
      super(new Item.Properties().m_41487_(1).m_41497_(Rarity.COMMON));
   }

   @Override
   public void m_7373_(ItemStack itemstack, Level world, List<Component> list, TooltipFlag flag) {
      super.m_7373_(itemstack, world, list, flag);
      list.add(Component.m_237113_(PickItTooltipProcedure.execute()));
   }

   @Override
   public void m_6883_(ItemStack itemstack, Level world, Entity entity, int slot, boolean selected) {
      // super runs first, so any base handling of the call is done before the procedure sees the
      // stack.
      super.m_6883_(itemstack, world, entity, slot, selected);
      // slot and selected are not forwarded, so AutoItemPickingByTongsProcedure cannot tell where
      // the stack sits or whether it is selected.
      AutoItemPickingByTongsProcedure.execute(world, entity, itemstack);
   }
}
