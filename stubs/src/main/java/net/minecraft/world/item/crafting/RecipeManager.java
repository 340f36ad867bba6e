// Stand-in for Minecraft 1.20.1: the loaded recipes by type.
package net.minecraft.world.item.crafting;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import net.minecraft.world.Container;

public class RecipeManager {
	private final List<Recipe<?>> recipes = new ArrayList<>();

	public void m_44024_(Collection<Recipe<?>> loaded) {
		recipes.clear();
		recipes.addAll(loaded);
	}

	@SuppressWarnings("unchecked")
	public <C extends Container, T extends Recipe<C>> List<T> m_44013_(RecipeType<T> type) {
		// Matches come in load order here, while the game reads them from a map keyed by recipe
		// id.
		List<T> found = new ArrayList<>();
		for (Recipe<?> recipe : recipes)
			if (recipe.m_6671_() == type)
				found.add((T) recipe);
		return found;
	}
}
