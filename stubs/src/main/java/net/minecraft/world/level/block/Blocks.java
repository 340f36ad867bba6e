// Stand-in for Minecraft 1.20.1: the vanilla blocks that the mod names, its recipes read and its tests place.
package net.minecraft.world.level.block;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraftforge.registries.ForgeRegistries;

public class Blocks {
	public static final Block f_50016_ = register("air");
	public static final Block f_50627_ = register("cave_air");
	public static final Block f_49990_ = register("water");
	public static final Block f_49991_ = register("lava");
	public static final Block f_50083_ = register("fire", new FireBlock(BlockBehaviour.Properties.m_284310_().m_60910_()));
	public static final Block f_50076_ = register("bricks");
	public static final Block f_50410_ = register("brick_slab");
	public static final Block f_50080_ = register("obsidian");
	public static final Block f_50134_ = register("netherrack");
	public static final Block f_50450_ = register("magma_block");
	public static final Block f_50257_ = register("end_portal");
	public static final Block f_50258_ = register("end_portal_frame");
	public static final Block f_50623_ = register("grindstone");
	public static final Block f_50752_ = register("bedrock");

	static {
		for (String id : new String[] {"stone", "ice", "packed_ice", "clay", "terracotta", "oak_log", "raw_iron_block", "raw_copper_block", "raw_gold_block", "iron_block",
				"copper_block", "gold_block"})
			register(id);
	}

	/**
	 * Every block here but fire is a plain Block, so water and lava are not liquids, and the slab,
	 * grindstone and end portal frame have no state properties as they do in Minecraft.
	 */
	private static Block register(String id) {
		return register(id, new Block(BlockBehaviour.Properties.m_284310_()));
	}

	private static Block register(String id, Block block) {
		ForgeRegistries.BLOCKS.register(new ResourceLocation(id), block);
		return block;
	}
}
