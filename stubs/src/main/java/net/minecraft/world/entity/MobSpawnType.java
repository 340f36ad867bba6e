// Stand-in for Minecraft 1.20.1: reasons for a spawn.
package net.minecraft.world.entity;

public enum MobSpawnType {
	NATURAL, SPAWNER, COMMAND, MOB_SUMMONED, EVENT
}
