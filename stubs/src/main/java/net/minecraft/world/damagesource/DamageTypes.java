// Stand-in for Minecraft 1.20.1: the damage types the mod uses.
package net.minecraft.world.damagesource;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistry;

public interface DamageTypes {
	ResourceKey<DamageType> f_268631_ = register("in_fire", "inFire");
	ResourceKey<DamageType> f_268468_ = register("on_fire", "onFire");

	private static ResourceKey<DamageType> register(String id, String msgId) {
		ResourceKey<DamageType> key = ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation(id));
		// Loading this interface registers each type here, unlike Minecraft, where these keys are
		// filled from data.
		ForgeRegistry.<DamageType>byKey(Registries.f_268580_).register(key.location(), new DamageType(msgId));
		return key;
	}
}
