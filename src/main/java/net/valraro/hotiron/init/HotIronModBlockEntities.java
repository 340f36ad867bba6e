/*
 * Declares the deferred registry for block entity types under hot_iron, with one entry,
 * smithing_anvil, whose type creates SmithingAnvilBlockEntity for the SMITHING_ANVIL block. The
 * supplier runs only when the registry fires, after HotIronMod has registered REGISTRY on the mod
 * bus. The HotIronModBlocks.SMITHING_ANVIL.get() call inside it relies on blocks being registered
 * first.
 */
package net.valraro.hotiron.init;

import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import net.valraro.hotiron.block.entity.SmithingAnvilBlockEntity;

public class HotIronModBlockEntities {
	public static final DeferredRegister<BlockEntityType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.BLOCK_ENTITY_TYPES, "hot_iron");
	public static final RegistryObject<BlockEntityType<SmithingAnvilBlockEntity>> SMITHING_ANVIL = REGISTRY.register("smithing_anvil",
			() -> BlockEntityType.Builder.m_155273_(SmithingAnvilBlockEntity::new, HotIronModBlocks.SMITHING_ANVIL.get()).m_58966_(null));
}
