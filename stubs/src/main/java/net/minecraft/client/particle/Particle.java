// Stand-in for Minecraft 1.20.1: a client particle; it ages, falls by its gravity, moves, and lands on a non-air block.
package net.minecraft.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;

public abstract class Particle {
	protected final ClientLevel f_107208_;
	protected double f_107212_, f_107213_, f_107214_;
	protected double f_107215_, f_107216_, f_107217_;
	protected boolean f_107218_;
	protected boolean f_107219_ = true;
	protected boolean f_107220_;
	protected final RandomSource f_107223_ = RandomSource.m_216327_();
	protected int f_107224_;
	protected int f_107225_;
	protected float f_107226_;
	protected float f_172258_ = 0.98f;

	protected Particle(ClientLevel level, double x, double y, double z) {
		this.f_107208_ = level;
		this.f_107212_ = x;
		this.f_107213_ = y;
		this.f_107214_ = z;
		this.f_107225_ = (int) (4.0f / (f_107223_.m_188503_(900) / 1000f + 0.1f));
	}

	protected void m_107250_(float width, float height) {
	}

	public void m_5989_() {
		if (this.f_107224_++ >= this.f_107225_) {
			this.m_107274_();
			return;
		}
		this.f_107216_ -= 0.04 * this.f_107226_;
		this.m_6257_(this.f_107215_, this.f_107216_, this.f_107217_);
		// Minecraft also multiplies horizontal speed by 0.7 while the particle is on the ground,
		// which this stub leaves out.
		this.f_107215_ *= this.f_172258_;
		this.f_107216_ *= this.f_172258_;
		this.f_107217_ *= this.f_172258_;
	}

	public void m_6257_(double dx, double dy, double dz) {
		this.f_107212_ += dx;
		this.f_107214_ += dz;
		double y = this.f_107213_ + dy;
		this.f_107218_ = false;
		// Only downward motion is stopped here, by snapping onto the top of a non-air block;
		// Minecraft collides the particle's box with block shapes on every axis.
		if (this.f_107219_ && dy < 0) {
			BlockPos below = BlockPos.m_274561_(this.f_107212_, y, this.f_107214_);
			if (!this.f_107208_.m_8055_(below).m_60795_()) {
				y = below.m_123342_() + 1;
				this.f_107216_ = 0;
				this.f_107218_ = true;
			}
		}
		this.f_107213_ = y;
	}

	public void m_107274_() {
		this.f_107220_ = true;
	}

	public boolean m_107276_() {
		return !this.f_107220_;
	}

	public int m_107273_() {
		return this.f_107225_;
	}

	public abstract ParticleRenderType m_7556_();
}
