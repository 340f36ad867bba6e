// Stand-in for Forge's event bus: listener priority (the stand-in keeps registration order).
package net.minecraftforge.eventbus.api;

public enum EventPriority {
	HIGHEST, HIGH, NORMAL, LOW, LOWEST
}
