// Stand-in for Forge 47: finds the mods and JEI plugins on the classpath and loads the mods as FML does (the stand-in runs as the client).
package net.minecraftforge.fml;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.lang.annotation.Annotation;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.event.RegisterParticleProvidersEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLConstructModEvent;
import net.minecraftforge.fml.event.lifecycle.ParallelDispatchEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegisterEvent;

public class ModLoader {
	/**
	 * The attributes given to each entity type, as DefaultAttributes keeps them.
	 */
	public static final Map<EntityType<? extends LivingEntity>, AttributeSupplier> ATTRIBUTES = new HashMap<>();

	public static void loadMods() {
		// One mod bus is shared by every mod found, where Forge gives each mod its own bus.
		EventBus modBus = new EventBus();
		new FMLJavaModLoadingContext(modBus);
		for (Class<?> modClass : annotated(Mod.class)) {
			try {
				modClass.getConstructor().newInstance();
			} catch (ReflectiveOperationException e) {
				throw new IllegalStateException("Failed to construct mod " + modClass.getName(), e);
			}
		}
		// Unlike Forge, a subscriber's dist list and modid are not checked, so client-only
		// subscribers are registered too.
		for (Class<?> subscriber : annotated(Mod.EventBusSubscriber.class)) {
			Mod.EventBusSubscriber annotation = subscriber.getAnnotation(Mod.EventBusSubscriber.class);
			(annotation.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(subscriber);
		}
		post(modBus, new FMLConstructModEvent());
		// RegisterEvent fires only for these nine registries, in this order, where Forge fires it
		// for every registry.
		for (var key : List.of(Registries.f_256747_, ForgeRegistries.ITEMS.getRegistryKey(), ForgeRegistries.SOUND_EVENTS.getRegistryKey(),
				ForgeRegistries.PARTICLE_TYPES.getRegistryKey(), ForgeRegistries.ENTITY_TYPES.getRegistryKey(), ForgeRegistries.BLOCK_ENTITY_TYPES.getRegistryKey(),
				ForgeRegistries.MENU_TYPES.getRegistryKey(), ForgeRegistries.RECIPE_SERIALIZERS.getRegistryKey(), Registries.f_279569_))
			modBus.post(new RegisterEvent(key));
		modBus.post(new EntityAttributeCreationEvent(ATTRIBUTES));
		post(modBus, new FMLCommonSetupEvent());
		post(modBus, new FMLClientSetupEvent());
		Minecraft minecraft = Minecraft.m_91087_();
		modBus.post(new RegisterParticleProvidersEvent(minecraft.f_91061_));
		Map<EntityType<?>, EntityRendererProvider<?>> renderers = new LinkedHashMap<>();
		modBus.post(new EntityRenderersEvent.RegisterRenderers(renderers));
		minecraft.m_91290_().build(renderers);
	}

	private static void post(EventBus bus, ParallelDispatchEvent event) {
		bus.post(event);
		event.runQueuedWork();
	}

	/**
	 * The classes in the classpath's folders that carry the annotation, found by its descriptor in the class file before the class is loaded.
	 */
	public static List<Class<?>> annotated(Class<? extends Annotation> annotation) {
		String descriptor = "L" + annotation.getName().replace('.', '/') + ";";
		List<Class<?>> found = new ArrayList<>();
		try {
			Enumeration<URL> roots = ModLoader.class.getClassLoader().getResources("");
			while (roots.hasMoreElements()) {
				URL root = roots.nextElement();
				if (!root.getProtocol().equals("file"))
					continue;
				Path base = Path.of(root.toURI());
				try (Stream<Path> files = Files.walk(base)) {
					for (Path file : files.filter(p -> p.toString().endsWith(".class")).sorted().toList()) {
						if (!new String(Files.readAllBytes(file), StandardCharsets.ISO_8859_1).contains(descriptor))
							continue;
						String name = base.relativize(file).toString().replace('\\', '/').replace('/', '.').replaceFirst("\\.class$", "");
						Class<?> type = Class.forName(name, false, ModLoader.class.getClassLoader());
						if (type.isAnnotationPresent(annotation))
							found.add(type);
					}
				}
			}
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		} catch (URISyntaxException | ClassNotFoundException e) {
			throw new IllegalStateException(e);
		}
		return found;
	}
}
