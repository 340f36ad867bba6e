/*
 * Shows a kiln making recipe in JEI. The background is a 142 by 100 region of the kiln_making
 * texture, and the icon is a vanilla block's item stack. Each recipe gets seventeen input slots
 * and one output slot. setRecipe reads ingredient indices 0 to 16, the same count
 * KilnMakingRecipe's JSON reader always builds, so each loaded recipe fills every slot.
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

public class KilnMakingRecipeCategory implements IRecipeCategory<KilnMakingRecipe> {
    public final static ResourceLocation UID = new ResourceLocation("hot_iron", "kiln_making");
    public final static ResourceLocation TEXTURE = new ResourceLocation("hot_iron",
            "textures/screens/kiln_making.png");
    private final IDrawable background;
    private final IDrawable icon;

    public KilnMakingRecipeCategory(IGuiHelper helper) {
        // Takes the region from the texture's top-left corner, 142 pixels wide and 100 high. All
        // slot coordinates are relative to it.
        this.background = helper.createDrawable(TEXTURE, 0, 0, 142, 100);
        // Unlike the other categories, the icon comes from a vanilla block rather than a block
        // registered in HotIronModBlocks.
        this.icon = helper.createDrawableIngredient(VanillaTypes.ITEM_STACK, new ItemStack(Blocks.f_50076_.m_5456_()));
    }

    @Override
    public RecipeType<KilnMakingRecipe> getRecipeType() {
        return HotIronModJeiPlugin.KilnMaking_Type;
    }

    @Override
    public Component getTitle() {
        return Component.m_237113_("Kiln Making");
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
    public void setRecipe(IRecipeLayoutBuilder builder, KilnMakingRecipe recipe, IFocusGroup focuses) {
        // The first block is a 3x3 grid with a 16 pixel step, at x 12/28/44 and y 25/41/57, filled
        // row by row so that index = row * 3 + column. For example, index 7 is row 2, column 1,
        // which gives (28, 57). A list shorter than 17 entries makes one of these get calls throw.
        builder.addSlot(RecipeIngredientRole.INPUT, 12, 25).addIngredients(recipe.m_7527_().get(0));
        builder.addSlot(RecipeIngredientRole.INPUT, 28, 25).addIngredients(recipe.m_7527_().get(1));
        builder.addSlot(RecipeIngredientRole.INPUT, 44, 25).addIngredients(recipe.m_7527_().get(2));
        builder.addSlot(RecipeIngredientRole.INPUT, 12, 41).addIngredients(recipe.m_7527_().get(3));
        builder.addSlot(RecipeIngredientRole.INPUT, 28, 41).addIngredients(recipe.m_7527_().get(4));
        builder.addSlot(RecipeIngredientRole.INPUT, 44, 41).addIngredients(recipe.m_7527_().get(5));
        builder.addSlot(RecipeIngredientRole.INPUT, 12, 57).addIngredients(recipe.m_7527_().get(6));
        builder.addSlot(RecipeIngredientRole.INPUT, 28, 57).addIngredients(recipe.m_7527_().get(7));
        builder.addSlot(RecipeIngredientRole.INPUT, 44, 57).addIngredients(recipe.m_7527_().get(8));
        // Indices 9-16 form a second 3x3 block at x 81/97/113 with the output at its centre (97, 41).
        // Indices 9-11 are the top row, 12 and 13 the middle left and right, and 14-16 the bottom
        // row.
        builder.addSlot(RecipeIngredientRole.INPUT, 81, 25).addIngredients(recipe.m_7527_().get(9));
        builder.addSlot(RecipeIngredientRole.INPUT, 97, 25).addIngredients(recipe.m_7527_().get(10));
        builder.addSlot(RecipeIngredientRole.INPUT, 113, 25).addIngredients(recipe.m_7527_().get(11));
        builder.addSlot(RecipeIngredientRole.INPUT, 81, 41).addIngredients(recipe.m_7527_().get(12));
        builder.addSlot(RecipeIngredientRole.INPUT, 113, 41).addIngredients(recipe.m_7527_().get(13));
        builder.addSlot(RecipeIngredientRole.INPUT, 81, 57).addIngredients(recipe.m_7527_().get(14));
        builder.addSlot(RecipeIngredientRole.INPUT, 97, 57).addIngredients(recipe.m_7527_().get(15));
        builder.addSlot(RecipeIngredientRole.INPUT, 113, 57).addIngredients(recipe.m_7527_().get(16));
        // The output stack comes from m_8043_, which KilnMakingRecipe implements without using its
        // argument, so null is accepted.
        builder.addSlot(RecipeIngredientRole.OUTPUT, 97, 41).addItemStack(recipe.m_8043_(null));
    }

}
