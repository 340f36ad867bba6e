/*
 * Declares the deferred entity-type registry under hot_iron with one entry, smelting_ore_origin,
 * built from SmeltingOreOriginEntity's constructor in MobCategory.MISC. Because the class is a
 * mod-bus subscriber, registerAttributes is called with EntityAttributeCreationEvent. It attaches
 * the attributes from SmeltingOreOriginEntity.createAttributes to that type, using the registered
 * type from SMELTING_ORE_ORIGIN.get().
 */
package net.valraro.hotiron.init;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import net.valraro.hotiron.entity.SmeltingOreOriginEntity;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class HotIronModEntities {
	public static final DeferredRegister<EntityType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "hot_iron");
	public static final RegistryObject<EntityType<SmeltingOreOriginEntity>> SMELTING_ORE_ORIGIN = REGISTRY.register("smelting_ore_origin",
			() -> EntityType.Builder.<SmeltingOreOriginEntity>m_20704_(SmeltingOreOriginEntity::new, MobCategory.MISC).m_20699_(0.6f, 1.8f).m_20712_("smelting_ore_origin"));

	@SubscribeEvent
	public static void registerAttributes(EntityAttributeCreationEvent event) {
		// Any new entity type added to REGISTRY that needs attributes must get its own put call
		// here.
		event.put(SMELTING_ORE_ORIGIN.get(), SmeltingOreOriginEntity.createAttributes().m_22265_());
	}
}
