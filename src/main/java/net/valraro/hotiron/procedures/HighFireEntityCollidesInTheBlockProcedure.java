/*
 * Sets any non-null entity inside the block on fire, passing 7 to m_20254_.
 */
package net.valraro.hotiron.procedures;

import net.minecraft.world.entity.Entity;

public class HighFireEntityCollidesInTheBlockProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		entity.m_20254_(7);
	}
}
