// Stand-in for Minecraft 1.20.1: JSON field readers.
package net.minecraft.util;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;

public class GsonHelper {
	private static JsonElement member(JsonObject json, String name) {
		if (!json.has(name))
			throw new JsonSyntaxException("Missing " + name);
		return json.get(name);
	}

	public static JsonObject m_13930_(JsonObject json, String name) {
		JsonElement e = member(json, name);
		if (!e.isJsonObject())
			throw new JsonSyntaxException("Expected " + name + " to be a JsonObject");
		return e.getAsJsonObject();
	}

	public static JsonArray m_13933_(JsonObject json, String name) {
		JsonElement e = member(json, name);
		if (!e.isJsonArray())
			throw new JsonSyntaxException("Expected " + name + " to be a JsonArray");
		return e.getAsJsonArray();
	}

	public static String m_13906_(JsonObject json, String name) {
		JsonElement e = member(json, name);
		if (!e.isJsonPrimitive())
			throw new JsonSyntaxException("Expected " + name + " to be a string");
		return e.getAsString();
	}

	public static int m_13824_(JsonObject json, String name, int fallback) {
		// The member is read with no type check, so a numeric string passes and other values fail
		// with Gson's own exception, where Minecraft throws JsonSyntaxException for any
		// non-number.
		return json.has(name) ? json.get(name).getAsInt() : fallback;
	}
}
