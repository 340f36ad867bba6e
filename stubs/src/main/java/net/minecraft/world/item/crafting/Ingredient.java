// Stand-in for Minecraft 1.20.1: a test for item stacks, read from JSON or the network.
package net.minecraft.world.item.crafting;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import javax.annotation.Nullable;

import com.google.gson.JsonElement;
import com.google.gson.JsonSyntaxException;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.item.ItemStack;

public final class Ingredient implements Predicate<ItemStack> {
	public static final Ingredient f_43901_ = new Ingredient(new ItemStack[0]);
	private final ItemStack[] items;

	private Ingredient(ItemStack[] items) {
		this.items = items;
	}

	/**
	 * Only entries with an item key are read, so a tag entry, which Minecraft accepts, is rejected
	 * here.
	 */
	public static Ingredient m_43917_(@Nullable JsonElement json) {
		if (json == null || json.isJsonNull())
			throw new JsonSyntaxException("Item cannot be null");
		List<ItemStack> stacks = new ArrayList<>();
		if (json.isJsonArray()) {
			for (JsonElement e : json.getAsJsonArray())
				stacks.add(ShapedRecipe.m_151274_(e.getAsJsonObject()));
		} else {
			stacks.add(ShapedRecipe.m_151274_(json.getAsJsonObject()));
		}
		return stacks.isEmpty() ? f_43901_ : new Ingredient(stacks.toArray(new ItemStack[0]));
	}

	public static Ingredient m_43940_(FriendlyByteBuf buffer) {
		ItemStack[] stacks = new ItemStack[buffer.m_130242_()];
		for (int i = 0; i < stacks.length; i++)
			stacks[i] = buffer.m_130267_();
		return stacks.length == 0 ? f_43901_ : new Ingredient(stacks);
	}

	public final void m_43923_(FriendlyByteBuf buffer) {
		buffer.m_130130_(items.length);
		for (ItemStack stack : items)
			buffer.m_130055_(stack);
	}

	public ItemStack[] m_43908_() {
		return items;
	}

	public boolean m_43947_() {
		return items.length == 0;
	}

	@Override
	public boolean test(@Nullable ItemStack stack) {
		if (stack == null)
			return false;
		if (m_43947_())
			return stack.m_41619_();
		for (ItemStack item : items)
			if (stack.m_150930_(item.m_41720_()))
				return true;
		return false;
	}
}
