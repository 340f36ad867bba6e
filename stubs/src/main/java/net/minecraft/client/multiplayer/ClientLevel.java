// Stand-in for Minecraft 1.20.1: the client side of the shared world.
package net.minecraft.client.multiplayer;

import net.minecraft.world.level.Level;

public class ClientLevel extends Level {
	public ClientLevel(Level.World world) {
		super(world, true);
	}
}
