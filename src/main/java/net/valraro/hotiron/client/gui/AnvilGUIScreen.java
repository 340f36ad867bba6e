/*
 * Client screen for the anvil menu. It draws a background, a grey arrow and up to four arrow
 * frames chosen by condition procedures, then labels and an optional line of text. The world and
 * block coordinates are copied from the menu in the constructor and passed to every condition and
 * text procedure on each frame. What is shown therefore follows whatever those procedures read at
 * that position.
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
import net.valraro.hotiron.procedures.AnvilGUITextConditionProcedure;
import net.valraro.hotiron.procedures.AnvilGUITextProcedure;
import net.valraro.hotiron.procedures.ArrowDisplayCondition2Procedure;
import net.valraro.hotiron.procedures.ArrowDisplayCondition3Procedure;
import net.valraro.hotiron.procedures.ArrowDisplayCondition4Procedure;
import net.valraro.hotiron.procedures.ArrowDisplayCondition5Procedure;
import net.valraro.hotiron.procedures.ReturnInventoryLabelProcedure;
import net.valraro.hotiron.world.inventory.AnvilGUIMenu;

import org.lwjgl.glfw.GLFW;

public class AnvilGUIScreen extends AbstractContainerScreen<AnvilGUIMenu> {
	/**
	 * Static reference to the menu's shared map, so every open anvil screen sees the same map
	 * object.
	 */
	private final static HashMap<String, Object> guistate = AnvilGUIMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;

	public AnvilGUIScreen(AnvilGUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// These two sizes are also given as the texture size when the background is drawn, so the
		// whole image is drawn at one-to-one scale into exactly this area.
		this.f_97726_ = 176;
		this.f_97727_ = 166;
	}

	private static final ResourceLocation texture = new ResourceLocation("hot_iron:textures/screens/anvil_gui.png");

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// Whatever the call before super draws lies beneath what super draws, and the call after
		// draws over it, so this order has to be kept.
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// Colour is reset to opaque white and blending is enabled, so the transparent pixels of
		// each arrow layer let the layers below show through.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		guiGraphics.m_280163_(texture, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);

		guiGraphics.m_280163_(new ResourceLocation("hot_iron:textures/screens/arrow_grey.png"), this.f_97735_ + 89, this.f_97736_ + 31, 0, 0, 22, 22, 22, 22);

		// Each condition is checked on its own, so several frames can be drawn in one pass, with
		// later ones on top; for example, if conditions 2 and 4 both hold, frame 10 is drawn over
		// frame 3 at the same 22 by 22 spot.
		if (ArrowDisplayCondition2Procedure.execute(world, x, y, z))
			guiGraphics.m_280163_(new ResourceLocation("hot_iron:textures/screens/arrow_frame_3.png"), this.f_97735_ + 89, this.f_97736_ + 31, 0, 0, 22, 22, 22, 22);

		if (ArrowDisplayCondition3Procedure.execute(world, x, y, z))
			guiGraphics.m_280163_(new ResourceLocation("hot_iron:textures/screens/arrow_frame_6.png"), this.f_97735_ + 89, this.f_97736_ + 31, 0, 0, 22, 22, 22, 22);

		if (ArrowDisplayCondition4Procedure.execute(world, x, y, z))
			guiGraphics.m_280163_(new ResourceLocation("hot_iron:textures/screens/arrow_frame_10.png"), this.f_97735_ + 89, this.f_97736_ + 31, 0, 0, 22, 22, 22, 22);

		if (ArrowDisplayCondition5Procedure.execute(world, x, y, z))
			guiGraphics.m_280163_(new ResourceLocation("hot_iron:textures/screens/arrow_frame_13.png"), this.f_97735_ + 89, this.f_97736_ + 31, 0, 0, 22, 22, 22, 22);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Escape is consumed here. The call on f_91074_ runs instead of the inherited
		// handling, and returning true stops the key going further.
		if (key == GLFW.GLFW_KEY_ESCAPE) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hot_iron.anvil_gui.label_forging"), 31, 5, -12829636, false);
		guiGraphics.m_280056_(this.f_96547_, ReturnInventoryLabelProcedure.execute(), 9, 72, -12829636, false);

		// The text at (90, 62) is drawn only when its condition holds, and the text procedure is
		// called only in that case.
		if (AnvilGUITextConditionProcedure.execute(world, x, y, z))
			guiGraphics.m_280056_(this.f_96547_, AnvilGUITextProcedure.execute(world, x, y, z), 90, 62, -12829636, false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
	}
}
