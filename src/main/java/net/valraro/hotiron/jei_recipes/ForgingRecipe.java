/*
 * Holds one forging recipe as an id, an output stack and an ordered ingredient list, with a
 * singleton Type and a Serializer for JSON and network data. JSON parsing always yields nine
 * ingredients, taken from the first nine elements of 'ingredients'. Network decoding sizes the
 * list from a leading count. m_6178_ writes the count, the ingredients and the output in that
 * order, and m_8005_ reads them back the same way.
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

public class ForgingRecipe implements Recipe<SimpleContainer> {

    private final ResourceLocation id;
    private final ItemStack output;
    /**
     * Kept in the slot order read from the JSON array or the buffer; nothing here checks its
     * length.
     */
    private final NonNullList<Ingredient> recipeItems;

    public ForgingRecipe(ResourceLocation id, ItemStack output,
                          NonNullList<Ingredient> recipeItems) {
        this.id = id;
        this.output = output;
        this.recipeItems = recipeItems;
    }

    @Override
    public boolean m_5818_(SimpleContainer pContainer, Level pLevel) {
        // Both this branch and the fall-through return false, so the result is false for every
        // container and level.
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
        // Returns the output field directly, while m_8043_ returns output.m_41777_().
        return output;
    }

    @Override
    public boolean m_8004_(int pWidth, int pHeight) {
        return true;
    }

    @Override
    public ItemStack m_8043_(RegistryAccess pRegistryAccess) {
        // Ignores the registry argument, which lets the serializer pass null.
        return output.m_41777_();
    }
    @Override
    public ResourceLocation m_6423_() {
        return id;
    }

    @Override
    public RecipeType<?> m_6671_() {
        return ForgingRecipe.Type.INSTANCE;
    }

    @Override
    public RecipeSerializer<?> m_7707_() {
        return ForgingRecipe.Serializer.INSTANCE;
    }

    public static class Type implements RecipeType<ForgingRecipe> {
        private Type() { }
        /**
         * The sole instance, as the constructor is private.
         */
        public static final ForgingRecipe.Type INSTANCE = new ForgingRecipe.Type();
        public static final String ID = "forging";
    }


    public static class Serializer implements RecipeSerializer<ForgingRecipe> {
        public static final ForgingRecipe.Serializer INSTANCE = new ForgingRecipe.Serializer();
        public static final ResourceLocation ID =
                new ResourceLocation("hot_iron", "forging");

        @Override
        public ForgingRecipe m_6729_(ResourceLocation pRecipeId, JsonObject pSerializedRecipe) {
            ItemStack output = ShapedRecipe.m_151274_(GsonHelper.m_13930_(pSerializedRecipe, "output"));

            JsonArray ingredients = GsonHelper.m_13933_(pSerializedRecipe, "ingredients");
            // Nine slots, each overwritten by the loop: an 'ingredients' array with fewer than
            // nine elements, for example eight, makes ingredients.get(8) throw, and any element
            // from the tenth onward is ignored.
            NonNullList<Ingredient> inputs = NonNullList.m_122780_(9, Ingredient.f_43901_);

            for (int i = 0; i < inputs.size(); i++) {
                inputs.set(i, Ingredient.m_43917_(ingredients.get(i)));
            }

            return new ForgingRecipe(pRecipeId, output, inputs);
        }

        @Nullable
        @Override
        public ForgingRecipe m_8005_(ResourceLocation pRecipeId, FriendlyByteBuf pBuffer) {
            // The leading int from m_6178_ sets the length, which is 9 for a recipe that came from
            // JSON.
            NonNullList<Ingredient> inputs = NonNullList.m_122780_(pBuffer.readInt(), Ingredient.f_43901_);

            for (int i = 0; i < inputs.size(); i++) {
                inputs.set(i, Ingredient.m_43940_(pBuffer));
            }

            // Read after the ingredient loop because the output is written last.
            ItemStack output = pBuffer.m_130267_();
            return new ForgingRecipe(pRecipeId, output, inputs);
        }

        @Override
        public void m_6178_(FriendlyByteBuf pBuffer, ForgingRecipe pRecipe) {
            pBuffer.writeInt(pRecipe.m_7527_().size());

            for (Ingredient ing : pRecipe.m_7527_()) {
                ing.m_43923_(pBuffer);
            }
            // null is passed because m_8043_ never uses its argument.
            pBuffer.writeItemStack(pRecipe.m_8043_(null), false);
        }
    }
}
