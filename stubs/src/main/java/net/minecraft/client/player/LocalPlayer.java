// Stand-in for Minecraft 1.20.1: the player on the client side, over the server player's inventory.
package net.minecraft.client.player;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;

public class LocalPlayer extends Player {
	private final ServerPlayer serverPlayer;

	public LocalPlayer(ClientLevel level, ServerPlayer serverPlayer) {
		super(level, serverPlayer.m_150109_());
		this.serverPlayer = serverPlayer;
	}

	/**
	 * Closes the screen, this menu, and (as the close packet would) the server player's menu.
	 */
	@Override
	public void m_6915_() {
		Minecraft.m_91087_().m_91152_(null);
		super.m_6915_();
		serverPlayer.m_6915_();
	}
}
