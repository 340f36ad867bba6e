/*
 * Stores nine item stacks for the anvil and exposes them through the Container methods. The stacks
 * list is the only state: m_183515_ writes it, and m_142466_ rebuilds it as empty slots before
 * reading the saved stacks into it. m_7407_ and m_6836_ call m_6596_ after changing a slot, while
 * m_8016_ and m_6211_ do not.
 */
package net.valraro.hotiron.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.core.NonNullList;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.Container;
import net.minecraft.world.ContainerHelper;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.valraro.hotiron.init.HotIronModBlockEntities;

/**
 * The anvil's 3x3 forging grid, slots 0 to 8 row by row, saved with the block.
 */
public class SmithingAnvilBlockEntity extends BlockEntity implements Container {
	/**
	 * A fixed-size list of 9, with every slot filled with f_41583_ at the start.
	 */
	private NonNullList<ItemStack> stacks = NonNullList.m_122780_(9, ItemStack.f_41583_);

	public SmithingAnvilBlockEntity(BlockPos position, BlockState state) {
		super(HotIronModBlockEntities.SMITHING_ANVIL.get(), position, state);
	}

	@Override
	public void m_142466_(CompoundTag compound) {
		super.m_142466_(compound);
		// The size comes from the old list before it is replaced, so it stays 9. Slots missing
		// from the compound keep f_41583_ instead of stale stacks.
		this.stacks = NonNullList.m_122780_(this.m_6643_(), ItemStack.f_41583_);
		ContainerHelper.m_18980_(compound, this.stacks);
	}

	@Override
	protected void m_183515_(CompoundTag compound) {
		super.m_183515_(compound);
		ContainerHelper.m_18973_(compound, this.stacks);
	}

	@Override
	public int m_6643_() {
		return stacks.size();
	}

	@Override
	public boolean m_7983_() {
		// Returns false at the first stack where m_41619_ is false; it returns true only after all
		// nine pass.
		for (ItemStack itemstack : this.stacks)
			if (!itemstack.m_41619_())
				return false;
		return true;
	}

	@Override
	public ItemStack m_8020_(int slot) {
		return stacks.get(slot);
	}

	@Override
	public ItemStack m_7407_(int slot, int amount) {
		ItemStack itemstack = ContainerHelper.m_18969_(stacks, slot, amount);
		// m_6596_ is called only when something was actually taken, so an empty result leaves no
		// mark.
		if (!itemstack.m_41619_())
			this.m_6596_();
		return itemstack;
	}

	@Override
	public ItemStack m_8016_(int slot) {
		return ContainerHelper.m_18966_(stacks, slot);
	}

	@Override
	public void m_6836_(int slot, ItemStack stack) {
		// The slot is not checked here, so an index outside 0 to 8 fails inside the list itself.
		stacks.set(slot, stack);
		this.m_6596_();
	}

	@Override
	public boolean m_6542_(Player player) {
		// Every player is accepted; there is no distance or ownership test.
		return true;
	}

	@Override
	public void m_6211_() {
		// No m_6596_ call follows, unlike m_6836_.
		stacks.clear();
	}
}
