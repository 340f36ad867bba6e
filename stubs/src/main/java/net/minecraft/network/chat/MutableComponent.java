// Stand-in for Minecraft 1.20.1: a text, plain or translated through the loaded language.
package net.minecraft.network.chat;

import java.util.Objects;

import net.minecraft.server.packs.resources.ClasspathData;

/**
 * Vanilla components also carry a style and sibling parts, which this stub drops.
 */
public class MutableComponent implements Component {
	private final String text;
	private final String key;

	MutableComponent(String text, String key) {
		this.text = text;
		this.key = key;
	}

	@Override
	public String getString() {
		return key == null ? text : ClasspathData.translations().getOrDefault(key, key);
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof MutableComponent c && Objects.equals(c.text, text) && Objects.equals(c.key, key);
	}

	@Override
	public int hashCode() {
		return Objects.hash(text, key);
	}

	@Override
	public String toString() {
		return getString();
	}
}
