/*
 * Runs on the client only. It handles the mod-bus renderer registration event and binds the
 * SMELTING_ORE_ORIGIN entity type to SmeltingOreOriginRenderer, using that class's constructor as
 * the factory called with the renderer context.
 */
package net.valraro.hotiron.init;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.valraro.hotiron.client.renderer.SmeltingOreOriginRenderer;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class HotIronModEntityRenderers {
	@SubscribeEvent
	public static void registerEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		event.registerEntityRenderer(HotIronModEntities.SMELTING_ORE_ORIGIN.get(), SmeltingOreOriginRenderer::new);
	}
}
