/*
 * Client screen for the crucible menu. It draws a 176 by 166 background, a fixed grey arrow, a
 * grey flame and, when a condition procedure holds for the menu's block position, a lit flame over
 * that, followed by two labels. The world and coordinates are copied from the menu once and reused
 * on every frame. Escape is consumed in the key handler.
 */
package net.valraro.hotiron.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.valraro.hotiron.procedures.FlameConditionProcedure;
import net.valraro.hotiron.procedures.ReturnInventoryLabelProcedure;
import net.valraro.hotiron.world.inventory.CrucibleGUIMenu;

import org.lwjgl.glfw.GLFW;

public class CrucibleGUIScreen extends AbstractContainerScreen<CrucibleGUIMenu> {
	/**
	 * Static reference to the menu's shared map, so every crucible screen uses the same map
	 * object.
	 */
	private final static HashMap<String, Object> guistate = CrucibleGUIMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;

	public CrucibleGUIScreen(CrucibleGUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		this.f_97726_ = 176;
		this.f_97727_ = 166;
	}

	private static final ResourceLocation texture = new ResourceLocation("hot_iron:textures/screens/crucible_gui.png");

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		guiGraphics.m_280163_(texture, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);

		// The arrow here is only ever drawn grey; unlike the anvil screen, no progress frames are
		// laid over it.
		guiGraphics.m_280163_(new ResourceLocation("hot_iron:textures/screens/arrow_grey.png"), this.f_97735_ + 76, this.f_97736_ + 22, 0, 0, 22, 22, 22, 22);

		// The grey flame is always drawn first. When the condition holds, the lit flame is drawn
		// on top at the same 16 by 16 spot and covers it wherever the lit texture is opaque.
		guiGraphics.m_280163_(new ResourceLocation("hot_iron:textures/screens/gray_flame.png"), this.f_97735_ + 80, this.f_97736_ + 47, 0, 0, 16, 16, 16, 16);

		if (FlameConditionProcedure.execute(world, x, y, z))
			guiGraphics.m_280163_(new ResourceLocation("hot_iron:textures/screens/flame.png"), this.f_97735_ + 80, this.f_97736_ + 47, 0, 0, 16, 16, 16, 16);

		// Blending is switched off again so that later drawing does not inherit it.
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Escape is handled here rather than by the superclass; returning true marks it as
		// consumed.
		if (key == GLFW.GLFW_KEY_ESCAPE) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Label positions are relative to the container's top left corner, and the inventory label
		// text comes from a procedure rather than a fixed key.
		guiGraphics.m_280056_(this.f_96547_, ReturnInventoryLabelProcedure.execute(), 8, 73, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hot_iron.crucible_gui.label_crucible"), 67, 5, -12829636, false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
	}
}
