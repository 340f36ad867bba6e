/*
 * Handles pickup of a hot iron axe head when the entity is not null and m_5776_ is false. A player
 * with smithing tongs receives one in-tongs axe head stack carrying the head id under ItemHeld.
 * One tongs item and one of the picked-up item are then removed. Everyone else takes 1 damage.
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

public class IronAxeHeadPickingProcedure {
	public static void execute(LevelAccessor world, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		ItemStack ItemToAdd = ItemStack.f_41583_;
		if (!world.m_5776_()) {
			if (entity instanceof Player _playerHasItem ? _playerHasItem.m_150109_().m_36063_(new ItemStack(HotIronModItems.SMITHING_TONGS.get())) : false) {
				ItemToAdd = new ItemStack(HotIronModItems.HOT_IRON_AXE_HEAD_IN_TONGS.get()).m_41777_();
				// The tag goes on ItemToAdd first, so the count-1 copy made below keeps the
				// ItemHeld entry.
				ItemToAdd.m_41784_().m_128359_("ItemHeld", "hot_iron:hot_iron_axe_head");
				if (entity instanceof Player _player) {
					ItemStack _setstack = (ItemToAdd).m_41777_();
					// Copy count pinned to 1 for giveItemToPlayer.
					_setstack.m_41764_(1);
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
				// The tongs and then the picked-up item are found by Item identity, not by tag; 1
				// is the count argument each time.
				if (entity instanceof Player _player)
					_player.m_150109_().m_36022_(p -> new ItemStack((HotIronModItems.SMITHING_TONGS.get())).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				if (entity instanceof Player _player)
					_player.m_150109_().m_36022_(p -> itemstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
			} else {
				// Without tongs the entity takes 1 point of f_268468_ damage.
				entity.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268468_)), 1);
			}
		}
	}
}
