/*
 * Sets furnace burn times for three of the mod's items by handling the Forge fuel event on the
 * default bus. Any other stack keeps the burn time the event already carries.
 */
package net.valraro.hotiron.init;

import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.furnace.FurnaceFuelBurnTimeEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class HotIronModFuels {
    @SubscribeEvent
    public static void furnaceFuelBurnTimeEvent(FurnaceFuelBurnTimeEvent event) {
        ItemStack itemstack = event.getItemStack();
        // Compared by identity against the block's m_5456_() result. 16e3 ticks is 16000, which
        // lasts 80 items at a vanilla furnace's 200 ticks each.
        if (itemstack.m_41720_() == HotIronModBlocks.COAL_PILE_BLOCK.get().m_5456_())
            event.setBurnTime((int) 16e3);
        else if (itemstack.m_41720_() == HotIronModItems.TIMBER.get())
            event.setBurnTime(300);
        else if (itemstack.m_41720_() == HotIronModBlocks.CHOPPING_STUMP.get().m_5456_())
            event.setBurnTime(200);
    }
}
