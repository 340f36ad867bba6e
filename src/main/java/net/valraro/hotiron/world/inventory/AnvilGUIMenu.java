/*
 * Builds the anvil's menu for the block position read from the open data. The menu holds nine grid
 * slots backed by the anvil's container, followed by 27 main inventory slots and 9 hotbar slots.
 * Each grid slot reports a change or a removal through slotChanged. On the client, slotChanged
 * sends an AnvilGUISlotMessage carrying the slot, the position and a change type, so the server
 * can recompute the forging hits.
 */
package net.valraro.hotiron.world.inventory;

import java.util.HashMap;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.valraro.hotiron.HotIronMod;
import net.valraro.hotiron.init.HotIronModMenus;
import net.valraro.hotiron.network.AnvilGUISlotMessage;

public class AnvilGUIMenu extends AbstractContainerMenu {
	public static final HashMap<String, Object> guistate = new HashMap<>();
	public final Level world;
	public final Player entity;
	/**
	 * The anvil's block coordinates, sent with every slot message.
	 */
	public int x, y, z;

	public AnvilGUIMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(HotIronModMenus.ANVIL_GUI.get(), id);
		this.entity = inv.f_35978_;
		this.world = inv.f_35978_.m_9236_();
		// The opener must write the anvil's BlockPos into this buffer, since it is the only value
		// read from it.
		BlockPos pos = extraData.m_130135_();
		this.x = pos.m_123341_();
		this.y = pos.m_123342_();
		this.z = pos.m_123343_();
		// The grid slots work directly on the anvil's block entity, slot i at column i % 3, row i / 3.
		Container container = (Container) this.world.m_7702_(pos);
		for (int row = 0; row < 3; ++row)
			for (int col = 0; col < 3; ++col) {
				final int slotid = col + row * 3;
				// Grid slots take menu indices 0 to 8 and sit 18 pixels apart, so slot 5 (column
				// 2, row 1) is drawn at 66, 35.
				this.m_38897_(new Slot(container, slotid, 30 + col * 18, 17 + row * 18) {
					@Override
					public void m_6654_() {
						super.m_6654_();
						// This override reports change type 0, and the take hook below reports
						// type 1.
						slotChanged(slotid, 0, 0);
					}

					@Override
					public void m_142406_(Player entity, ItemStack stack) {
						super.m_142406_(entity, stack);
						slotChanged(slotid, 1, 0);
					}
				});
			}
		// Player rows follow at menu indices 9 to 35, holding inventory indices 9 to 35, then the
		// hotbar at menu 36 to 44, holding inventory 0 to 8.
		for (int si = 0; si < 3; ++si)
			for (int sj = 0; sj < 9; ++sj)
				this.m_38897_(new Slot(inv, sj + (si + 1) * 9, 8 + sj * 18, 84 + si * 18));
		for (int si = 0; si < 9; ++si)
			this.m_38897_(new Slot(inv, si, 8 + si * 18, 142));
	}

	@Override
	public boolean m_6875_(Player player) {
		// Returns true for any player, so this menu adds no distance or block check of its own.
		return true;
	}

	@Override
	public ItemStack m_7648_(Player playerIn, int index) {
		return ItemStack.f_41583_;
	}

	private void slotChanged(int slotid, int ctype, int meta) {
		// Only the client reports grid changes; the server runs the recipe check when the message
		// arrives.
		if (this.world != null && this.world.m_5776_()) {
			HotIronMod.PACKET_HANDLER.sendToServer(new AnvilGUISlotMessage(slotid, x, y, z, ctype, meta));
		}
	}
}
