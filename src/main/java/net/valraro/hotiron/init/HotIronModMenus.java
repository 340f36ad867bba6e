/*
 * Registers the mod's two container menu types in a deferred register for the hot_iron namespace,
 * giving ids hot_iron:anvil_gui and hot_iron:crucible_gui.
 */
package net.valraro.hotiron.init;

import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.common.extensions.IForgeMenuType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import net.valraro.hotiron.world.inventory.AnvilGUIMenu;
import net.valraro.hotiron.world.inventory.CrucibleGUIMenu;

public class HotIronModMenus {
	public static final DeferredRegister<MenuType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.MENU_TYPES, "hot_iron");
	/**
	 * IForgeMenuType.create takes a factory that also receives a network buffer, so each
	 * referenced constructor must accept a window id, a player inventory and that buffer.
	 */
	public static final RegistryObject<MenuType<AnvilGUIMenu>> ANVIL_GUI = REGISTRY.register("anvil_gui", () -> IForgeMenuType.create(AnvilGUIMenu::new));
	public static final RegistryObject<MenuType<CrucibleGUIMenu>> CRUCIBLE_GUI = REGISTRY.register("crucible_gui", () -> IForgeMenuType.create(CrucibleGUIMenu::new));
}
