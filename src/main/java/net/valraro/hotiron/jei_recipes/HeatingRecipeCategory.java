/*
 * Shows a heating recipe in JEI. The background is a 78 by 42 region of the heating screen
 * texture, and the icon is a HIGH_FIRE block stack. One input slot and one output slot sit side by
 * side on the same row, y 14.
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

public class HeatingRecipeCategory implements IRecipeCategory<HeatingRecipe> {
    public final static ResourceLocation UID = new ResourceLocation("hot_iron", "heating");
    public final static ResourceLocation TEXTURE = new ResourceLocation("hot_iron", "textures/screens/heating_gui.png");


    private final IDrawable background;
    private final IDrawable icon;

    public HeatingRecipeCategory(IGuiHelper helper){
        // Takes the region from the texture's top-left corner, 78 pixels wide and 42 high. Slot
        // positions below are relative to this area.
        this.background = helper.createDrawable(TEXTURE, 0, 0, 78, 42);
        this.icon = helper.createDrawableIngredient(VanillaTypes.ITEM_STACK,
                new ItemStack(HotIronModBlocks.HIGH_FIRE.get().m_5456_()));
    }


    @Override
    public RecipeType<HeatingRecipe> getRecipeType() {
        return HotIronModJeiPlugin.Heating_Type;
    }

    @Override
    public Component getTitle() {
        return Component.m_237113_("Heating");
    }

    @Override
    public IDrawable getBackground() {
        return this.background;
    }

    @Override
    public IDrawable getIcon() {
        return icon;
    }

    @Override
    public void setRecipe(IRecipeLayoutBuilder builder, HeatingRecipe recipe, IFocusGroup focuses) {
        // Reads only index 0, which matches the one-entry list HeatingRecipe's JSON reader builds.
        // A recipe read from the network with zero entries would make get throw.
        builder.addSlot(RecipeIngredientRole.INPUT, 12, 14).addIngredients(recipe.m_7527_().get(0));
        builder.addSlot(RecipeIngredientRole.OUTPUT, 51, 14).addItemStack(recipe.m_8043_(null));

    }


}
