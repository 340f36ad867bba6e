/*
 * Shows a forging recipe in JEI. The background is a fixed 143 by 73 region of the forging screen
 * texture, and the tab icon is a SMITHING_ANVIL stack. Each recipe gets nine input slots and one
 * output slot. JEI builds one instance from its GUI helper, then calls setRecipe once for each
 * recipe it displays, and that call places the ingredients.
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

public class ForgingRecipeCategory implements IRecipeCategory<ForgingRecipe> {

    public final static ResourceLocation UID = new ResourceLocation("hot_iron", "forging");
    public final static ResourceLocation TEXTURE = new ResourceLocation("hot_iron",
            "textures/screens/forging_gui.png");
    private final IDrawable background;
    private final IDrawable icon;

    public ForgingRecipeCategory(IGuiHelper helper) {
        // Takes the region starting at the texture's top-left corner, 143 pixels wide and 73 high.
        // Every slot coordinate in setRecipe is relative to this area.
        this.background = helper.createDrawable(TEXTURE, 0, 0, 143, 73);
        this.icon = helper.createDrawableIngredient(VanillaTypes.ITEM_STACK,
                new ItemStack(HotIronModBlocks.SMITHING_ANVIL.get().m_5456_()));
    }

    @Override
    public RecipeType<ForgingRecipe> getRecipeType() {
        return HotIronModJeiPlugin.Forging_Type;
    }

    @Override
    public Component getTitle() {
        return Component.m_237113_("Forging");
    }

    @Override
    public IDrawable getBackground() {
        return this.background;
    }

    @Override
    public IDrawable getIcon() {
        return this.icon;
    }

    @Override
    public void setRecipe(IRecipeLayoutBuilder builder, ForgingRecipe recipe, IFocusGroup focuses) {
        // The inputs form a 3x3 grid with an 18 pixel step, at x 11/29/47 and y 11/29/47, filled
        // row by row so that index = row * 3 + column. For example, index 5 is row 1, column 2,
        // which gives (47, 29). The list returned by m_7527_ must hold at least nine entries, or
        // get throws IndexOutOfBoundsException.
        builder.addSlot(RecipeIngredientRole.INPUT, 11, 11).addIngredients(recipe.m_7527_().get(0));
        builder.addSlot(RecipeIngredientRole.INPUT, 29, 11).addIngredients(recipe.m_7527_().get(1));
        builder.addSlot(RecipeIngredientRole.INPUT, 47, 11).addIngredients(recipe.m_7527_().get(2));
        builder.addSlot(RecipeIngredientRole.INPUT, 11, 29).addIngredients(recipe.m_7527_().get(3));
        builder.addSlot(RecipeIngredientRole.INPUT, 29, 29).addIngredients(recipe.m_7527_().get(4));
        builder.addSlot(RecipeIngredientRole.INPUT, 47, 29).addIngredients(recipe.m_7527_().get(5));
        builder.addSlot(RecipeIngredientRole.INPUT, 11, 47).addIngredients(recipe.m_7527_().get(6));
        builder.addSlot(RecipeIngredientRole.INPUT, 29, 47).addIngredients(recipe.m_7527_().get(7));
        builder.addSlot(RecipeIngredientRole.INPUT, 47, 47).addIngredients(recipe.m_7527_().get(8));
        // The output sits at y 29, level with the middle grid row and to the right of the grid.
        builder.addSlot(RecipeIngredientRole.OUTPUT, 105, 29).addItemStack(recipe.m_8043_(null));
    }

}
