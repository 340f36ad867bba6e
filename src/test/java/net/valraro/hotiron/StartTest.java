/*
 * Checks that Main.boot leaves the mod loaded. This covers the count of entries under its
 * namespace in each listed registry, attributes for the ore-origin entity type, and its config
 * registered with the mod loading context. It also covers AnvilGUISlotMessage on its packet
 * handler, screen factories for its two menus, a particle built for each of five particle types,
 * and a renderer for its entity.
 */
package net.valraro.hotiron;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Map;

import org.junit.jupiter.api.Test;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.client.main.Main;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.IForgeRegistry;
import net.valraro.hotiron.configuration.HotIronConfigConfiguration;
import net.valraro.hotiron.init.HotIronModEntities;
import net.valraro.hotiron.init.HotIronModMenus;
import net.valraro.hotiron.init.HotIronModParticleTypes;
import net.valraro.hotiron.network.AnvilGUISlotMessage;

class StartTest {
	private static long modEntries(IForgeRegistry<?> registry) {
		// Counts registry keys whose m_135827_ equals HotIronMod.MODID, so entries from other
		// namespaces never affect the totals.
		return registry.getKeys().stream().filter(id -> id.m_135827_().equals(HotIronMod.MODID)).count();
	}

	@Test
	void bootLoadsTheModWithItsRegistriesConfigChannelAndClientParts() {
		Minecraft mc = Main.boot();
		Map<IForgeRegistry<?>, Integer> expected = Map.of(ForgeRegistries.BLOCKS, 8, ForgeRegistries.ITEMS, 84, ForgeRegistries.BLOCK_ENTITY_TYPES, 1, ForgeRegistries.ENTITY_TYPES, 1,
				ForgeRegistry.byKey(Registries.f_279569_), 1, ForgeRegistries.MENU_TYPES, 2, ForgeRegistries.PARTICLE_TYPES, 5, ForgeRegistries.RECIPE_SERIALIZERS, 8);
		// The registry key's location is the failure message, so a mismatch names the registry.
		// For example, 84 items against 8 blocks means an item count off by one fails under the
		// item registry.
		expected.forEach((registry, count) -> assertEquals((long) count, modEntries(registry), registry.getRegistryKey().location().toString()));
		assertTrue(ModLoader.ATTRIBUTES.containsKey(HotIronModEntities.SMELTING_ORE_ORIGIN.get()));
		assertTrue(ModLoadingContext.get().getConfigs().stream().anyMatch(c -> c.getSpec() == HotIronConfigConfiguration.SPEC));
		// A non-negative indexOf result is taken as AnvilGUISlotMessage being present on the
		// channel.
		assertTrue(HotIronMod.PACKET_HANDLER.indexOf(AnvilGUISlotMessage.class) >= 0);

		// The title and window id are arbitrary, because only the presence of a factory for each
		// menu type is checked.
		Component title = Component.m_237113_("t");
		assertTrue(MenuScreens.getScreenFactory(HotIronModMenus.ANVIL_GUI.get(), mc, 1, title).isPresent());
		assertTrue(MenuScreens.getScreenFactory(HotIronModMenus.CRUCIBLE_GUI.get(), mc, 1, title).isPresent());
		for (var type : new SimpleParticleType[] {HotIronModParticleTypes.SMITHING_SPARKLE.get(), HotIronModParticleTypes.SMITHING_SPARKLE_SMALL.get(),
				HotIronModParticleTypes.ROCK_PARTICLE.get(), HotIronModParticleTypes.SMITHING_SPARKLE_TRAIL.get(), HotIronModParticleTypes.SMITHING_COMPLETE.get()})
			assertNotNull(mc.f_91061_.m_107370_(type, 0, 70, 0, 0, 0, 0), type.toString());
		// The entity is created through m_262496_ at 0, 70, 0 with MobSpawnType.COMMAND, and
		// m_114382_ must return a renderer for it.
		var entity = HotIronModEntities.SMELTING_ORE_ORIGIN.get().m_262496_(mc.getSingleplayerServerLevel(), new BlockPos(0, 70, 0), net.minecraft.world.entity.MobSpawnType.COMMAND);
		assertNotNull(mc.m_91290_().m_114382_(entity));
	}
}
