// Stand-in for Minecraft 1.20.1: reads and writes a recipe.
package net.minecraft.world.item.crafting;

import javax.annotation.Nullable;

import com.google.gson.JsonObject;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;

public interface RecipeSerializer<T extends Recipe<?>> {
	T m_6729_(ResourceLocation recipeId, JsonObject serializedRecipe);

	@Nullable
	T m_8005_(ResourceLocation recipeId, FriendlyByteBuf buffer);

	void m_6178_(FriendlyByteBuf buffer, T recipe);
}
