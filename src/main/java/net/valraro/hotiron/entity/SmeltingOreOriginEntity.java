/*
 * A mob whose m_6469_ override returns false for every source and amount, and whose m_8119_
 * override runs MeowProcedure with its level, position and itself after the parent step. It
 * carries one synced integer, DATA_CookTimeLeft, which m_8097_ starts at 100. This class never
 * reads or writes that value afterwards, so any countdown lives in code holding the public
 * accessor.
 */
package net.valraro.hotiron.entity;

import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.level.Level;
import net.valraro.hotiron.procedures.MeowProcedure;

public class SmeltingOreOriginEntity extends PathfinderMob {
	/**
	 * Defined against this class, so the value is part of every SmeltingOreOriginEntity's synced
	 * data from m_8097_ on.
	 */
	public static final EntityDataAccessor<Integer> DATA_CookTimeLeft = SynchedEntityData.m_135353_(SmeltingOreOriginEntity.class, EntityDataSerializers.f_135028_);

	public SmeltingOreOriginEntity(EntityType<SmeltingOreOriginEntity> type, Level world) {
		super(type, world);
		this.m_21557_(true);
		this.m_20242_(true);
	}

	@Override
	protected void m_8097_() {
		super.m_8097_();
		this.f_19804_.m_135372_(DATA_CookTimeLeft, 100);
	}

	@Override
	public boolean m_6469_(DamageSource source, float amount) {
		return false;
	}

	@Override
	public void m_8119_() {
		super.m_8119_();
		// Runs after the parent step, so the procedure sees this tick's updated position.
		MeowProcedure.execute(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_(), this);
	}

	public static AttributeSupplier.Builder createAttributes() {
		// Returns the parent's builder unchanged; HotIronModEntities.registerAttributes builds it
		// for SMELTING_ORE_ORIGIN.
		return Mob.m_21552_();
	}
}
