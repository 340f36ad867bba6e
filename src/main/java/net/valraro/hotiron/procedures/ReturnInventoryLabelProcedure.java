/*
 * Returns the translated text of the container.inventory key as a plain String.
 */
package net.valraro.hotiron.procedures;

import net.minecraft.network.chat.Component;

public class ReturnInventoryLabelProcedure {
	public static String execute() {
		return Component.m_237115_("container.inventory").getString();
	}
}
