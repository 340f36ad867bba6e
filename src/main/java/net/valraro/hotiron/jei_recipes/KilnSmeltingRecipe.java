/*
 * Holds a kiln smelting recipe as an id, one result stack and a one-entry ingredient list. It
 * supplies the Type and Serializer singletons used to read the recipe from JSON and to move it
 * through a network buffer. JSON loading always yields exactly one ingredient. The buffer path
 * carries the count explicitly, so its writer and reader must stay in the same order.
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

public class KilnSmeltingRecipe implements Recipe<SimpleContainer> {

    private final ResourceLocation id;
    private final ItemStack output;
    private final NonNullList<Ingredient> recipeItems;

    public KilnSmeltingRecipe(ResourceLocation id, ItemStack output,
                              NonNullList<Ingredient> recipeItems) {
        this.id = id;
        this.output = output;
        // Both values are stored without copying. m_7527_ exposes this same list, so outside
        // changes to it alter the recipe.
        this.recipeItems = recipeItems;
    }

    @Override
    public boolean m_5818_(SimpleContainer pContainer, Level pLevel) {
        if (pLevel.m_5776_()) {
            return false;
        } else {
            return false;
        }
    }

    @Override
    public NonNullList<Ingredient> m_7527_() {
        return this.recipeItems;
    }

    /**
     * Returns an Item that is the result of this recipe
     */
    @Override
    public ItemStack m_5874_(SimpleContainer pContainer, RegistryAccess access) {
        return this.output;
    }

    /**
     * Used to determine if this recipe can fit in a grid of the given width/height
     */
    @Override
    public boolean m_8004_(int pWidth, int pHeight) {
        return true;
    }

    /**
     * Get the result of this recipe, usually for display purposes (e.g. recipe book). If your recipe has more than one
     * possible result (e.g. it's dynamic and depends on its inputs), then return an empty stack.
     */
    @Override
    public ItemStack m_8043_(RegistryAccess pRegistryAccess) {
        return output.m_41777_();
    }

    @Override
    public ResourceLocation m_6423_() {
        return id;
    }

    @Override
    public RecipeType<?> m_6671_() {
        // All KilnSmeltingRecipe objects share Type.INSTANCE.
        return Type.INSTANCE;
    }

    /**
     * Get the Serializer instance for this recipe class.
     */
    @Override
    public RecipeSerializer<?> m_7707_() {
        // All KilnSmeltingRecipe objects likewise share Serializer.INSTANCE.
        return Serializer.INSTANCE;
    }

    public static class Type implements RecipeType<KilnSmeltingRecipe> {
        /**
         * The private constructor makes INSTANCE the only Type object.
         */
        private Type() {
        }

        public static final Type INSTANCE = new Type();
        public static final String ID = "kiln_smelting";
    }

    public static class Serializer implements RecipeSerializer<KilnSmeltingRecipe> {

        public static final Serializer INSTANCE = new Serializer();
        /**
         * Namespace plus Type.ID gives hot_iron:kiln_smelting.
         */
        public static final ResourceLocation ID = new ResourceLocation("hot_iron",
                Type.ID);

        @Override
        public KilnSmeltingRecipe m_6729_(ResourceLocation pRecipeId, JsonObject pSerializedRecipe) {
            ItemStack output = ShapedRecipe.m_151274_(GsonHelper.m_13930_(pSerializedRecipe, "output"));

            JsonArray ingredients = GsonHelper.m_13933_(pSerializedRecipe, "ingredients");
            // Only one slot is built, so only the first element of "ingredients" is read and any
            // further elements are ignored. An empty array throws IndexOutOfBoundsException at
            // get(0).
            NonNullList<Ingredient> inputs = NonNullList.m_122780_(1, Ingredient.f_43901_);

            for (int i = 0; i < inputs.size(); i++) {
                inputs.set(i, Ingredient.m_43917_(ingredients.get(i)));
            }

            return new KilnSmeltingRecipe(pRecipeId, output, inputs);
        }

        @Override
        @Nullable
        public KilnSmeltingRecipe m_8005_(ResourceLocation id, FriendlyByteBuf buf) {
            // Uses the count the writer put first rather than a fixed size, so the list is as long
            // as whatever was sent.
            NonNullList<Ingredient> inputs = NonNullList.m_122780_(buf.readInt(), Ingredient.f_43901_);

            for (int i = 0; i < inputs.size(); i++) {
                inputs.set(i, Ingredient.m_43940_(buf));
            }

            // Read after the ingredient loop because m_6178_ writes the output last.
            ItemStack output = buf.m_130267_();
            return new KilnSmeltingRecipe(id, output, inputs);
        }

        @Override
        public void m_6178_(FriendlyByteBuf buf, KilnSmeltingRecipe recipe) {
            // The layout is count, each ingredient, then output. For a JSON-loaded recipe this
            // means 1, a single ingredient and the stack.
            buf.writeInt(recipe.m_7527_().size());

            for (Ingredient ing : recipe.m_7527_()) {
                ing.m_43923_(buf);
            }
            // The null argument is accepted since m_8043_ here never reads it.
            buf.writeItemStack(recipe.m_8043_(null), false);
        }

    }

}
