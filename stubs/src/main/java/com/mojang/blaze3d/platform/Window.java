// Stand-in for Minecraft 1.20.1: the game window (no real window is opened).
package com.mojang.blaze3d.platform;

public class Window {
	public long m_85439_() {
		return 1L;
	}

	public int m_85445_() {
		return 427;
	}

	public int m_85446_() {
		return 240;
	}
}
