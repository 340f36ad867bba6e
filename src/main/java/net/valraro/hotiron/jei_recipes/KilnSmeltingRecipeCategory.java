/*
 * Describes how kiln smelting recipes look in the JEI recipe viewer: a cropped area of the kiln
 * screen texture as the background, the kiln block's item as the tab icon, and one input slot and
 * one output slot. JEI builds it once with its GUI helper, reads its type, title and drawables,
 * then calls setRecipe for each recipe it shows.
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

public class KilnSmeltingRecipeCategory implements IRecipeCategory<KilnSmeltingRecipe> {

    public static final ResourceLocation UID = new ResourceLocation("hot_iron", "kiln_smelting");
    public static final ResourceLocation TEXTURE = new ResourceLocation("hot_iron", "textures/screens/kiln_gui.png");

    private final IDrawable background;
    private final IDrawable icon;

    public KilnSmeltingRecipeCategory(IGuiHelper helper) {
        // Crops an 84 by 50 area from the texture's top-left corner; the slot positions in
        // setRecipe are offsets inside this area.
        background = helper.createDrawable(TEXTURE, 0, 0, 84, 50);
        icon = helper.createDrawableIngredient(VanillaTypes.ITEM_STACK, new ItemStack(HotIronModBlocks.JEI_KILN.get().m_5456_()));
    }

    @Override
    public RecipeType<KilnSmeltingRecipe> getRecipeType() {
        return HotIronModJeiPlugin.KilnSmelting_Type;
    }

    @Override
    public Component getTitle() {
        return Component.m_237113_("Kiln smelting");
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
    public void setRecipe(IRecipeLayoutBuilder builder, KilnSmeltingRecipe recipe, IFocusGroup focuses) {
        // Only the first entry of the ingredient list is shown, so the list must hold at least one
        // entry or get(0) throws.
        builder.addSlot(RecipeIngredientRole.INPUT, 6, 28).addIngredients(recipe.m_7527_().get(0));
        builder.addSlot(RecipeIngredientRole.OUTPUT, 62, 28).addItemStack(recipe.m_8043_(null));
    }
}
