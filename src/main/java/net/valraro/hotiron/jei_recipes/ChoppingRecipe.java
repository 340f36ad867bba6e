/*
 * Holds one chopping recipe as an id, an output stack and an ingredient list, with a singleton
 * Type and a Serializer that builds instances from JSON or from a network buffer. From JSON only
 * the first element of the 'ingredients' array is used, which gives a one-entry list. From the
 * network the length is whatever count leads the buffer. m_6178_ writes that count, each
 * ingredient, then the output, and m_8005_ reads them in the same order.
 */
package net.valraro.hotiron.jei_recipes;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import javax.annotation.Nullable;

import net.minecraft.core.NonNullList;
import net.minecraft.core.RegistryAccess;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.GsonHelper;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.item.crafting.ShapedRecipe;
import net.minecraft.world.level.Level;

public class ChoppingRecipe implements Recipe<SimpleContainer> {
    private final ResourceLocation id;
    private final ItemStack output;
    /**
     * Slot order matters, because ChoppingRecipeCategory reads entry 0 as the single input.
     */
    private final NonNullList<Ingredient> recipeItems;

    public ChoppingRecipe(ResourceLocation id, ItemStack output,
                          NonNullList<Ingredient> recipeItems) {
        this.id = id;
        this.output = output;
        this.recipeItems = recipeItems;
    }

    @Override
    public boolean m_5818_(SimpleContainer pContainer, Level pLevel) {
        // Both this branch and the fall-through return false, so the container and the level never
        // change the result.
        if (pLevel.m_5776_()) {
            return false;
        }

        return false;
    }

    @Override
    public NonNullList<Ingredient> m_7527_() {
        return recipeItems;
    }

    @Override
    public ItemStack m_5874_(SimpleContainer pContainer, RegistryAccess pRegistryAccess) {
        // Returns the output field itself; m_8043_ returns output.m_41777_() instead.
        return output;
    }

    @Override
    public boolean m_8004_(int pWidth, int pHeight) {
        return true;
    }

    @Override
    public ItemStack m_8043_(RegistryAccess pRegistryAccess) {
        // The registry argument is unused, so the callers in the serializer and the category pass
        // null.
        return output.m_41777_();
    }
    @Override
    public ResourceLocation m_6423_() {
        return id;
    }

    @Override
    public RecipeType<?> m_6671_() {
        return Type.INSTANCE;
    }

    @Override
    public RecipeSerializer<?> m_7707_() {
        return Serializer.INSTANCE;
    }

    public static class Type implements RecipeType<ChoppingRecipe> {
        private Type() { }
        /**
         * With the constructor private, INSTANCE is the only Type; m_6671_ returns it for each
         * recipe.
         */
        public static final Type INSTANCE = new Type();
        public static final String ID = "chopping";
    }


    public static class Serializer implements RecipeSerializer<ChoppingRecipe> {
        public static final Serializer INSTANCE = new Serializer();
        public static final ResourceLocation ID =
                new ResourceLocation("hot_iron", "chopping");

        @Override
        public ChoppingRecipe m_6729_(ResourceLocation pRecipeId, JsonObject pSerializedRecipe) {
            ItemStack output = ShapedRecipe.m_151274_(GsonHelper.m_13930_(pSerializedRecipe, "output"));

            JsonArray ingredients = GsonHelper.m_13933_(pSerializedRecipe, "ingredients");
            // One slot, overwritten by the loop: an empty 'ingredients' array makes
            // ingredients.get(0) throw, and any elements after the first are dropped, so a
            // two-element array yields a one-ingredient recipe.
            NonNullList<Ingredient> inputs = NonNullList.m_122780_(1, Ingredient.f_43901_);

            for (int i = 0; i < inputs.size(); i++) {
                inputs.set(i, Ingredient.m_43917_(ingredients.get(i)));
            }

            return new ChoppingRecipe(pRecipeId, output, inputs);
        }

        @Nullable
        @Override
        public ChoppingRecipe m_8005_(ResourceLocation pRecipeId, FriendlyByteBuf pBuffer) {
            // Sized by the int that m_6178_ wrote first, which is 1 for a recipe parsed from JSON.
            NonNullList<Ingredient> inputs = NonNullList.m_122780_(pBuffer.readInt(), Ingredient.f_43901_);

            for (int i = 0; i < inputs.size(); i++) {
                inputs.set(i, Ingredient.m_43940_(pBuffer));
            }

            ItemStack output = pBuffer.m_130267_();
            return new ChoppingRecipe(pRecipeId, output, inputs);
        }

        @Override
        public void m_6178_(FriendlyByteBuf pBuffer, ChoppingRecipe pRecipe) {
            pBuffer.writeInt(pRecipe.m_7527_().size());

            for (Ingredient ing : pRecipe.m_7527_()) {
                ing.m_43923_(pBuffer);
            }
            // The output goes last, after all ingredients, which is the order m_8005_ reads in.
            pBuffer.writeItemStack(pRecipe.m_8043_(null), false);
        }
    }

}
