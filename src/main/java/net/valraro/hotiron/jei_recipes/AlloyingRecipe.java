/*
 * Holds one alloying recipe as an id, an output stack and an ordered ingredient list, with a
 * singleton Type and a Serializer that builds instances from JSON or from a network buffer. The
 * JSON path always produces exactly four ingredients, read from the 'ingredients' array. The
 * network path uses the count at the front of the buffer instead. m_6178_ writes the count, each
 * ingredient, then the output, and m_8005_ must read them back in that same order or every later
 * field shifts.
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

public class AlloyingRecipe implements Recipe<SimpleContainer> {
    private final ResourceLocation id;
    private final ItemStack output;
    /**
     * Kept in slot order, because AlloyingRecipeCategory reads entries 0 to 3 by position.
     */
    private final NonNullList<Ingredient> recipeItems;

    public AlloyingRecipe(ResourceLocation id, ItemStack output,
                          NonNullList<Ingredient> recipeItems) {
        this.id = id;
        this.output = output;
        this.recipeItems = recipeItems;
    }

    @Override
    public boolean m_5818_(SimpleContainer pContainer, Level pLevel) {
        // The m_5776_ branch and the fall-through both return false, so the result never depends
        // on the container or the level.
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
        // Hands back the output field itself, whereas m_8043_ returns output.m_41777_().
        return output;
    }

    @Override
    public boolean m_8004_(int pWidth, int pHeight) {
        return true;
    }

    @Override
    public ItemStack m_8043_(RegistryAccess pRegistryAccess) {
        // The registry argument is never read, which is why the serializer and the category can
        // pass null.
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

    public static class Type implements RecipeType<AlloyingRecipe> {
        private Type() { }
        /**
         * The private constructor leaves INSTANCE as the only Type object; m_6671_ of every recipe
         * returns it.
         */
        public static final Type INSTANCE = new Type();
        public static final String ID = "alloying";
    }


    public static class Serializer implements RecipeSerializer<AlloyingRecipe> {
        public static final Serializer INSTANCE = new Serializer();
        public static final ResourceLocation ID =
                new ResourceLocation("hot_iron", "alloying");

        @Override
        public AlloyingRecipe m_6729_(ResourceLocation pRecipeId, JsonObject pSerializedRecipe) {
            ItemStack output = ShapedRecipe.m_151274_(GsonHelper.m_13930_(pSerializedRecipe, "output"));

            JsonArray ingredients = GsonHelper.m_13933_(pSerializedRecipe, "ingredients");
            // Four slots are created and the loop overwrites each one, so a JSON recipe always has
            // four ingredients; an 'ingredients' array shorter than four makes ingredients.get
            // throw, and elements after the fourth are ignored.
            NonNullList<Ingredient> inputs = NonNullList.m_122780_(4, Ingredient.f_43901_);

            for (int i = 0; i < inputs.size(); i++) {
                inputs.set(i, Ingredient.m_43917_(ingredients.get(i)));
            }

            return new AlloyingRecipe(pRecipeId, output, inputs);
        }

        @Nullable
        @Override
        public AlloyingRecipe m_8005_(ResourceLocation pRecipeId, FriendlyByteBuf pBuffer) {
            // The list length is the int that m_6178_ wrote first, for example 4 for any recipe
            // that came from JSON, so sender and reader agree without a fixed constant.
            NonNullList<Ingredient> inputs = NonNullList.m_122780_(pBuffer.readInt(), Ingredient.f_43901_);

            for (int i = 0; i < inputs.size(); i++) {
                inputs.set(i, Ingredient.m_43940_(pBuffer));
            }

            // The output follows all ingredients in the buffer, matching the write order.
            ItemStack output = pBuffer.m_130267_();
            return new AlloyingRecipe(pRecipeId, output, inputs);
        }

        @Override
        public void m_6178_(FriendlyByteBuf pBuffer, AlloyingRecipe pRecipe) {
            pBuffer.writeInt(pRecipe.m_7527_().size());

            for (Ingredient ing : pRecipe.m_7527_()) {
                ing.m_43923_(pBuffer);
            }
            // The output goes last; m_8043_ ignores its argument, so null is accepted there.
            pBuffer.writeItemStack(pRecipe.m_8043_(null), false);
        }
    }

}
