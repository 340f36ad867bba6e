// Stand-in for Minecraft 1.20.1: the vanilla items that the mod names and its recipes use, and one block item per placeable vanilla block.
package net.minecraft.world.item;

import java.util.Set;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.ForgeRegistries;

public class Items {
	public static final Item f_41852_ = register("air");
	public static final Item f_42447_ = register("water_bucket");

	static {
		for (String id : new String[] {"iron_ingot", "gold_ingot", "netherite_scrap", "netherite_ingot", "flint"})
			register(id);
		Set<String> noItem = Set.of("air", "cave_air", "water", "lava", "fire", "end_portal");
		for (Block block : ForgeRegistries.BLOCKS.getValues()) {
			ResourceLocation id = ForgeRegistries.BLOCKS.getKey(block);
			if (!noItem.contains(id.m_135815_()))
				ForgeRegistries.ITEMS.register(id, new BlockItem(block, new Item.Properties()));
		}
	}

	private static Item register(String id) {
		Item item = new Item(new Item.Properties());
		ForgeRegistries.ITEMS.register(new ResourceLocation(id), item);
		return item;
	}
}
