/*
 * Returns the onGround argument unchanged: true when true, otherwise false.
 */
package net.valraro.hotiron.procedures;

public class SmithingSparkleAdditionalParticleExpiryConditionProcedure {
	public static boolean execute(boolean onGround) {
		if (onGround) {
			return true;
		}
		return false;
	}
}
