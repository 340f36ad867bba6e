/*
 * Checks what the mod registers, with each test booting on its own through Main.boot. It covers
 * the contents and icon of its creative tab, fuel burn times reported by ForgeHooks, and the
 * default config values keyed by path. It also covers which particle class each particle type
 * yields when sent from the server level, how soon a landing smithing sparkle is gone, and the
 * texture and body flag of the ore-origin renderer.
 */
package net.valraro.hotiron;

import static net.valraro.hotiron.init.HotIronModItems.*;
import static net.valraro.hotiron.init.HotIronModParticleTypes.*;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Method;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

import net.minecraft.client.Minecraft;
import net.minecraft.client.main.Main;
import net.minecraft.client.particle.Particle;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.ForgeHooks;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;
import net.valraro.hotiron.client.particle.RockParticleParticle;
import net.valraro.hotiron.client.particle.SmithingCompleteParticle;
import net.valraro.hotiron.client.particle.SmithingSparkleParticle;
import net.valraro.hotiron.client.particle.SmithingSparkleSmallParticle;
import net.valraro.hotiron.client.particle.SmithingSparkleTrailParticle;
import net.valraro.hotiron.client.renderer.SmeltingOreOriginRenderer;
import net.valraro.hotiron.configuration.HotIronConfigConfiguration;
import net.valraro.hotiron.entity.SmeltingOreOriginEntity;
import net.valraro.hotiron.init.HotIronModEntities;

class RegistrationTest {
	@Test
	void creativeTabListsItsEntriesInOrderUnderTheIngotIcon() {
		Main.boot();
		CreativeModeTab tab = ForgeRegistry.byKey(Registries.f_279569_).getValue(new ResourceLocation("hot_iron:hot_iron"));
		// m_269498_ is called with ItemDisplayParameters(false) before m_260957_ is read. Then 80
		// entries are required and sampled indexes are pinned, for example entry 0 is
		// COAL_PILE_BLOCK and the last, entry 79, is DIAMOND_ARMOR_STRAP.
		tab.m_269498_(new CreativeModeTab.ItemDisplayParameters(false));
		List<Item> items = tab.m_260957_().stream().map(ItemStack::m_41720_).toList();
		assertEquals(80, items.size());
		Map.of(0, COAL_PILE_BLOCK, 4, BOWDRILL, 13, IRON_PICKAXE_HEAD_IN_TONGS, 35, IRON_AXE_HEAD_IN_TONGS, 67, STONE_HOE_HEAD, 68, IRON_INGOT_IN_TONGS, 79, DIAMOND_ARMOR_STRAP)
				.forEach((i, item) -> assertEquals(item.get(), items.get(i), "entry " + i));
		assertEquals(HOT_IRON_INGOT.get(), tab.m_40787_().m_41720_());
	}

	@Test
	void fuelsBurnForTheirTimesAndOtherItemsAreLeftAlone() {
		Main.boot();
		// ROCK with 0 checks that an item outside the fuel list reports no burn time.
		Map.of(COAL_PILE_BLOCK, 16000, TIMBER, 300, CHOPPING_STUMP, 200, ROCK, 0)
				.forEach((item, time) -> assertEquals((int) time, ForgeHooks.getBurnTime(new ItemStack(item.get()), null), item.getId().toString()));
	}

	@Test
	void configHoldsItsSwitchesByPathAllOnByDefault() {
		Main.boot();
		// Each path lists the section names and then the key, for example General then Enable
		// Kiln. Comparing whole maps also fails on an extra or missing config value.
		assertEquals(Map.of(List.of("General", "Enable Kiln"), true, List.of("General", "Kiln Ore Smelting"), true, List.of("General", "Rock Knapping"), true,
				List.of("General", "Rock Obtaining"), true, List.of("Recipes", "Misc", "New Smithing Table recipe"), true),
				HotIronConfigConfiguration.SPEC.getValues().stream().collect(Collectors.toMap(v -> v.getPath(), v -> (Object) v.get())));
	}

	@Test
	void particlesSentByTheServerAreBuiltByTheirProviders() {
		Minecraft mc = Main.boot();
		ServerLevel level = mc.getSingleplayerServerLevel();
		List<Particle> particles = mc.f_91061_.particles();
		Map.of(SMITHING_SPARKLE, SmithingSparkleParticle.class, SMITHING_SPARKLE_SMALL, SmithingSparkleSmallParticle.class, ROCK_PARTICLE, RockParticleParticle.class,
				SMITHING_SPARKLE_TRAIL, SmithingSparkleTrailParticle.class, SMITHING_COMPLETE, SmithingCompleteParticle.class).forEach((type, kind) -> {
					// Each type is sent once at 0.5, 80, 0.5, and the newest entry in the client
					// particle list must be of the paired class.
					level.m_8767_(type.get(), 0.5, 80, 0.5, 1, 0, 0, 0, 0);
					assertEquals(kind, particles.get(particles.size() - 1).getClass());
				});
		// Twenty rock particles are sampled and each m_107273_ value must be 14 or 15, so both
		// accepted values can come up.
		for (int i = 0; i < 20; i++) {
			level.m_8767_(ROCK_PARTICLE.get(), 0.5, 80, 0.5, 1, 0, 0, 0, 0);
			int lifetime = particles.get(particles.size() - 1).m_107273_();
			assertTrue(lifetime == 14 || lifetime == 15, "rock lifetime " + lifetime);
		}
	}

	@Test
	void smithingSparkleIsRemovedOnceItLands() {
		Minecraft mc = Main.boot();
		ServerLevel level = mc.getSingleplayerServerLevel();
		// Stone fills the block at y 64, so the sparkle starts 0.1 above its top face at 65.
		level.m_7731_(new BlockPos(5, 64, 5), ForgeRegistries.BLOCKS.getValue(new ResourceLocation("minecraft:stone")).m_49966_(), 3);
		level.m_8767_(SMITHING_SPARKLE.get(), 5.5, 65.1, 5.5, 1, 0, 0, 0, 0);
		Particle sparkle = mc.f_91061_.particles().get(0);
		int ticks = 0;
		// Ticks while m_107276_ is true, capped at 40. The sparkle must then be gone after fewer
		// ticks than half its m_107273_ value, for example under 20 for a value of 40.
		while (sparkle.m_107276_() && ticks < 40) {
			Main.tick(1);
			ticks++;
		}
		assertFalse(sparkle.m_107276_());
		assertTrue(ticks < sparkle.m_107273_() / 2, "gone after " + ticks + " of " + sparkle.m_107273_() + " ticks");
	}

	@Test
	void oreOriginRendererShowsAnEmptyTextureAndNoBody() throws ReflectiveOperationException {
		Minecraft mc = Main.boot();
		SmeltingOreOriginEntity entity = HotIronModEntities.SMELTING_ORE_ORIGIN.get().m_20615_(mc.getSingleplayerServerLevel());
		SmeltingOreOriginRenderer renderer = assertInstanceOf(SmeltingOreOriginRenderer.class, mc.m_91290_().m_114382_(entity));
		ResourceLocation texture = renderer.m_5478_(entity);
		assertEquals(new ResourceLocation("hot_iron:textures/entities/empty_texture.png"), texture);
		assertNotNull(getClass().getResource("/assets/hot_iron/" + texture.m_135815_()));
		// getDeclaredMethod finds only methods declared in SmeltingOreOriginRenderer itself, so
		// m_5933_ must be declared there. setAccessible allows the call even if it is not public.
		Method bodyVisible = SmeltingOreOriginRenderer.class.getDeclaredMethod("m_5933_", SmeltingOreOriginEntity.class);
		bodyVisible.setAccessible(true);
		assertEquals(false, bodyVisible.invoke(renderer, entity));
	}
}
