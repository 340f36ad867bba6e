/*
 * Checks the JEI integration and the mod's recipe serializers after Main.boot. The first test
 * walks the registered categories in order against a table of recipe type, title, background
 * texture, size and icon. It requires one recipe per category with no two slots at one position,
 * then checks the forging slot layout and the catalysts. The second test builds a minimal JSON
 * recipe for each serializer, reads it, and round-trips it through a network buffer. It then
 * checks that reading fails once one ingredient is removed.
 */
package net.valraro.hotiron;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import io.netty.buffer.Unpooled;
import mezz.jei.api.recipe.RecipeIngredientRole;
import mezz.jei.api.recipe.RecipeType;
import mezz.jei.api.recipe.category.IRecipeCategory;
import mezz.jei.library.gui.elements.DrawableIngredient;
import mezz.jei.library.gui.elements.DrawableResource;
import mezz.jei.library.runtime.JeiRuntime;
import net.minecraft.client.main.Main;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.registries.ForgeRegistries;
import net.valraro.hotiron.init.HotIronModBlocks;
import net.valraro.hotiron.init.HotIronModItems;
import net.valraro.hotiron.init.HotIronModJeiPlugin;

class JeiTest {
	private static Item item(String id) {
		return ForgeRegistries.ITEMS.getValue(new ResourceLocation(id));
	}

	@Test
	void pluginRegistersEightCategoriesWithRecipesSlotsAndCatalysts() {
		Main.boot();
		JeiRuntime jei = JeiRuntime.get();
		// type, title, background texture, width, height, icon
		Object[][] expected = {{HotIronModJeiPlugin.KilnSmelting_Type, "Kiln smelting", "kiln_gui", 84, 50, HotIronModBlocks.JEI_KILN.get()},
				{HotIronModJeiPlugin.KilnMaking_Type, "Kiln Making", "kiln_making", 142, 100, Blocks.f_50076_},
				{HotIronModJeiPlugin.Forging_Type, "Forging", "forging_gui", 143, 73, HotIronModBlocks.SMITHING_ANVIL.get()},
				{HotIronModJeiPlugin.Cooling_Type, "Cooling", "recipe_generic", 78, 42, Items.f_42447_},
				{HotIronModJeiPlugin.Polishing_Type, "Polishing", "polishing_gui", 78, 42, Blocks.f_50623_},
				{HotIronModJeiPlugin.Heating_Type, "Heating", "heating_gui", 78, 42, HotIronModBlocks.HIGH_FIRE.get()},
				{HotIronModJeiPlugin.Chopping_Type, "Chopping", "recipe_generic", 78, 42, HotIronModBlocks.CHOPPING_STUMP.get()},
				{HotIronModJeiPlugin.Alloying_Type, "Alloying", "anvil_gui", 100, 100, HotIronModBlocks.CRUCIBLE.get()}};
		// Categories are matched by index, so the table's row order must equal the order
		// getCategories returns, and the size check fixes the total at eight.
		List<IRecipeCategory<?>> categories = jei.getCategories();
		assertEquals(expected.length, categories.size());
		for (int i = 0; i < expected.length; i++) {
			IRecipeCategory<?> category = categories.get(i);
			assertEquals(expected[i][0], category.getRecipeType());
			assertEquals(expected[i][1], category.getTitle().getString());
			DrawableResource background = (DrawableResource) category.getBackground();
			// Backgrounds must be a DrawableResource under hot_iron:textures/screens. For example,
			// "kiln_gui" gives hot_iron:textures/screens/kiln_gui.png. Any other drawable type
			// makes the cast throw.
			assertEquals(new ResourceLocation("hot_iron", "textures/screens/" + expected[i][2] + ".png"), background.texture());
			assertEquals(List.of(expected[i][3], expected[i][4]), List.of(background.getWidth(), background.getHeight()));
			// The table entry goes through m_5456_ and is compared with the item of the ItemStack
			// wrapped by the icon, so the icon must be a DrawableIngredient over an ItemStack.
			assertEquals(((ItemLike) expected[i][5]).m_5456_(), ((ItemStack) ((DrawableIngredient<?>) category.getIcon()).ingredient()).m_41720_());
			assertEquals(1, jei.getRecipes(category.getRecipeType()).size(), category.getTitle().getString());
			// no slot hides another
			List<JeiRuntime.Slot> shown = jei.getSlots(jei.getRecipes(category.getRecipeType()).get(0));
			// Each slot is mapped to its x and y pair. Three slots where two share a position give
			// 2 distinct pairs against a size of 3, which fails.
			assertEquals(shown.size(), shown.stream().map(s -> List.of(s.x(), s.y())).distinct().count(), category.getTitle().getString());
		}

		// In the single forging recipe, nine slots are inputs and index 4 holds the in-tongs hot
		// iron ingot. Index 9 is the output, at x 105 and y 29, producing the in-tongs iron
		// pickaxe head.
		List<JeiRuntime.Slot> slots = jei.getSlots(jei.getRecipes(HotIronModJeiPlugin.Forging_Type).get(0));
		assertEquals(9, slots.stream().filter(s -> s.role() == RecipeIngredientRole.INPUT).count());
		assertEquals(HotIronModItems.HOT_IRON_INGOT_IN_TONGS.get(), slots.get(4).stacks().get(0).m_41720_());
		JeiRuntime.Slot output = slots.get(9);
		assertEquals(List.of(RecipeIngredientRole.OUTPUT, 105, 29), List.of(output.role(), output.x(), output.y()));
		assertEquals(HotIronModItems.IRON_PICKAXE_HEAD_IN_TONGS.get(), output.stacks().get(0).m_41720_());

		// The two arrays are parallel, pairing each recipe type with the catalyst at the same
		// index, and only the first catalyst returned is compared. Cooling is left out and must
		// have none.
		RecipeType<?>[] withCatalyst = {HotIronModJeiPlugin.KilnSmelting_Type, HotIronModJeiPlugin.Forging_Type, HotIronModJeiPlugin.Polishing_Type, HotIronModJeiPlugin.Heating_Type,
				HotIronModJeiPlugin.Chopping_Type, HotIronModJeiPlugin.Alloying_Type};
		ItemLike[] catalysts = {HotIronModBlocks.JEI_KILN.get(), HotIronModBlocks.SMITHING_ANVIL.get(), Blocks.f_50623_, HotIronModBlocks.HIGH_FIRE.get(),
				HotIronModBlocks.CHOPPING_STUMP.get(), HotIronModBlocks.CRUCIBLE.get()};
		for (int i = 0; i < withCatalyst.length; i++)
			assertEquals(catalysts[i].m_5456_(), jei.getCatalysts(withCatalyst[i]).get(0).m_41720_());
		assertTrue(jei.getCatalysts(HotIronModJeiPlugin.Cooling_Type).isEmpty());
	}

	@Test
	@SuppressWarnings({"unchecked", "rawtypes"})
	void eachSerializerReadsItsJsonRejectsTooFewIngredientsAndRoundTripsTheNetwork() {
		Main.boot();
		// type, fixed ingredient count
		Object[][] types = {{"kiln_smelting", 1}, {"kiln_making", 17}, {"forging", 9}, {"cooling", 1}, {"polishing", 1}, {"heating", 1}, {"chopping", 1}, {"alloying", 4}};
		for (Object[] type : types) {
			RecipeSerializer serializer = ForgeRegistries.RECIPE_SERIALIZERS.getValue(new ResourceLocation("hot_iron", (String) type[0]));
			int count = (Integer) type[1];
			JsonArray ingredients = new JsonArray();
			for (int i = 0; i < count; i++)
				ingredients.add(JsonParser.parseString(i == count - 1 ? "{\"item\":\"minecraft:oak_log\"}" : "[]"));
			JsonObject json = new JsonObject();
			json.add("ingredients", ingredients);
			// An output count of 3 is used so the check can tell a kept count from the default of
			// one.
			json.add("output", JsonParser.parseString("{\"item\":\"minecraft:iron_ingot\",\"count\":3}"));
			ResourceLocation id = new ResourceLocation("hot_iron", "test");

			// The raw RecipeSerializer type lets one loop call every serializer without naming its
			// recipe class.
			Recipe<?> recipe = serializer.m_6729_(id, json);
			assertEquals(count, recipe.m_7527_().size(), (String) type[0]);
			assertTrue(recipe.m_7527_().get(count - 1).test(new ItemStack(item("minecraft:oak_log"))));
			assertEquals(3, recipe.m_8043_(null).m_41613_());
			assertEquals(item("minecraft:iron_ingot"), recipe.m_8043_(null).m_41720_());

			FriendlyByteBuf buffer = new FriendlyByteBuf(Unpooled.buffer());
			serializer.m_6178_(buffer, recipe);
			Recipe<?> read = serializer.m_8005_(id, buffer);
			assertEquals(count, read.m_7527_().size());
			assertTrue(read.m_7527_().get(count - 1).test(new ItemStack(item("minecraft:oak_log"))));
			// When count is above 1, slot 0 is one of the empty-array ingredients and must accept
			// ItemStack.f_41583_ after the round trip. When count is 1, slot 0 is the oak-log
			// ingredient and must reject it.
			assertEquals(count > 1, read.m_7527_().get(0).test(ItemStack.f_41583_));
			// Outputs are compared through toString, so item and count must match, not object
			// identity.
			assertEquals(recipe.m_8043_(null).toString(), read.m_8043_(null).toString());

			// Removing the first entry leaves count - 1 ingredients, for example 8 for forging.
			// Reading the same JSON must then throw IndexOutOfBoundsException.
			ingredients.remove(0);
			assertThrows(IndexOutOfBoundsException.class, () -> serializer.m_6729_(id, json), (String) type[0]);
		}
	}
}
