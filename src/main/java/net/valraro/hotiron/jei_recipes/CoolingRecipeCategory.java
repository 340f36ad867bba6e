/*
 * Tells JEI how to draw a cooling recipe: a 78 by 42 region of the generic recipe texture as
 * background, an Items.f_42447_ stack as icon, and a fixed title. setRecipe shows one input at
 * (12, 14) and the output at (51, 14), the same layout as the chopping category.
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
import net.minecraft.world.item.Items;
import net.valraro.hotiron.init.HotIronModJeiPlugin;

public class CoolingRecipeCategory implements IRecipeCategory<CoolingRecipe> {

    /**
     * Matches CoolingRecipe.Serializer.ID in namespace and path.
     */
    public final static ResourceLocation UID = new ResourceLocation("hot_iron", "cooling");
    public final static ResourceLocation TEXTURE = new ResourceLocation("hot_iron", "textures/screens/recipe_generic.png");

    private final IDrawable background;
    private final IDrawable icon;

    public CoolingRecipeCategory(IGuiHelper helper) {
        this.background = helper.createDrawable(TEXTURE, 0, 0, 78, 42);
        this.icon = helper.createDrawableIngredient(VanillaTypes.ITEM_STACK, new ItemStack(Items.f_42447_));
    }
    @Override
    public RecipeType<CoolingRecipe> getRecipeType() {
        return HotIronModJeiPlugin.Cooling_Type;
    }

    @Override
    public Component getTitle() {
        return Component.m_237113_("Cooling");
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
    public void setRecipe(IRecipeLayoutBuilder builder, CoolingRecipe recipe, IFocusGroup focuses) {
        // Only index 0 is read; a recipe with no ingredients would make get throw, and any extra
        // ones stay hidden.
        builder.addSlot(RecipeIngredientRole.INPUT, 12, 14).addIngredients(recipe.m_7527_().get(0));
        // A null registry is accepted, since m_8043_ ignores it.
        builder.addSlot(RecipeIngredientRole.OUTPUT, 51, 14).addItemStack(recipe.m_8043_(null));
    }

}
