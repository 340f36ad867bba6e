// Stand-in for Minecraft 1.20.1: the sounds of a block (not played by the stand-in).
package net.minecraft.world.level.block;

public class SoundType {
	public static final SoundType f_56718_ = new SoundType();
	public static final SoundType f_56736_ = new SoundType();
	public static final SoundType f_56742_ = new SoundType();
	public static final SoundType f_56743_ = new SoundType();
}
