// Stand-in for Forge 47: a registered config.
package net.minecraftforge.fml.config;

public record ModConfig(Type getType, IConfigSpec<?> getSpec, String getFileName) {
	public enum Type {
		COMMON, CLIENT, SERVER
	}
}
