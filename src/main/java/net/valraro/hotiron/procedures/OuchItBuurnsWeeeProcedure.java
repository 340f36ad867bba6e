/*
 * Damages by 1 through m_6469_, with the DamageTypes.f_268631_ entry, any entity for which
 * m_5825_() is false; a null entity is ignored.
 */
package net.valraro.hotiron.procedures;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.level.LevelAccessor;

public class OuchItBuurnsWeeeProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (!entity.m_5825_()) {
			// ItemEntity instances are skipped, so none of this damage reaches them.
			if (!(entity instanceof ItemEntity)) {
				entity.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268631_)), 1);
			}
		}
	}
}
