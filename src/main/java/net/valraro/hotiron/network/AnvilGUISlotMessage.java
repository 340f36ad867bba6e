/*
 * Carries an event about a slot of the anvil menu, made of a slot index, a block position, a
 * change type and an extra int, and runs the matching procedure where it is received. The six ints
 * are written by buffer and read by the buffer constructor in the same order, so adding a field
 * means changing both. The handler moves the work onto the game thread through the network
 * context. It then checks that the chunk is loaded, that the sender has an AnvilGUIMenu open and
 * is close enough, and calls ItemIsAddedProcedure for slots 0 to 8 with change types 0 to 2. The
 * message is registered with the mod's channel during common setup.
 */
package net.valraro.hotiron.network;

import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;
import net.valraro.hotiron.HotIronMod;
import net.valraro.hotiron.procedures.ItemIsAddedProcedure;
import net.valraro.hotiron.world.inventory.AnvilGUIMenu;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class AnvilGUISlotMessage {
	private final int slotID, x, y, z, changeType, meta;

	public AnvilGUISlotMessage(int slotID, int x, int y, int z, int changeType, int meta) {
		this.slotID = slotID;
		this.x = x;
		this.y = y;
		this.z = z;
		this.changeType = changeType;
		this.meta = meta;
	}

	public AnvilGUISlotMessage(FriendlyByteBuf buffer) {
		this.slotID = buffer.readInt();
		this.x = buffer.readInt();
		this.y = buffer.readInt();
		this.z = buffer.readInt();
		this.changeType = buffer.readInt();
		this.meta = buffer.readInt();
	}

	public static void buffer(AnvilGUISlotMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.slotID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
		buffer.writeInt(message.changeType);
		buffer.writeInt(message.meta);
	}

	public static void handler(AnvilGUISlotMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		// Queued work runs later on the game thread, so the sender and the world are read inside
		// the lambda. The packet is marked handled right away, without waiting for that work.
		context.enqueueWork(() -> {
			Player entity = context.getSender();
			handleSlotAction(entity, message.slotID, message.changeType, message.meta, message.x, message.y, message.z);
		});
		context.setPacketHandled(true);
	}

	public static void handleSlotAction(Player entity, int slot, int changeType, int meta, int x, int y, int z) {
		Level world = entity.m_9236_();
		// ignore positions in unloaded chunks
		if (!world.m_46805_(new BlockPos(x, y, z)))
            return;
		// ignore players without the anvil menu open or out of reach of the position
		if (!(entity.f_36096_ instanceof AnvilGUIMenu))
			return;
		// Measures from the centre of the block, with +0.5 on each axis. A result of exactly 64
		// still passes, and only larger values return early.
		if (entity.m_20275_(x + 0.5D, y + 0.5D, z + 0.5D) > 64.0D)
			return;
		// The conditions below exclude one another, so one message triggers at most one call, and
		// every pair of slot 0–8 with change type 0–2 makes the same call with the same position.
		// For example, slot 4 with change type 1 runs the procedure once, while slot 9 or change
		// type 3 returns without doing anything.
		if (slot == 0 && changeType == 0) {
			ItemIsAddedProcedure.execute(world, x, y, z);
		}
		if (slot == 0 && changeType == 1) {
			ItemIsAddedProcedure.execute(world, x, y, z);
		}
		if (slot == 0 && changeType == 2) {
			ItemIsAddedProcedure.execute(world, x, y, z);
		}
		if (slot == 1 && changeType == 0) {
			ItemIsAddedProcedure.execute(world, x, y, z);
		}
		if (slot == 1 && changeType == 1) {
			ItemIsAddedProcedure.execute(world, x, y, z);
		}
		if (slot == 1 && changeType == 2) {
			ItemIsAddedProcedure.execute(world, x, y, z);
		}
		if (slot == 2 && changeType == 0) {
			ItemIsAddedProcedure.execute(world, x, y, z);
		}
		if (slot == 2 && changeType == 1) {
			ItemIsAddedProcedure.execute(world, x, y, z);
		}
		if (slot == 2 && changeType == 2) {
			ItemIsAddedProcedure.execute(world, x, y, z);
		}
		if (slot == 3 && changeType == 0) {
			ItemIsAddedProcedure.execute(world, x, y, z);
		}
		if (slot == 3 && changeType == 1) {
			ItemIsAddedProcedure.execute(world, x, y, z);
		}
		if (slot == 3 && changeType == 2) {
			ItemIsAddedProcedure.execute(world, x, y, z);
		}
		if (slot == 4 && changeType == 0) {
			ItemIsAddedProcedure.execute(world, x, y, z);
		}
		if (slot == 4 && changeType == 1) {
			ItemIsAddedProcedure.execute(world, x, y, z);
		}
		if (slot == 4 && changeType == 2) {
			ItemIsAddedProcedure.execute(world, x, y, z);
		}
		if (slot == 5 && changeType == 0) {
			ItemIsAddedProcedure.execute(world, x, y, z);
		}
		if (slot == 5 && changeType == 1) {
			ItemIsAddedProcedure.execute(world, x, y, z);
		}
		if (slot == 5 && changeType == 2) {
			ItemIsAddedProcedure.execute(world, x, y, z);
		}
		if (slot == 6 && changeType == 0) {
			ItemIsAddedProcedure.execute(world, x, y, z);
		}
		if (slot == 6 && changeType == 1) {
			ItemIsAddedProcedure.execute(world, x, y, z);
		}
		if (slot == 6 && changeType == 2) {
			ItemIsAddedProcedure.execute(world, x, y, z);
		}
		if (slot == 7 && changeType == 0) {
			ItemIsAddedProcedure.execute(world, x, y, z);
		}
		if (slot == 7 && changeType == 1) {
			ItemIsAddedProcedure.execute(world, x, y, z);
		}
		if (slot == 7 && changeType == 2) {
			ItemIsAddedProcedure.execute(world, x, y, z);
		}
		if (slot == 8 && changeType == 0) {
			ItemIsAddedProcedure.execute(world, x, y, z);
		}
		if (slot == 8 && changeType == 1) {
			ItemIsAddedProcedure.execute(world, x, y, z);
		}
		if (slot == 8 && changeType == 2) {
			ItemIsAddedProcedure.execute(world, x, y, z);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		HotIronMod.addNetworkMessage(AnvilGUISlotMessage.class, AnvilGUISlotMessage::buffer, AnvilGUISlotMessage::new, AnvilGUISlotMessage::handler);
	}
}
