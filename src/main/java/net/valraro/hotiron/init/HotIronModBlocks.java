/*
 * Registers the mod's eight blocks through a Forge deferred register under the hot_iron namespace.
 * Each entry pairs a registry path with a supplier that constructs the block. The suppliers run
 * only when the block registry event fires after REGISTRY is attached to an event bus. Calling
 * get() on any field only works after that point, and the fuel handler relies on it.
 */
package net.valraro.hotiron.init;

import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import net.valraro.hotiron.block.BurningCharcoalPileBlock;
import net.valraro.hotiron.block.ChoppingStumpBlock;
import net.valraro.hotiron.block.CoalPileBlockBlock;
import net.valraro.hotiron.block.CrucibleBlock;
import net.valraro.hotiron.block.HighFireBlock;
import net.valraro.hotiron.block.JEIKilnBlock;
import net.valraro.hotiron.block.SmithingAnvilBlock;
import net.valraro.hotiron.block.UnfiredCrucibleBlock;

public class HotIronModBlocks {
	/**
	 * Every path registered below must be unique within this register, because Forge rejects a
	 * duplicate name.
	 */
	public static final DeferredRegister<Block> REGISTRY = DeferredRegister.create(ForgeRegistries.BLOCKS, "hot_iron");

	public static final RegistryObject<Block> SMITHING_ANVIL = REGISTRY.register("smithing_anvil", () -> new SmithingAnvilBlock());
	public static final RegistryObject<Block> COAL_PILE_BLOCK = REGISTRY.register("coal_pile_block", () -> new CoalPileBlockBlock());
	public static final RegistryObject<Block> BURNING_CHARCOAL_PILE = REGISTRY.register("burning_charcoal_pile", () -> new BurningCharcoalPileBlock());
	public static final RegistryObject<Block> JEI_KILN = REGISTRY.register("jei_kiln", () -> new JEIKilnBlock());
public static final RegistryObject<Block> HIGH_FIRE = REGISTRY.register("high_fire", () -> new HighFireBlock());
	public static final RegistryObject<Block> CHOPPING_STUMP = REGISTRY.register("chopping_stump", () -> new ChoppingStumpBlock());
	public static final RegistryObject<Block> CRUCIBLE = REGISTRY.register("crucible", () -> new CrucibleBlock());
	public static final RegistryObject<Block> UNFIRED_CRUCIBLE = REGISTRY.register("unfired_crucible", () -> new UnfiredCrucibleBlock());
}
