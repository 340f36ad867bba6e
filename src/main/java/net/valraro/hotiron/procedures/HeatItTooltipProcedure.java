/*
 * Returns the translated text for the heat_it tooltip key as a plain string.
 */
package net.valraro.hotiron.procedures;

import net.minecraft.network.chat.Component;

public class HeatItTooltipProcedure {
	public static String execute() {
		return Component.m_237115_("item.hot_iron.tooltips.heat_it").getString();
	}
}
