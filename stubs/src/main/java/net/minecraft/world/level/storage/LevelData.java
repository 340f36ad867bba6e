// Stand-in for Minecraft 1.20.1: level-wide data.
package net.minecraft.world.level.storage;

public interface LevelData {
	boolean m_6533_();
}
