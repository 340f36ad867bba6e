/*
 * Tells JEI how to show a chopping recipe: a 78 by 42 region from the top-left corner of the
 * generic recipe texture as background, the chopping stump block's item as icon, and a fixed
 * title. setRecipe puts the single input at (12, 14) and the output 39 pixels to its right at (51,
 * 14).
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
import net.valraro.hotiron.init.HotIronModBlocks;
import net.valraro.hotiron.init.HotIronModJeiPlugin;

public class ChoppingRecipeCategory implements IRecipeCategory<ChoppingRecipe> {

    /**
     * Same namespace and path as ChoppingRecipe.Serializer.ID.
     */
    public final static ResourceLocation UID = new ResourceLocation("hot_iron", "chopping");
    public final static ResourceLocation TEXTURE = new ResourceLocation("hot_iron", "textures/screens/recipe_generic.png");

    private final IDrawable background;
    private final IDrawable icon;

    public ChoppingRecipeCategory(IGuiHelper helper) {
        this.background = helper.createDrawable(TEXTURE, 0, 0, 78, 42);
        this.icon = helper.createDrawableIngredient(VanillaTypes.ITEM_STACK, new ItemStack(HotIronModBlocks.CHOPPING_STUMP.get().m_5456_()));
    }
    @Override
    public RecipeType<ChoppingRecipe> getRecipeType() {
        return HotIronModJeiPlugin.Chopping_Type;
    }

    @Override
    public Component getTitle() {
        return Component.m_237113_("Chopping");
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
    public void setRecipe(IRecipeLayoutBuilder builder, ChoppingRecipe recipe, IFocusGroup focuses) {
        // Only index 0 is read, so a recipe needs at least one ingredient; any further entries are
        // not shown.
        builder.addSlot(RecipeIngredientRole.INPUT, 12, 14).addIngredients(recipe.m_7527_().get(0));
        // null is accepted here because m_8043_ never reads its argument.
        builder.addSlot(RecipeIngredientRole.OUTPUT, 51, 14).addItemStack(recipe.m_8043_(null));
    }

}
