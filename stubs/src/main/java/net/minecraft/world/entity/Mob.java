// Stand-in for Minecraft 1.20.1: a mob.
package net.minecraft.world.entity;

import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.level.Level;

public abstract class Mob extends LivingEntity {
	private boolean noAi;

	protected Mob(EntityType<? extends Mob> type, Level level) {
		super(type, level);
	}

	public static AttributeSupplier.Builder m_21552_() {
		// Empty here; Minecraft's builder starts with the mob attributes.
		return new AttributeSupplier.Builder();
	}

	public void m_21557_(boolean noAi) {
		this.noAi = noAi;
	}
}
