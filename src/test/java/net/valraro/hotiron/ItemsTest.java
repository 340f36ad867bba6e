/*
 * Checks item behaviour after Main.boot. It looks at what a player's occupied inventory turns into
 * one tick after hot parts are added, with and without smithing tongs, and at the health and last
 * damage type that follow. It also compares tooltip lines with the mod's en_us language file. held
 * reduces the inventory to the item of each non-empty stack. tooltip collects a tooltip's lines as
 * plain strings. text wraps one language value in a one-element list, so it compares directly with
 * a tooltip list.
 */
package net.valraro.hotiron;

import static net.valraro.hotiron.init.HotIronModItems.*;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.lwjgl.glfw.GLFW;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.minecraft.client.Minecraft;
import net.minecraft.client.main.Main;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraftforge.registries.RegistryObject;

class ItemsTest {
	/**
	 * Loaded once when the class initialises. If the language resource is absent,
	 * getResourceAsStream returns null, the reader constructor throws, and every test here fails
	 * to start.
	 */
	private static final JsonObject LANG = JsonParser.parseReader(new InputStreamReader(ItemsTest.class.getResourceAsStream("/assets/hot_iron/lang/en_us.json"))).getAsJsonObject();

	private static List<Item> held(ServerPlayer player) {
		// Empty stacks are filtered out first, so size checks count only occupied slots, while two
		// stacks of one item still appear twice.
		return player.m_150109_().f_35974_.stream().filter(s -> !s.m_41619_()).map(ItemStack::m_41720_).toList();
	}

	private static List<String> tooltip(Minecraft mc, RegistryObject<Item> item) {
		List<Component> list = new ArrayList<>();
		item.get().m_7373_(new ItemStack(item.get()), mc.f_91073_, list, TooltipFlag.f_256752_);
		return list.stream().map(Component::getString).toList();
	}

	private static List<String> text(String key) {
		// LANG.get returns null for an absent key, so a missing translation fails with a
		// NullPointerException rather than an assertion message.
		return List.of(LANG.get(key).getAsString());
	}

	@Test
	void tongsPickEachLooseHotPartIntoItsInTongsItem() {
		// Each loose part is paired with the in-tongs item it is expected to become. Map.ofEntries
		// gives no iteration order, so the pairs may run in any order.
		Map.ofEntries(Map.entry(HOT_IRON_INGOT, HOT_IRON_INGOT_IN_TONGS), Map.entry(HOT_IRON_PICKAXE_HEAD, HOT_IRON_PICKAXE_HEAD_IN_TONGS),
				Map.entry(HOT_IRON_AXE_HEAD, HOT_IRON_AXE_HEAD_IN_TONGS), Map.entry(HOT_IRON_SHOVEL_HEAD, HOT_IRON_SHOVEL_HEAD_IN_TONGS),
				Map.entry(HOT_IRON_HOE_HEAD, HOE_IRON_HOE_HEAD_IN_TONGS), Map.entry(HOT_IRON_SWORD_BLADE, HOT_IRON_SWORD_BLADE_IN_TONGS),
				Map.entry(HOT_DIAMOND_PICKAXE_HEAD, HOT_DIAMOND_PICKAXE_HEAD_IN_TONGS), Map.entry(HOT_DIAMOND_AXE_HEAD, HOT_DIAMOND_AXE_HEAD_IN_TONGS),
				Map.entry(HOT_DIAMOND_SHOVEL_HEAD, HOT_DIAMOND_SHOVEL_HEAD_IN_TONGS), Map.entry(HOT_DIAMOND_HOE_HEAD, HOT_DIAMOND_HOE_HEAD_IN_TONGS),
				Map.entry(HOT_DIAMOND_SWORD_BLADE, HOT_DIAMOND_SWORD_BLADE_IN_TONGS), Map.entry(HOT_SHIELD_FRAME, HOT_SHIELD_FRAME_IN_TONGS)).forEach((loose, inTongs) -> {
					// Main.boot runs again for each pair before its player is fetched.
					ServerPlayer player = Main.boot().getSingleplayerServerPlayer();
					// Two tongs and one loose part go in. After one tick exactly two occupied
					// stacks must remain: one of the tongs and the in-tongs item.
					for (Item item : List.of(SMITHING_TONGS.get(), SMITHING_TONGS.get(), loose.get()))
						player.m_150109_().m_36054_(new ItemStack(item));
					Main.tick(1);
					String id = loose.getId().toString();
					List<Item> items = held(player);
					assertTrue(items.size() == 2 && items.containsAll(List.of(SMITHING_TONGS.get(), inTongs.get())), id + ": " + items);
					// The string stored under ItemHeld on the first in-tongs stack must equal the
					// loose part's registry id.
					assertEquals(id, player.m_150109_().f_35974_.stream().filter(s -> s.m_41720_() == inTongs.get()).findFirst().get().m_41783_().m_128461_("ItemHeld"));
					// m_21223_ must stay at 20 here, whereas the no-tongs test expects 19.
					assertEquals(20f, player.m_21223_(), id);
				});
	}

	@Test
	void withoutTongsALooseHotPartBurnsAndStays() {
		// For each of three loose parts, after its own boot, one tick must bring m_21223_ to 19
		// and record DamageTypes.f_268468_. The inventory must still hold just that part.
		for (RegistryObject<Item> loose : List.of(HOT_IRON_INGOT, HOT_SHIELD_FRAME, HOT_IRON_PICKAXE_HEAD)) {
			ServerPlayer player = Main.boot().getSingleplayerServerPlayer();
			player.m_150109_().m_36054_(new ItemStack(loose.get()));
			Main.tick(1);
			assertEquals(19f, player.m_21223_(), loose.getId().toString());
			assertTrue(player.m_21225_().m_276093_(DamageTypes.f_268468_));
			assertEquals(List.of(loose.get()), held(player));
		}
	}

	@Test
	void tooltipsShowTheStageHintOrTheDescriptionWhileLeftShiftIsDown() {
		Minecraft mc = Main.boot();
		// Each item maps to a hint suffix. Its tooltip must be exactly the one line stored under
		// item.hot_iron.tooltips.<hint>.
		Map.of(IRON_PICKAXE_HEAD_IN_TONGS, "polish_it", POLISHED_IRON_PICKAXE_HEAD_IN_TONGS, "heat_it", HOT_IRON_PICKAXE_HEAD_IN_TONGS, "cool_it", HOT_IRON_PICKAXE_HEAD, "pick_it")
				.forEach((item, hint) -> assertEquals(text("item.hot_iron.tooltips." + hint), tooltip(mc, item), item.getId().toString()));

		List<RegistryObject<Item>> described = List.of(SMITHING_HAMMER, SMITHING_TONGS, BELLOWS, ROCK, KNAPPED_ROCK, HOT_IRON_INGOT_IN_TONGS, CRUCIBLE, CHOPPING_STUMP);
		// Right shift is pressed first, so the hold_shift line is checked while only right shift
		// is down. Left shift is then pressed on top of it.
		long window = mc.m_91268_().m_85439_();
		mc.f_91068_.m_90893_(window, GLFW.GLFW_KEY_RIGHT_SHIFT, 0, GLFW.GLFW_PRESS, 0);
		try {
			for (RegistryObject<Item> item : described)
				assertEquals(text("item.hot_iron.tooltips.hold_shift"), tooltip(mc, item), item.getId().toString());
			mc.f_91068_.m_90893_(window, GLFW.GLFW_KEY_LEFT_SHIFT, 0, GLFW.GLFW_PRESS, 0);
			for (RegistryObject<Item> item : described)
				assertEquals(text((item.get() instanceof BlockItem ? "block" : "item") + ".hot_iron." + item.getId().m_135815_() + ".description_0"), tooltip(mc, item));
		} finally {
			mc.f_91068_.m_90893_(window, GLFW.GLFW_KEY_RIGHT_SHIFT, 0, GLFW.GLFW_RELEASE, 0);
			mc.f_91068_.m_90893_(window, GLFW.GLFW_KEY_LEFT_SHIFT, 0, GLFW.GLFW_RELEASE, 0);
		}
	}
}
