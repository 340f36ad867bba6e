/*
 * A client-only trail particle whose nested provider keeps a SpriteSet and creates one particle
 * per m_6966_ call with the given position and speeds. Its constructor matches the small sparkle's
 * sizes and factor but sets f_107226_ to 0 and f_107219_ to false. It also uses a shorter base of
 * 6 in the f_107225_ formula. m_5989_ only calls the parent.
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
public class SmithingSparkleTrailParticle extends TextureSheetParticle {
	private final SpriteSet spriteSet;

	public static SmithingSparkleTrailParticleProvider provider(SpriteSet spriteSet) {
		return new SmithingSparkleTrailParticleProvider(spriteSet);
	}

	public static class SmithingSparkleTrailParticleProvider implements ParticleProvider<SimpleParticleType> {
		private final SpriteSet spriteSet;

		public SmithingSparkleTrailParticleProvider(SpriteSet spriteSet) {
			this.spriteSet = spriteSet;
		}

		public Particle m_6966_(SimpleParticleType typeIn, ClientLevel worldIn, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
			return new SmithingSparkleTrailParticle(worldIn, x, y, z, xSpeed, ySpeed, zSpeed, this.spriteSet);
		}
	}

	protected SmithingSparkleTrailParticle(ClientLevel world, double x, double y, double z, double vx, double vy, double vz, SpriteSet spriteSet) {
		super(world, x, y, z);
		this.spriteSet = spriteSet;
		this.m_107250_(0.05f, 0.05f);
		this.f_107663_ *= 0.3f;
		// With m_188503_(2) returning 0, this gives 6 + (0 - 1) = 5. The Math.max keeps the result
		// at 1 or more if the base is ever lowered.
		this.f_107225_ = Math.max(1, 6 + (this.f_107223_.m_188503_(2) - 1));
		this.f_107226_ = 0f;
		this.f_107219_ = false;
		this.f_107215_ = vx;
		// Speeds are taken from the provider arguments as they come.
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
