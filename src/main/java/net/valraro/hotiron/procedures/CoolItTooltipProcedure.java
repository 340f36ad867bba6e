/*
 * Returns the cool_it tooltip translation key resolved to a plain string.
 */
package net.valraro.hotiron.procedures;

import net.minecraft.network.chat.Component;

public class CoolItTooltipProcedure {
    public static String execute() {
        return Component.m_237115_("item.hot_iron.tooltips.cool_it").getString();
    }
}
