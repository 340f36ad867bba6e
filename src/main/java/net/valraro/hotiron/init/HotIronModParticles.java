/*
 * Binds each of the five particle types to the factory that builds its client-side particle. This
 * runs only on the client, on the mod bus, during the event where particle providers are
 * registered.
 */
package net.valraro.hotiron.init;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterParticleProvidersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.valraro.hotiron.client.particle.RockParticleParticle;
import net.valraro.hotiron.client.particle.SmithingCompleteParticle;
import net.valraro.hotiron.client.particle.SmithingSparkleParticle;
import net.valraro.hotiron.client.particle.SmithingSparkleSmallParticle;
import net.valraro.hotiron.client.particle.SmithingSparkleTrailParticle;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class HotIronModParticles {
	@SubscribeEvent
	public static void registerParticles(RegisterParticleProvidersEvent event) {
		// registerSpriteSet hands each provider the sprite set loaded for that type's id, so a
		// type such as hot_iron:rock_particle needs a matching particle description that lists its
		// textures. Reading the types with get() works here because the particle type registry is
		// filled before this event fires.
		event.registerSpriteSet(HotIronModParticleTypes.SMITHING_SPARKLE.get(), SmithingSparkleParticle::provider);
		event.registerSpriteSet(HotIronModParticleTypes.SMITHING_SPARKLE_SMALL.get(), SmithingSparkleSmallParticle::provider);
		event.registerSpriteSet(HotIronModParticleTypes.ROCK_PARTICLE.get(), RockParticleParticle::provider);
		event.registerSpriteSet(HotIronModParticleTypes.SMITHING_SPARKLE_TRAIL.get(), SmithingSparkleTrailParticle::provider);
		event.registerSpriteSet(HotIronModParticleTypes.SMITHING_COMPLETE.get(), SmithingCompleteParticle::provider);
	}
}
