// Stand-in for Minecraft 1.20.1: an entity with health; fire damage leaves a fire-immune one alone.
package net.minecraft.world.entity;

import javax.annotation.Nullable;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.level.Level;

public abstract class LivingEntity extends Entity {
	private float health = 20;
	@Nullable
	private DamageSource lastDamageSource;

	protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
		super(type, level);
	}

	@Override
	protected void m_8097_() {
	}

	public float m_21223_() {
		return health;
	}

	@Nullable
	public DamageSource m_21225_() {
		return lastDamageSource;
	}

	@Override
	public boolean m_6469_(DamageSource source, float amount) {
		if (m_5825_() && (source.m_276093_(DamageTypes.f_268631_) || source.m_276093_(DamageTypes.f_268468_)))
			return false;
		lastDamageSource = source;
		// Damage comes straight off health here, with no armor, hurt cooldown or death as in
		// Minecraft.
		health -= amount;
		return true;
	}
}
