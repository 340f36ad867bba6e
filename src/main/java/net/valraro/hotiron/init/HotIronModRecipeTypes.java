/*
 * Registers the serializers for the mod's eight custom recipe kinds under the hot_iron namespace,
 * starting from the mod construction event.
 */
package net.valraro.hotiron.init;

import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLConstructModEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.valraro.hotiron.jei_recipes.AlloyingRecipe;
import net.valraro.hotiron.jei_recipes.ChoppingRecipe;
import net.valraro.hotiron.jei_recipes.CoolingRecipe;
import net.valraro.hotiron.jei_recipes.ForgingRecipe;
import net.valraro.hotiron.jei_recipes.HeatingRecipe;
import net.valraro.hotiron.jei_recipes.KilnMakingRecipe;
import net.valraro.hotiron.jei_recipes.KilnSmeltingRecipe;
import net.valraro.hotiron.jei_recipes.PolishingRecipe;

@Mod.EventBusSubscriber(modid = "hot_iron", bus = Mod.EventBusSubscriber.Bus.MOD)
public class HotIronModRecipeTypes {
	public static final DeferredRegister<RecipeSerializer<?>> SERIALIZERS = DeferredRegister.create(ForgeRegistries.RECIPE_SERIALIZERS, "hot_iron");

	@SubscribeEvent
	public static void register(FMLConstructModEvent event) {
		IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
		// enqueueWork defers this block to run on the main thread after the parallel event
		// dispatch. Inside it, the register is attached to the mod bus first and its entries are
		// added afterwards. This order is accepted as long as every entry is added before Forge
		// fires its registry event.
		event.enqueueWork(() -> {
			SERIALIZERS.register(bus);
			// Each name becomes a serializer id such as hot_iron:kiln_smelting, which a recipe
			// JSON's type field names so that it is read with that serializer. Each supplier
			// returns the shared Serializer.INSTANCE instead of building a new object.
			SERIALIZERS.register("kiln_smelting", () -> KilnSmeltingRecipe.Serializer.INSTANCE);
			SERIALIZERS.register("kiln_making", () -> KilnMakingRecipe.Serializer.INSTANCE);
			SERIALIZERS.register("forging", () -> ForgingRecipe.Serializer.INSTANCE);
			SERIALIZERS.register("cooling", () -> CoolingRecipe.Serializer.INSTANCE);
			SERIALIZERS.register("polishing", () -> PolishingRecipe.Serializer.INSTANCE);
			SERIALIZERS.register("heating", () -> HeatingRecipe.Serializer.INSTANCE);
			SERIALIZERS.register("chopping", () -> ChoppingRecipe.Serializer.INSTANCE);
			SERIALIZERS.register("alloying", () -> AlloyingRecipe.Serializer.INSTANCE);
		});
	}
}
