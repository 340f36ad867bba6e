/*
 * Registers one creative-mode tab through a Forge DeferredRegister and fills it with the mod's
 * blocks and items. REGISTRY holds the deferred entries, and HOT_IRON is the handle to the single
 * tab. Nothing is built at class load. The tab supplier runs when the DeferredRegister performs
 * registration, and the icon and contents lambdas run only when invoked, so the HotIronModItems
 * and HotIronModBlocks entries they read must be registered by then.
 */
package net.valraro.hotiron.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

/**
 * Has only static fields, initialised in declaration order, so REGISTRY exists before HOT_IRON
 * calls register on it.
 */
public class HotIronModTabs {
	/**
	 * Each name registered here is prefixed with the "hot_iron" namespace, so the tab below gets
	 * the id hot_iron:hot_iron. The entries take effect only after this register is attached to an
	 * event bus.
	 */
	public static final DeferredRegister<CreativeModeTab> REGISTRY = DeferredRegister.create(Registries.f_279569_, "hot_iron");
	/**
	 * register stores this lambda as a supplier and returns a RegistryObject whose get() yields
	 * the tab only after registration has run. The chain ends in m_257652_, which produces the
	 * CreativeModeTab. The icon supplier creates a new ItemStack of HOT_IRON_INGOT on each call.
	 */
	public static final RegistryObject<CreativeModeTab> HOT_IRON = REGISTRY.register("hot_iron", () -> CreativeModeTab.builder().m_257941_(Component.m_237115_("item_group.hot_iron.hot_iron"))
			.m_257737_(() -> new ItemStack(HotIronModItems.HOT_IRON_INGOT.get())).m_257501_((parameters, tabData) -> {
				// Each m_246326_ call adds one entry, and entries appear in call order, so
				// reordering these lines reorders the tab. The four blocks come first and are
				// passed through m_5456_(), while the items below are passed directly.
				tabData.m_246326_(HotIronModBlocks.COAL_PILE_BLOCK.get().m_5456_());
				tabData.m_246326_(HotIronModBlocks.BURNING_CHARCOAL_PILE.get().m_5456_());
				tabData.m_246326_(HotIronModBlocks.SMITHING_ANVIL.get().m_5456_());
				tabData.m_246326_(HotIronModBlocks.CHOPPING_STUMP.get().m_5456_());
				tabData.m_246326_(HotIronModItems.BOWDRILL.get());
				tabData.m_246326_(HotIronModItems.BELLOWS.get());
				tabData.m_246326_(HotIronModItems.TIMBER.get());
				tabData.m_246326_(HotIronModItems.TOOL_HANDLE.get());
				tabData.m_246326_(HotIronModItems.SWORD_HANDLE.get());
				tabData.m_246326_(HotIronModItems.KNAPPED_ROCK.get());
				tabData.m_246326_(HotIronModItems.ROCK.get());
				tabData.m_246326_(HotIronModItems.SMITHING_HAMMER.get());
				tabData.m_246326_(HotIronModItems.SMITHING_TONGS.get());
				// From here to the stone hoe head, the pickaxe, sword, axe, shovel and hoe
				// families each fill the same eleven slots: three iron stages in tongs, hot iron,
				// two golden stages, three diamond stages in tongs, hot diamond, then stone.
				tabData.m_246326_(HotIronModItems.IRON_PICKAXE_HEAD_IN_TONGS.get());
				tabData.m_246326_(HotIronModItems.POLISHED_IRON_PICKAXE_HEAD_IN_TONGS.get());
				tabData.m_246326_(HotIronModItems.HOT_IRON_PICKAXE_HEAD_IN_TONGS.get());
				tabData.m_246326_(HotIronModItems.HOT_IRON_PICKAXE_HEAD.get());
				tabData.m_246326_(HotIronModItems.GOLDEN_PICKAXE_HEAD.get());
				tabData.m_246326_(HotIronModItems.POLISHED_GOLDEN_PICKAXE_HEAD.get());
				tabData.m_246326_(HotIronModItems.DIAMOND_PICKAXE_HEAD_IN_TONGS.get());
				tabData.m_246326_(HotIronModItems.POLISHED_DIAMOND_PICKAXE_HEAD_IN_TONGS.get());
				tabData.m_246326_(HotIronModItems.HOT_DIAMOND_PICKAXE_HEAD_IN_TONGS.get());
				tabData.m_246326_(HotIronModItems.HOT_DIAMOND_PICKAXE_HEAD.get());
				tabData.m_246326_(HotIronModItems.STONE_PICKAXE_HEAD.get());
				tabData.m_246326_(HotIronModItems.IRON_SWORD_BLADE_IN_TONGS.get());
				tabData.m_246326_(HotIronModItems.POLISHED_IRON_SWORD_BLADE_IN_TONGS.get());
				tabData.m_246326_(HotIronModItems.HOT_IRON_SWORD_BLADE_IN_TONGS.get());
				tabData.m_246326_(HotIronModItems.HOT_IRON_SWORD_BLADE.get());
				tabData.m_246326_(HotIronModItems.GOLDEN_SWORD_BLADE.get());
				tabData.m_246326_(HotIronModItems.POLISHED_GOLDEN_SWORD_BLADE.get());
				tabData.m_246326_(HotIronModItems.DIAMOND_SWORD_BLADE_IN_TONGS.get());
				tabData.m_246326_(HotIronModItems.POLISHED_DIAMOND_SWORD_BLADE_IN_TONGS.get());
				tabData.m_246326_(HotIronModItems.HOT_DIAMOND_SWORD_BLADE_IN_TONGS.get());
				tabData.m_246326_(HotIronModItems.HOT_DIAMOND_SWORD_BLADE.get());
				tabData.m_246326_(HotIronModItems.STONE_SWORD_BLADE.get());
				tabData.m_246326_(HotIronModItems.IRON_AXE_HEAD_IN_TONGS.get());
				tabData.m_246326_(HotIronModItems.POLISHED_IRON_AXE_HEAD_IN_TONGS.get());
				tabData.m_246326_(HotIronModItems.HOT_IRON_AXE_HEAD_IN_TONGS.get());
				tabData.m_246326_(HotIronModItems.HOT_IRON_AXE_HEAD.get());
				tabData.m_246326_(HotIronModItems.GOLDEN_AXE_HEAD.get());
				tabData.m_246326_(HotIronModItems.POLISHED_GOLDEN_AXE_HEAD.get());
				tabData.m_246326_(HotIronModItems.DIAMOND_AXE_HEAD_IN_TONGS.get());
				tabData.m_246326_(HotIronModItems.POLISHED_DIAMOND_AXE_HEAD_IN_TONGS.get());
				tabData.m_246326_(HotIronModItems.HOT_DIAMOND_AXE_HEAD_IN_TONGS.get());
				tabData.m_246326_(HotIronModItems.HOT_DIAMOND_AXE_HEAD.get());
				tabData.m_246326_(HotIronModItems.STONE_AXE_HEAD.get());
				tabData.m_246326_(HotIronModItems.IRON_SHOVEL_HEAD_IN_TONGS.get());
				tabData.m_246326_(HotIronModItems.POLISHED_IRON_SHOVEL_HEAD_IN_TONGS.get());
				tabData.m_246326_(HotIronModItems.HOT_IRON_SHOVEL_HEAD_IN_TONGS.get());
				tabData.m_246326_(HotIronModItems.HOT_IRON_SHOVEL_HEAD.get());
				tabData.m_246326_(HotIronModItems.GOLDEN_SHOVEL_HEAD.get());
				tabData.m_246326_(HotIronModItems.POLISHED_GOLDEN_SHOVEL_HEAD.get());
				tabData.m_246326_(HotIronModItems.DIAMOND_SHOVEL_HEAD_IN_TONGS.get());
				tabData.m_246326_(HotIronModItems.POLISHED_DIAMOND_SHOVEL_HEAD_IN_TONGS.get());
				tabData.m_246326_(HotIronModItems.HOT_DIAMOND_SHOVEL_HEAD_IN_TONGS.get());
				tabData.m_246326_(HotIronModItems.HOT_DIAMOND_SHOVEL_HEAD.get());
				tabData.m_246326_(HotIronModItems.STONE_SHOVEL_HEAD.get());
				tabData.m_246326_(HotIronModItems.IRON_HOE_HEAD_IN_TONGS.get());
				tabData.m_246326_(HotIronModItems.POLISHED_IRON_HOE_HEAD_IN_TONGS.get());
				tabData.m_246326_(HotIronModItems.HOE_IRON_HOE_HEAD_IN_TONGS.get());
				tabData.m_246326_(HotIronModItems.HOT_IRON_HOE_HEAD.get());
				tabData.m_246326_(HotIronModItems.GOLDEN_HOE_HEAD.get());
				tabData.m_246326_(HotIronModItems.POLISHED_GOLDEN_HOE_HEAD.get());
				tabData.m_246326_(HotIronModItems.DIAMOND_HOE_HEAD_IN_TONGS.get());
				tabData.m_246326_(HotIronModItems.POLISHED_DIAMOND_HOE_HEAD_IN_TONGS.get());
				tabData.m_246326_(HotIronModItems.HOT_DIAMOND_HOE_HEAD_IN_TONGS.get());
				tabData.m_246326_(HotIronModItems.HOT_DIAMOND_HOE_HEAD.get());
				tabData.m_246326_(HotIronModItems.STONE_HOE_HEAD.get());
				// Ingot stages follow, then the shield frames and the plates and straps. Any entry
				// added after the last call appears at the end of the tab.
				tabData.m_246326_(HotIronModItems.IRON_INGOT_IN_TONGS.get());
				tabData.m_246326_(HotIronModItems.HOT_IRON_INGOT_IN_TONGS.get());
				tabData.m_246326_(HotIronModItems.HOT_IRON_INGOT.get());
				tabData.m_246326_(HotIronModItems.SHIELD_FRAME_IN_TONGS.get());
				tabData.m_246326_(HotIronModItems.HOT_SHIELD_FRAME_IN_TONGS.get());
				tabData.m_246326_(HotIronModItems.SHIELD_FRAME.get());
				tabData.m_246326_(HotIronModItems.HOT_SHIELD_FRAME.get());
				tabData.m_246326_(HotIronModItems.IRON_BLADE.get());
				tabData.m_246326_(HotIronModItems.IRON_PLATE.get());
				tabData.m_246326_(HotIronModItems.IRON_ARMOR_STRAP.get());
				tabData.m_246326_(HotIronModItems.DIAMOND_PLATE.get());
				tabData.m_246326_(HotIronModItems.DIAMOND_ARMOR_STRAP.get());
			})

			.m_257652_());
}
