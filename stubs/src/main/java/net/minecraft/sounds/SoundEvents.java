// Stand-in for Minecraft 1.20.1: the vanilla sounds the mod plays, registered by id.
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class SoundEvents {
	static {
		for (String id : new String[] {"block.fire.ambient", "block.fire.extinguish", "block.campfire.crackle", "block.blastfurnace.fire_crackle", "block.candle.extinguish",
				"block.anvil.use"})
			ForgeRegistries.SOUND_EVENTS.register(new ResourceLocation(id), SoundEvent.m_262824_(new ResourceLocation(id)));
	}
}
