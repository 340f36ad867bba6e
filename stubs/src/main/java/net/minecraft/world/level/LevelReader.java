// Stand-in for Minecraft 1.20.1: reads a level.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.core.RegistryAccess;

public interface LevelReader extends BlockGetter {
	boolean m_5776_();

	RegistryAccess m_9598_();

	/**
	 * Every position counts as loaded here, where Minecraft checks the chunk that holds it.
	 */
	default boolean m_46805_(BlockPos pos) {
		return true;
	}

	boolean m_46861_(BlockPos pos);
}
