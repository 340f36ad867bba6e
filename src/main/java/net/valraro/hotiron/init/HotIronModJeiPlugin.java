/*
 * Connects the mod's eight custom recipe kinds to JEI so they can be browsed in its recipe viewer.
 * Each static RecipeType pairs a category UID with a recipe class, and that one object ties
 * together the three hooks JEI calls. Categories are added first. Recipe lists read from the
 * recipe manager are then filed under those types. Finally, mod and vanilla blocks are attached as
 * catalysts. A type whose category was never added has nowhere to show its recipes, so every
 * RecipeType here must point at the UID of a category created in registerCategories.
 */
package net.valraro.hotiron.init;

import java.util.List;
import java.util.Objects;

import mezz.jei.api.IModPlugin;
import mezz.jei.api.JeiPlugin;
import mezz.jei.api.recipe.RecipeType;
import mezz.jei.api.registration.IRecipeCatalystRegistration;
import mezz.jei.api.registration.IRecipeCategoryRegistration;
import mezz.jei.api.registration.IRecipeRegistration;

import net.minecraft.client.Minecraft;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.level.block.Blocks;
import net.valraro.hotiron.jei_recipes.AlloyingRecipe;
import net.valraro.hotiron.jei_recipes.AlloyingRecipeCategory;
import net.valraro.hotiron.jei_recipes.ChoppingRecipe;
import net.valraro.hotiron.jei_recipes.ChoppingRecipeCategory;
import net.valraro.hotiron.jei_recipes.CoolingRecipe;
import net.valraro.hotiron.jei_recipes.CoolingRecipeCategory;
import net.valraro.hotiron.jei_recipes.ForgingRecipe;
import net.valraro.hotiron.jei_recipes.ForgingRecipeCategory;
import net.valraro.hotiron.jei_recipes.HeatingRecipe;
import net.valraro.hotiron.jei_recipes.HeatingRecipeCategory;
import net.valraro.hotiron.jei_recipes.KilnMakingRecipe;
import net.valraro.hotiron.jei_recipes.KilnMakingRecipeCategory;
import net.valraro.hotiron.jei_recipes.KilnSmeltingRecipe;
import net.valraro.hotiron.jei_recipes.KilnSmeltingRecipeCategory;
import net.valraro.hotiron.jei_recipes.PolishingRecipe;
import net.valraro.hotiron.jei_recipes.PolishingRecipeCategory;

/**
 * JEI discovers and instantiates classes carrying the JeiPlugin annotation, so this class needs no
 * constructor call of its own.
 */
@JeiPlugin
public class HotIronModJeiPlugin implements IModPlugin {

    /**
     * JEI matches recipes and catalysts to categories through these objects, so each must carry
     * the same UID and recipe class as the category it feeds; for example, KilnSmelting_Type uses
     * KilnSmeltingRecipeCategory.UID with KilnSmeltingRecipe.class.
     */
    public static RecipeType<KilnSmeltingRecipe> KilnSmelting_Type = new RecipeType<>(KilnSmeltingRecipeCategory.UID, KilnSmeltingRecipe.class);
    public static RecipeType<KilnMakingRecipe> KilnMaking_Type = new RecipeType<>(KilnMakingRecipeCategory.UID, KilnMakingRecipe.class);
    public static RecipeType<ForgingRecipe> Forging_Type = new RecipeType<>(ForgingRecipeCategory.UID, ForgingRecipe.class);
    public static RecipeType<CoolingRecipe> Cooling_Type = new RecipeType<>(CoolingRecipeCategory.UID, CoolingRecipe.class);
    public static RecipeType<PolishingRecipe> Polishing_Type = new RecipeType<>(PolishingRecipeCategory.UID, PolishingRecipe.class);
    public static RecipeType<HeatingRecipe> Heating_Type = new RecipeType<>(HeatingRecipeCategory.UID, HeatingRecipe.class);
    public static RecipeType<ChoppingRecipe> Chopping_Type = new RecipeType<>(ChoppingRecipeCategory.UID, ChoppingRecipe.class);
    public static RecipeType<AlloyingRecipe> Alloying_Type = new RecipeType<>(AlloyingRecipeCategory.UID, AlloyingRecipe.class);

    @Override
    public ResourceLocation getPluginUid() {
        // The string parses as namespace hot_iron and path jei_plugin, and JEI uses it to tell
        // this plugin apart from others.
        return new ResourceLocation("hot_iron:jei_plugin");
    }

    @Override
    public void registerCategories(IRecipeCategoryRegistration registration) {
        // Each category is built with the IGuiHelper that JEI supplies through the registration,
        // fetched again for each of the eight calls.
        registration.addRecipeCategories(
                new KilnSmeltingRecipeCategory(registration.getJeiHelpers().getGuiHelper())
        );
        registration.addRecipeCategories(
                new KilnMakingRecipeCategory(registration.getJeiHelpers().getGuiHelper())
        );
        registration.addRecipeCategories(
                new ForgingRecipeCategory(registration.getJeiHelpers().getGuiHelper())
        );
        registration.addRecipeCategories(
                new CoolingRecipeCategory(registration.getJeiHelpers().getGuiHelper())
        );
        registration.addRecipeCategories(
                new PolishingRecipeCategory(registration.getJeiHelpers().getGuiHelper())
        );
        registration.addRecipeCategories(
                new HeatingRecipeCategory(registration.getJeiHelpers().getGuiHelper())
        );
        registration.addRecipeCategories(
                new ChoppingRecipeCategory(registration.getJeiHelpers().getGuiHelper())
        );
        registration.addRecipeCategories(
                new AlloyingRecipeCategory(registration.getJeiHelpers().getGuiHelper())
        );
    }

    @Override
    public void registerRecipes(IRecipeRegistration registration) {
        // requireNonNull throws NullPointerException at this point when f_91073_ is null, so
        // registration stops here rather than failing later inside the chained m_7465_() call.
        RecipeManager recipeManager = Objects.requireNonNull(Minecraft.m_91087_().f_91073_).m_7465_();

        // Each pair reads the list m_44013_ returns for one recipe Type.INSTANCE and files it
        // under the matching JEI type; an empty list just leaves that category with nothing to
        // show.
        List<KilnSmeltingRecipe> KilnSmeltingRecipes = recipeManager.m_44013_(KilnSmeltingRecipe.Type.INSTANCE);
        registration.addRecipes(KilnSmelting_Type, KilnSmeltingRecipes);

        List<KilnMakingRecipe> KilnMakingRecipes = recipeManager.m_44013_(KilnMakingRecipe.Type.INSTANCE);
        registration.addRecipes(KilnMaking_Type, KilnMakingRecipes);

        List<ForgingRecipe> ForgingRecipes = recipeManager.m_44013_(ForgingRecipe.Type.INSTANCE);
        registration.addRecipes(Forging_Type, ForgingRecipes);

        List<CoolingRecipe> CoolingRecipes = recipeManager.m_44013_(CoolingRecipe.Type.INSTANCE);
        registration.addRecipes(Cooling_Type, CoolingRecipes);

        List<PolishingRecipe> PolishingRecipes = recipeManager.m_44013_(PolishingRecipe.Type.INSTANCE);
        registration.addRecipes(Polishing_Type, PolishingRecipes);

        List<HeatingRecipe> HeatingRecipes = recipeManager.m_44013_(HeatingRecipe.Type.INSTANCE);
        registration.addRecipes(Heating_Type, HeatingRecipes);

        List<ChoppingRecipe> ChoppingRecipes = recipeManager.m_44013_(ChoppingRecipe.Type.INSTANCE);
        registration.addRecipes(Chopping_Type, ChoppingRecipes);

        List<AlloyingRecipe> AlloyingRecipes = recipeManager.m_44013_(AlloyingRecipe.Type.INSTANCE);
        registration.addRecipes(Alloying_Type, AlloyingRecipes);
    }

    @Override
    public void registerRecipeCatalysts(IRecipeCatalystRegistration registration) {
        // Six types get a catalyst here, while KilnMaking_Type and Cooling_Type get none. Each
        // ItemStack wraps the item that m_5456_() returns for the block, because JEI shows
        // catalysts as item stacks.
        registration.addRecipeCatalyst(new ItemStack(HotIronModBlocks.JEI_KILN.get().m_5456_()), KilnSmelting_Type);
        registration.addRecipeCatalyst(new ItemStack(HotIronModBlocks.SMITHING_ANVIL.get().m_5456_()), Forging_Type);
        // Polishing uses the vanilla Blocks.f_50623_ rather than a block from this mod.
        registration.addRecipeCatalyst(new ItemStack(Blocks.f_50623_.m_5456_()), Polishing_Type);
        registration.addRecipeCatalyst(new ItemStack(HotIronModBlocks.HIGH_FIRE.get().m_5456_()), Heating_Type);
        registration.addRecipeCatalyst(new ItemStack(HotIronModBlocks.CHOPPING_STUMP.get().m_5456_()), Chopping_Type);
        registration.addRecipeCatalyst(new ItemStack(HotIronModBlocks.CRUCIBLE.get().m_5456_()), Alloying_Type);
    }
}
