/*
 * An item built with m_41487_(1) and Rarity.COMMON that adds no behaviour of its own.
 */
package net.valraro.hotiron.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class BowdrillItem extends Item {
   public BowdrillItem() {
      super(new Item.Properties().m_41487_(1).m_41497_(Rarity.COMMON));
   }
}
