/*
 * Describes how polishing recipes look in the JEI viewer: a 78 by 42 crop of the polishing screen
 * texture as the background, the item of Blocks.f_50623_ as the tab icon, and one input beside one
 * output. JEI builds it with its GUI helper, reads its type, title and drawables, then calls
 * setRecipe for each recipe it shows.
 */
package net.valraro.hotiron.jei_recipes;

import mezz.jei.api.constants.VanillaTypes;
import mezz.jei.api.gui.builder.IRecipeLayoutBuilder;
import mezz.jei.api.gui.drawable.IDrawable;
import mezz.jei.api.helpers.IGuiHelper;
import mezz.jei.api.recipe.IFocusGroup;
import mezz.jei.api.recipe.RecipeIngredientRole;
import mezz.jei.api.recipe.RecipeType;
import mezz.jei.api.recipe.category.IRecipeCategory;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;
import net.valraro.hotiron.init.HotIronModJeiPlugin;

public class PolishingRecipeCategory implements IRecipeCategory<PolishingRecipe> {

    public static final ResourceLocation UID = new ResourceLocation("hot_iron", "polishing");
    public static final ResourceLocation TEXTURE = new ResourceLocation("hot_iron", "textures/screens/polishing_gui.png");

    private final IDrawable background;
    private final IDrawable icon;

    public PolishingRecipeCategory(IGuiHelper helper) {
        // The slot coordinates in setRecipe, 12,14 and 51,14, are measured from the top-left of
        // this crop.
        background = helper.createDrawable(TEXTURE, 0, 0, 78, 42);
        icon = helper.createDrawableIngredient(VanillaTypes.ITEM_STACK, new ItemStack(Blocks.f_50623_.m_5456_()));
    }

    @Override
    public RecipeType<PolishingRecipe> getRecipeType() {
        return HotIronModJeiPlugin.Polishing_Type;
    }

    @Override
    public Component getTitle() {
        return Component.m_237113_("Polishing");
    }

    @Override
    public IDrawable getBackground() {
        return background;
    }

    @Override
    public IDrawable getIcon() {
        return icon;
    }

    @Override
    public void setRecipe(IRecipeLayoutBuilder builder, PolishingRecipe recipe, IFocusGroup focuses) {
        // Reads entry 0 of the ingredient list. Recipes built from JSON always have exactly one,
        // but a recipe read from a buffer with a count of zero would make get(0) throw.
        builder.addSlot(RecipeIngredientRole.INPUT, 12, 14).addIngredients(recipe.m_7527_().get(0));
        // m_8043_ on PolishingRecipe ignores its argument, so null is accepted here.
        builder.addSlot(RecipeIngredientRole.OUTPUT, 51, 14).addItemStack(recipe.m_8043_(null));
    }
}
