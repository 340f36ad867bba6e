/*
 * Declares five particle types in a deferred register for the hot_iron namespace, so a name like
 * smithing_sparkle becomes the id hot_iron:smithing_sparkle. The entries exist only once REGISTRY
 * is attached to the mod event bus, and calling get() on them before that fails.
 */
package net.valraro.hotiron.init;

import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class HotIronModParticleTypes {
	public static final DeferredRegister<ParticleType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.PARTICLE_TYPES, "hot_iron");
	/**
	 * Each is a SimpleParticleType, which carries no per-spawn data. Each is created with false
	 * for its override-limiter flag.
	 */
	public static final RegistryObject<SimpleParticleType> SMITHING_SPARKLE = REGISTRY.register("smithing_sparkle", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> SMITHING_SPARKLE_SMALL = REGISTRY.register("smithing_sparkle_small", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> ROCK_PARTICLE = REGISTRY.register("rock_particle", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> SMITHING_SPARKLE_TRAIL = REGISTRY.register("smithing_sparkle_trail", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> SMITHING_COMPLETE = REGISTRY.register("smithing_complete", () -> new SimpleParticleType(false));
}
