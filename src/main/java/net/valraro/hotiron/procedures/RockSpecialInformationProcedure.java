package net.valraro.hotiron.procedures;

import com.mojang.blaze3d.platform.InputConstants;

import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;

import org.lwjgl.glfw.GLFW;

/**
 * Returns the translated rock description while left shift is down, otherwise the hold_shift
 * prompt.
 */
public class RockSpecialInformationProcedure {
	public static String execute() {
		if (InputConstants.m_84830_(Minecraft.m_91087_().m_91268_().m_85439_(), GLFW.GLFW_KEY_LEFT_SHIFT)) {
			return Component.m_237115_("item.hot_iron.rock.description_0").getString();
		}
		return Component.m_237115_("item.hot_iron.tooltips.hold_shift").getString();
	}
}
