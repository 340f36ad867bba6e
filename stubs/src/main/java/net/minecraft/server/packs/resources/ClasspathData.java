// Stand-in for Minecraft 1.20.1 (stand-in only): reads the data and assets that the game loads from its packs, here from the classpath: block tags, recipes and the en_us language.
package net.minecraft.server.packs.resources;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.FileSystem;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.BiConsumer;
import java.util.stream.Stream;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraftforge.registries.ForgeRegistries;

public final class ClasspathData {
	private static Map<String, String> translations;
	private static Map<ResourceLocation, Set<ResourceLocation>> blockTags;

	private ClasspathData() {
	}

	public static Map<String, String> translations() {
		if (translations == null) {
			translations = new HashMap<>();
			forEach("assets", "/lang/en_us.json", (id, json) -> json.getAsJsonObject().entrySet().forEach(e -> translations.put(e.getKey(), e.getValue().getAsString())));
		}
		return translations;
	}

	public static Set<ResourceLocation> tag(ResourceLocation tag) {
		if (blockTags == null) {
			blockTags = new HashMap<>();
			forEach("data", "/tags/blocks/", (id, json) -> {
				Set<ResourceLocation> values = blockTags.computeIfAbsent(id, k -> new HashSet<>());
				// Values are taken as plain ids and "replace" is ignored; the game also resolves
				// #tag references and object entries with a required flag.
				json.getAsJsonObject().getAsJsonArray("values").forEach(v -> values.add(new ResourceLocation(v.getAsString())));
			});
		}
		return blockTags.getOrDefault(tag, Set.of());
	}

	/**
	 * Reads every recipe through the serializer registered for its type; recipes of unknown types are skipped.
	 */
	public static List<Recipe<?>> recipes() {
		List<Recipe<?>> recipes = new ArrayList<>();
		forEach("data", "/recipes/", (id, json) -> {
			JsonObject object = json.getAsJsonObject();
			RecipeSerializer<?> serializer = ForgeRegistries.RECIPE_SERIALIZERS.getValue(new ResourceLocation(object.get("type").getAsString()));
			// Only the type is checked here; the game also honours Forge load conditions and logs,
			// rather than skips, a recipe of unknown type.
			if (serializer != null)
				recipes.add(serializer.m_6729_(id, object));
		});
		return recipes;
	}

	/**
	 * Calls the consumer for each JSON file under root/NAMESPACE + infix, with the id NAMESPACE:REST (REST without ".json").
	 */
	private static void forEach(String root, String infix, BiConsumer<ResourceLocation, JsonElement> consumer) {
		try {
			Enumeration<URL> urls = ClasspathData.class.getClassLoader().getResources(root);
			while (urls.hasMoreElements()) {
				URL url = urls.nextElement();
				FileSystem fs = null;
				Path base;
				if (url.getProtocol().equals("jar")) {
					fs = FileSystems.newFileSystem(url.toURI(), Map.of());
					base = fs.getPath(root);
				} else {
					base = Path.of(url.toURI());
				}
				try (Stream<Path> files = Files.walk(base)) {
					for (Path file : files.filter(p -> p.toString().endsWith(".json")).toList()) {
						String rel = base.relativize(file).toString().replace('\\', '/');
						int slash = rel.indexOf('/');
						String rest = rel.substring(slash);
						if (slash < 0 || !rest.startsWith(infix))
							continue;
						String path = rest.substring(infix.length()).replaceFirst("\\.json$", "");
						try (InputStream in = Files.newInputStream(file)) {
							consumer.accept(new ResourceLocation(rel.substring(0, slash), path), JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)));
						}
					}
				} finally {
					if (fs != null)
						fs.close();
				}
			}
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		} catch (URISyntaxException e) {
			throw new IllegalStateException(e);
		}
	}
}
