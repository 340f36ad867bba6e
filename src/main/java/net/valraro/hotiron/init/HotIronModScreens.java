/*
 * Links each of the two menu types to the screen class that draws it, on the client during setup.
 */
package net.valraro.hotiron.init;

import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.valraro.hotiron.client.gui.AnvilGUIScreen;
import net.valraro.hotiron.client.gui.CrucibleGUIScreen;
import net.valraro.hotiron.world.inventory.AnvilGUIMenu;
import net.valraro.hotiron.world.inventory.CrucibleGUIMenu;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class HotIronModScreens {
	@SubscribeEvent
	public static void clientLoad(FMLClientSetupEvent event) {
		// Screen registration is deferred with enqueueWork so that it runs on the main thread
		// instead of inside parallel mod setup. Each call pairs a menu type with a lambda that
		// builds the screen from the menu, the player inventory and the title. The get() calls
		// need the menu registry entries to exist already.
		event.enqueueWork(() -> {
			MenuScreens.m_96206_(HotIronModMenus.ANVIL_GUI.get(), (AnvilGUIMenu menu, Inventory playerInventory, Component title) -> new AnvilGUIScreen(menu, playerInventory, title));
			MenuScreens.m_96206_(HotIronModMenus.CRUCIBLE_GUI.get(), (CrucibleGUIMenu menu, Inventory playerInventory, Component title) -> new CrucibleGUIScreen(menu, playerInventory, title));
		});
	}
}
