/*
 * Builds a shovel head held in smithing tongs from the passed item, but only while world.m_5776_()
 * is false. The entity must be a Player whose m_150109_() reports holding a SMITHING_TONGS stack.
 * Otherwise the entity takes 1 damage through m_6469_, using the DamageTypes.f_268468_ registry
 * entry. The order is: give the new stack, then run m_36022_ once for the tongs and once for the
 * passed item's kind, each with a count of 1.
 */
package net.valraro.hotiron.procedures;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.items.ItemHandlerHelper;
import net.valraro.hotiron.init.HotIronModItems;

public class IronShovelHeadPickingProcedure {
	public static void execute(LevelAccessor world, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		ItemStack ItemToAdd = ItemStack.f_41583_;
		if (!world.m_5776_()) {
			if (entity instanceof Player _playerHasItem && _playerHasItem.m_150109_().m_36063_(new ItemStack(HotIronModItems.SMITHING_TONGS.get()))) {
				ItemToAdd = new ItemStack(HotIronModItems.HOT_IRON_SHOVEL_HEAD_IN_TONGS.get()).m_41777_();
				// The ItemHeld tag stores hot_iron:hot_iron_shovel_head as the id of the head
				// inside the tongs.
				ItemToAdd.m_41784_().m_128359_("ItemHeld", "hot_iron:hot_iron_shovel_head");
				if (entity instanceof Player _player) {
					// The given stack is a copy with count set to 1, leaving ItemToAdd untouched.
					ItemStack _setstack = ItemToAdd.m_41777_();
					_setstack.m_41764_(1);
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(HotIronModItems.SMITHING_TONGS.get());
					_player.m_150109_().m_36022_(e -> _setstack.m_41720_() == e.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				if (entity instanceof Player _player) {
					// The predicate compares only the item, not tags or count, of each inventory
					// stack against the passed itemstack.
					_player.m_150109_().m_36022_(e -> itemstack.m_41720_() == e.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
			} else {
				entity.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268468_)), 1);
			}
		}
	}
}
