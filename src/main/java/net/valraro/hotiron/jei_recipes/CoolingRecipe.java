/*
 * Holds one cooling recipe as an id, an output stack and an ingredient list, together with a
 * singleton Type and a Serializer that creates instances from JSON or from a network buffer. JSON
 * parsing keeps only the first entry of 'ingredients', while network decoding uses the count
 * written ahead of the ingredients. m_6178_ emits the count, the ingredients and then the output,
 * and m_8005_ must consume them in that order. All instances return the same Type.INSTANCE and
 * Serializer.INSTANCE.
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

public class CoolingRecipe implements Recipe<SimpleContainer> {
    private final ResourceLocation id;
    private final ItemStack output;
    /**
     * Kept in slot order, because CoolingRecipeCategory shows entry 0 as the input.
     */
    private final NonNullList<Ingredient> recipeItems;

    public CoolingRecipe(ResourceLocation id, ItemStack output,
                          NonNullList<Ingredient> recipeItems) {
        this.id = id;
        this.output = output;
        this.recipeItems = recipeItems;
    }

    @Override
    public boolean m_5818_(SimpleContainer pContainer, Level pLevel) {
        // This branch and the final statement both yield false, so no container or level makes the
        // result true.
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
        // Gives the output field itself, not the m_41777_() result that m_8043_ returns.
        return output;
    }

    @Override
    public boolean m_8004_(int pWidth, int pHeight) {
        return true;
    }

    @Override
    public ItemStack m_8043_(RegistryAccess pRegistryAccess) {
        // Nothing reads the registry argument, so the serializer and the category pass null.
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

    public static class Type implements RecipeType<CoolingRecipe> {
        private Type() { }
        /**
         * The only instance, since the constructor is private; m_6671_ returns it.
         */
        public static final Type INSTANCE = new Type();
        public static final String ID = "cooling";
    }


    public static class Serializer implements RecipeSerializer<CoolingRecipe> {
        public static final Serializer INSTANCE = new Serializer();
        public static final ResourceLocation ID =
                new ResourceLocation("hot_iron", "cooling");

        @Override
        public CoolingRecipe m_6729_(ResourceLocation pRecipeId, JsonObject pSerializedRecipe) {
            ItemStack output = ShapedRecipe.m_151274_(GsonHelper.m_13930_(pSerializedRecipe, "output"));

            JsonArray ingredients = GsonHelper.m_13933_(pSerializedRecipe, "ingredients");
            // A single slot, filled by the loop from element 0: an empty 'ingredients' array makes
            // get throw, and further elements are skipped.
            NonNullList<Ingredient> inputs = NonNullList.m_122780_(1, Ingredient.f_43901_);

            for (int i = 0; i < inputs.size(); i++) {
                inputs.set(i, Ingredient.m_43917_(ingredients.get(i)));
            }

            return new CoolingRecipe(pRecipeId, output, inputs);
        }

        @Nullable
        @Override
        public CoolingRecipe m_8005_(ResourceLocation pRecipeId, FriendlyByteBuf pBuffer) {
            // The count comes from the leading int that m_6178_ writes, which is 1 for any recipe
            // loaded from JSON.
            NonNullList<Ingredient> inputs = NonNullList.m_122780_(pBuffer.readInt(), Ingredient.f_43901_);

            for (int i = 0; i < inputs.size(); i++) {
                inputs.set(i, Ingredient.m_43940_(pBuffer));
            }

            ItemStack output = pBuffer.m_130267_();
            return new CoolingRecipe(pRecipeId, output, inputs);
        }

        @Override
        public void m_6178_(FriendlyByteBuf pBuffer, CoolingRecipe pRecipe) {
            pBuffer.writeInt(pRecipe.m_7527_().size());

            for (Ingredient ing : pRecipe.m_7527_()) {
                ing.m_43923_(pBuffer);
            }
            // The output goes last, matching m_8005_, which reads it after the ingredient loop.
            pBuffer.writeItemStack(pRecipe.m_8043_(null), false);
        }
    }

}
