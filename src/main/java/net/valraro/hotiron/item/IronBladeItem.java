/*
 * Declares a plain item with no added behaviour, passing 64 to m_41487_ and Rarity.COMMON.
 */
package net.valraro.hotiron.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class IronBladeItem extends Item {
   public IronBladeItem() {
      super(new Item.Properties().m_41487_(64).m_41497_(Rarity.COMMON));
   }
}
