/*
 * Tells JEI how to draw an alloying recipe: a 100 by 100 region from the top-left corner of the
 * anvil GUI texture as background, the crucible block's item as icon, and a fixed title. setRecipe
 * places the four ingredients left to right, 20 pixels apart at y 10 (x 0, 20, 40, 60), and puts
 * the output at x 80 on the same row.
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

public class AlloyingRecipeCategory implements IRecipeCategory<AlloyingRecipe> {

    /**
     * Same namespace and path as AlloyingRecipe.Serializer.ID.
     */
    public final static ResourceLocation UID = new ResourceLocation("hot_iron", "alloying");
    public final static ResourceLocation TEXTURE = new ResourceLocation("hot_iron", "textures/screens/anvil_gui.png");

    private final IDrawable background;
    private final IDrawable icon;

    public AlloyingRecipeCategory(IGuiHelper helper) {
        this.background = helper.createDrawable(TEXTURE, 0, 0, 100, 100);
        this.icon = helper.createDrawableIngredient(VanillaTypes.ITEM_STACK, new ItemStack(HotIronModBlocks.CRUCIBLE.get().m_5456_()));
    }
    @Override
    public RecipeType<AlloyingRecipe> getRecipeType() {
        return HotIronModJeiPlugin.Alloying_Type;
    }

    @Override
    public Component getTitle() {
        return Component.m_237113_("Alloying");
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
    public void setRecipe(IRecipeLayoutBuilder builder, AlloyingRecipe recipe, IFocusGroup focuses) {
        // Indexes 0 to 3 are read without checking the size: JSON-built recipes always have four,
        // but a recipe decoded from the network with a smaller count would make get throw here.
        builder.addSlot(RecipeIngredientRole.INPUT, 0, 10).addIngredients(recipe.m_7527_().get(0));
        builder.addSlot(RecipeIngredientRole.INPUT, 20, 10).addIngredients(recipe.m_7527_().get(1));
        builder.addSlot(RecipeIngredientRole.INPUT, 40, 10).addIngredients(recipe.m_7527_().get(2));
        builder.addSlot(RecipeIngredientRole.INPUT, 60, 10).addIngredients(recipe.m_7527_().get(3));

        // m_8043_ ignores its argument, so null is passed for the registry.
        builder.addSlot(RecipeIngredientRole.OUTPUT, 80, 10).addItemStack(recipe.m_8043_(null));
    }

}
