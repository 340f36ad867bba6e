/*
 * Tooltip text that depends on live keyboard state: it returns the ingot description while left
 * shift is held in the game window, otherwise the hold-shift hint.
 */
package net.valraro.hotiron.procedures;

import com.mojang.blaze3d.platform.InputConstants;

import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;

import org.lwjgl.glfw.GLFW;

public class HotIronIngotInTongsSpecialInformationProcedure {
	public static String execute() {
		// Polls GLFW for left shift on the window handle from the Minecraft client instance, so
		// this needs a running client.
		if (InputConstants.m_84830_(Minecraft.m_91087_().m_91268_().m_85439_(), GLFW.GLFW_KEY_LEFT_SHIFT)) {
			return Component.m_237115_("item.hot_iron.hot_iron_ingot_in_tongs.description_0").getString();
		}
		return (Component.m_237115_("item.hot_iron.tooltips.hold_shift").getString());
	}
}
