// Stand-in for JEI 15: runs the plugins and keeps what they registered and laid out.
package mezz.jei.library.runtime;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import mezz.jei.api.IModPlugin;
import mezz.jei.api.gui.builder.IRecipeSlotBuilder;
import mezz.jei.api.gui.drawable.IDrawable;
import mezz.jei.api.gui.drawable.IDrawableStatic;
import mezz.jei.api.helpers.IGuiHelper;
import mezz.jei.api.helpers.IJeiHelpers;
import mezz.jei.api.ingredients.IIngredientType;
import mezz.jei.api.recipe.IFocusGroup;
import mezz.jei.api.recipe.RecipeIngredientRole;
import mezz.jei.api.recipe.RecipeType;
import mezz.jei.api.recipe.category.IRecipeCategory;
import mezz.jei.api.registration.IRecipeCatalystRegistration;
import mezz.jei.api.registration.IRecipeCategoryRegistration;
import mezz.jei.api.registration.IRecipeRegistration;
import mezz.jei.library.gui.elements.DrawableIngredient;
import mezz.jei.library.gui.elements.DrawableResource;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;

public final class JeiRuntime {

    public record Slot(RecipeIngredientRole role, int x, int y, List<ItemStack> stacks) {
    }

    private static JeiRuntime instance;

    private final List<IRecipeCategory<?>> categories = new ArrayList<>();
    private final Map<RecipeType<?>, IRecipeCategory<?>> categoriesByType = new LinkedHashMap<>();
    private final Map<RecipeType<?>, List<Object>> recipes = new LinkedHashMap<>();
    private final Map<RecipeType<?>, List<ItemStack>> catalysts = new LinkedHashMap<>();
    private final Map<Object, List<Slot>> slots = new IdentityHashMap<>();

    private JeiRuntime() {
    }

    public static JeiRuntime load(List<IModPlugin> plugins) {
        JeiRuntime runtime = new JeiRuntime();
        IGuiHelper guiHelper = new IGuiHelper() {
            @Override
            public IDrawableStatic createDrawable(ResourceLocation resourceLocation, int u, int v, int width, int height) {
                return new DrawableResource(resourceLocation, u, v, width, height);
            }

            @Override
            public <V> IDrawable createDrawableIngredient(IIngredientType<V> type, V ingredient) {
                return new DrawableIngredient<>(type, ingredient);
            }
        };
        IJeiHelpers jeiHelpers = () -> guiHelper;
        IRecipeCategoryRegistration categoryRegistration = new IRecipeCategoryRegistration() {
            @Override
            public void addRecipeCategories(IRecipeCategory<?>... recipeCategories) {
                for (IRecipeCategory<?> category : recipeCategories) {
                    runtime.categories.add(category);
                    runtime.categoriesByType.put(category.getRecipeType(), category);
                }
            }

            @Override
            public IJeiHelpers getJeiHelpers() {
                return jeiHelpers;
            }
        };
        IRecipeRegistration recipeRegistration = new IRecipeRegistration() {
            @Override
            public <T> void addRecipes(RecipeType<T> recipeType, List<T> recipes) {
                if (!runtime.categoriesByType.containsKey(recipeType))
                    throw new IllegalStateException("There is no recipe category registered for: " + recipeType.getUid());
                runtime.recipes.computeIfAbsent(recipeType, type -> new ArrayList<>()).addAll(recipes);
            }
        };
        IRecipeCatalystRegistration catalystRegistration = (ingredient, recipeTypes) -> {
            for (RecipeType<?> recipeType : recipeTypes)
                runtime.catalysts.computeIfAbsent(recipeType, type -> new ArrayList<>()).add(ingredient);
        };

        for (IModPlugin plugin : plugins)
            plugin.registerCategories(categoryRegistration);
        for (IModPlugin plugin : plugins)
            plugin.registerRecipes(recipeRegistration);
        for (IModPlugin plugin : plugins)
            plugin.registerRecipeCatalysts(catalystRegistration);

        // Every layout here gets this empty focus group, so a category that reads its focuses
        // finds none; JEI instead passes the ingredients the player is looking up.
        IFocusGroup focuses = new IFocusGroup() {
        };
        // All recipes are laid out once, at load, and their slots are kept; JEI lays out a recipe
        // only when it is about to be shown.
        for (Map.Entry<RecipeType<?>, List<Object>> entry : runtime.recipes.entrySet()) {
            IRecipeCategory<?> category = runtime.categoriesByType.get(entry.getKey());
            for (Object recipe : entry.getValue())
                runtime.layOut(category, recipe, focuses);
        }
        instance = runtime;
        return runtime;
    }

    @SuppressWarnings("unchecked")
    private <T> void layOut(IRecipeCategory<T> category, Object recipe, IFocusGroup focuses) {
        List<Slot> laidOut = new ArrayList<>();
        category.setRecipe((role, x, y) -> {
            Slot slot = new Slot(role, x, y, new ArrayList<>());
            laidOut.add(slot);
            return new IRecipeSlotBuilder() {
                @Override
                public IRecipeSlotBuilder addIngredients(Ingredient ingredient) {
                    slot.stacks().addAll(Arrays.asList(ingredient.m_43908_()));
                    return this;
                }

                @Override
                public IRecipeSlotBuilder addItemStack(ItemStack itemStack) {
                    slot.stacks().add(itemStack);
                    return this;
                }
            };
        }, (T) recipe, focuses);
        slots.put(recipe, laidOut);
    }

    public static JeiRuntime get() {
        return instance;
    }

    public List<IRecipeCategory<?>> getCategories() {
        return Collections.unmodifiableList(categories);
    }

    @SuppressWarnings("unchecked")
    public <T> List<T> getRecipes(RecipeType<T> recipeType) {
        return (List<T>) Collections.unmodifiableList(recipes.getOrDefault(recipeType, List.of()));
    }

    public List<ItemStack> getCatalysts(RecipeType<?> recipeType) {
        return Collections.unmodifiableList(catalysts.getOrDefault(recipeType, List.of()));
    }

    public List<Slot> getSlots(Object recipe) {
        return Collections.unmodifiableList(slots.getOrDefault(recipe, List.of()));
    }
}
