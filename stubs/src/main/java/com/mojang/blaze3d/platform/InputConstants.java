// Stand-in for Minecraft 1.20.1: key state, set by the KeyboardHandler.
package com.mojang.blaze3d.platform;

import java.util.HashSet;
import java.util.Set;

public class InputConstants {
	private static final Set<Integer> KEYS_DOWN = new HashSet<>();

	public static boolean m_84830_(long window, int key) {
		return KEYS_DOWN.contains(key);
	}

	/**
	 * Stand-in only: what GLFW reports to the KeyboardHandler.
	 */
	public static void setKeyDown(int key, boolean down) {
		if (down)
			KEYS_DOWN.add(key);
		else
			KEYS_DOWN.remove(key);
	}
}
