/*
 * Client-only textured particle. Its provider hands the same sprite set to every particle it
 * creates, and the velocity given at spawn becomes the particle's starting motion unchanged.
 */
package net.valraro.hotiron.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.ParticleRenderType;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.client.particle.TextureSheetParticle;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class RockParticleParticle extends TextureSheetParticle {
	private final SpriteSet spriteSet;

	public static RockParticleParticleProvider provider(SpriteSet spriteSet) {
		return new RockParticleParticleProvider(spriteSet);
	}

	public static class RockParticleParticleProvider implements ParticleProvider<SimpleParticleType> {
		private final SpriteSet spriteSet;

		public RockParticleParticleProvider(SpriteSet spriteSet) {
			this.spriteSet = spriteSet;
		}

		public Particle m_6966_(SimpleParticleType typeIn, ClientLevel worldIn, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
			return new RockParticleParticle(worldIn, x, y, z, xSpeed, ySpeed, zSpeed, this.spriteSet);
		}
	}

	protected RockParticleParticle(ClientLevel world, double x, double y, double z, double vx, double vy, double vz, SpriteSet spriteSet) {
		super(world, x, y, z);
		this.spriteSet = spriteSet;
		this.m_107250_(0.2f, 0.2f);
		this.f_107663_ *= 2;
		// Lifetime is 15 plus the result of m_188503_(2) minus 1, so a result of 0 gives 14 and a
		// result of 1 gives 15; max keeps the value at least 1.
		this.f_107225_ = Math.max(1, 15 + (this.f_107223_.m_188503_(2) - 1));
		this.f_107226_ = 1.0f;
		this.f_107219_ = true;
		// Assigned after super, so the spawn velocity replaces any motion the parent constructor
		// set.
		this.f_107215_ = vx;
		this.f_107216_ = vy;
		this.f_107217_ = vz;
		this.m_108335_(spriteSet);
	}

	public ParticleRenderType m_7556_() {
		return ParticleRenderType.f_107430_;
	}

	@Override
	public void m_5989_() {
		super.m_5989_();
	}
}
