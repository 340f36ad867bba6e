/*
 * Returns the current translation of item.hot_iron.tooltips.pick_it as a plain String.
 */
package net.valraro.hotiron.procedures;

import net.minecraft.network.chat.Component;

public class PickItTooltipProcedure {
	public static String execute() {
		return Component.m_237115_("item.hot_iron.tooltips.pick_it").getString();
	}
}
