/*
 * Renders the smelting ore origin entity with a humanoid model built from one baked layer, plus an
 * armour layer built from two more. Its texture method returns the same empty texture path for
 * every entity.
 */
package net.valraro.hotiron.client.renderer;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.HumanoidMobRenderer;
import net.minecraft.client.renderer.entity.layers.HumanoidArmorLayer;
import net.minecraft.resources.ResourceLocation;
import net.valraro.hotiron.entity.SmeltingOreOriginEntity;

public class SmeltingOreOriginRenderer extends HumanoidMobRenderer<SmeltingOreOriginEntity, HumanoidModel<SmeltingOreOriginEntity>> {
	public SmeltingOreOriginRenderer(EntityRendererProvider.Context context) {
		super(context, new HumanoidModel(context.m_174023_(ModelLayers.f_171162_)), 0.5f);
		this.m_115326_(new HumanoidArmorLayer<>(this, new HumanoidModel(context.m_174023_(ModelLayers.f_171164_)), new HumanoidModel(context.m_174023_(ModelLayers.f_171165_)),
				context.m_266367_()));
	}

	@Override
	public ResourceLocation m_5478_(SmeltingOreOriginEntity entity) {
		// A new location object is created on every call, though the path is the same each time.
		return new ResourceLocation("hot_iron:textures/entities/empty_texture.png");
	}

	@Override
	protected boolean m_5933_(SmeltingOreOriginEntity entity) {
		return false;
	}
}
