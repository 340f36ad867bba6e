// Stand-in for Minecraft 1.20.1 (the start): boots the game with the mods, loads a single-player world with JEI, prints what the mods registered, and exits.
package net.minecraft.client.main;

import java.util.ArrayList;
import java.util.List;

import mezz.jei.api.IModPlugin;
import mezz.jei.api.JeiPlugin;
import mezz.jei.api.recipe.category.IRecipeCategory;
import mezz.jei.library.runtime.JeiRuntime;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.packs.resources.ClasspathData;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.registries.ForgeRegistry;

public class Main {
	private static List<Class<?>> jeiPlugins;

	/**
	 * Unlike Minecraft's entry point, which reads launch arguments and runs the game loop until
	 * quit, this boots, prints counts and returns.
	 */
	public static void main(String[] args) {
		boot();
		for (ForgeRegistry<?> registry : ForgeRegistry.all()) {
			long count = registry.getKeys().stream().filter(id -> !id.m_135827_().equals("minecraft")).count();
			if (count > 0)
				System.out.println("registry " + registry.getRegistryKey().location() + ": " + count);
		}
		System.out.println("entity attributes: " + ModLoader.ATTRIBUTES.size());
		System.out.println("configs: " + ModLoadingContext.get().getConfigs().size());
		ForgeRegistry<CreativeModeTab> tabs = ForgeRegistry.byKey(Registries.f_279569_);
		for (ResourceLocation id : tabs.getKeys()) {
			CreativeModeTab tab = tabs.getValue(id);
			tab.m_269498_(new CreativeModeTab.ItemDisplayParameters(false));
			System.out.println("creative tab " + id + ": " + tab.m_260957_().size() + " entries");
		}
		JeiRuntime jei = JeiRuntime.get();
		for (IRecipeCategory<?> category : jei.getCategories())
			System.out.println("JEI category " + category.getRecipeType().getUid() + " (" + category.getTitle().getString() + "): " + jei.getRecipes(category.getRecipeType()).size()
					+ " recipes");
	}

	/**
	 * Stand-in only: boots once (vanilla content, mods, data), then loads a fresh world with its players and JEI. Returns the client.
	 */
	public static Minecraft boot() {
		Minecraft minecraft = Minecraft.m_91087_();
		if (jeiPlugins == null) {
			Blocks.f_50016_.getClass();
			Items.f_41852_.getClass();
			ParticleTypes.f_123744_.getClass();
			new SoundEvents();
			DamageTypes.f_268631_.getClass();
			ModLoader.loadMods();
			jeiPlugins = ModLoader.annotated(JeiPlugin.class);
		}
		for (ModConfig config : ModLoadingContext.get().getConfigs())
			((ForgeConfigSpec) config.getSpec()).getValues().forEach(value -> value.set(null));
		minecraft.m_91152_(null);
		minecraft.f_91061_.particles().clear();
		Level.World world = new Level.World();
		world.recipeManager.m_44024_(ClasspathData.recipes());
		ServerLevel serverLevel = new ServerLevel(world);
		ServerPlayer serverPlayer = new ServerPlayer(serverLevel);
		serverLevel.m_7967_(serverPlayer);
		minecraft.f_91073_ = new ClientLevel(world);
		minecraft.f_91074_ = new LocalPlayer(minecraft.f_91073_, serverPlayer);
		minecraft.setSingleplayer(serverLevel, serverPlayer);
		List<IModPlugin> plugins = new ArrayList<>();
		for (Class<?> type : jeiPlugins) {
			try {
				plugins.add((IModPlugin) type.getConstructor().newInstance());
			} catch (ReflectiveOperationException e) {
				throw new IllegalStateException("Failed to make JEI plugin " + type.getName(), e);
			}
		}
		JeiRuntime.load(plugins);
		return minecraft;
	}

	/**
	 * Stand-in only: runs n server ticks, each with the client's particles.
	 */
	public static void tick(int n) {
		Minecraft minecraft = Minecraft.m_91087_();
		for (int i = 0; i < n; i++) {
			MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.START));
			minecraft.getSingleplayerServerLevel().m_8793_(() -> true);
			// Particles tick inside each server tick here; in Minecraft the client ticks them on
			// its own tick, apart from the server.
			minecraft.f_91061_.m_107388_();
			MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.END));
		}
	}
}
