// Stand-in for Minecraft 1.20.1: how a key reaches the game.
package net.minecraft.client;

import org.lwjgl.glfw.GLFW;

import com.mojang.blaze3d.platform.InputConstants;

public class KeyboardHandler {
	private final Minecraft minecraft;

	public KeyboardHandler(Minecraft minecraft) {
		this.minecraft = minecraft;
	}

	public void m_90893_(long window, int key, int scancode, int action, int modifiers) {
		InputConstants.setKeyDown(key, action != GLFW.GLFW_RELEASE);
		// Only a press reaches the screen here; Minecraft's handler also passes some key repeats
		// on and handles its own global keys first.
		if (action == GLFW.GLFW_PRESS && minecraft.f_91080_ != null)
			minecraft.f_91080_.m_7933_(key, scancode, modifiers);
	}
}
