// Stand-in for Minecraft 1.20.1: a player's 36 slots, armor and offhand. The server and client players share their lists.
package net.minecraft.world.entity.player;

import java.util.List;
import java.util.function.Predicate;

import net.minecraft.core.NonNullList;
import net.minecraft.world.Container;
import net.minecraft.world.ContainerHelper;
import net.minecraft.world.item.ItemStack;

public class Inventory implements Container {
	public final NonNullList<ItemStack> f_35974_;
	public final NonNullList<ItemStack> f_35975_;
	public final NonNullList<ItemStack> f_35976_;
	private final List<NonNullList<ItemStack>> compartments;
	public int f_35977_;
	public final Player f_35978_;

	public Inventory(Player player) {
		this(player, NonNullList.m_122780_(36, ItemStack.f_41583_), NonNullList.m_122780_(4, ItemStack.f_41583_), NonNullList.m_122780_(1, ItemStack.f_41583_));
	}

	/**
	 * Stand-in only: an inventory of another player over the same stacks.
	 */
	public Inventory(Player player, Inventory shared) {
		this(player, shared.f_35974_, shared.f_35975_, shared.f_35976_);
	}

	private Inventory(Player player, NonNullList<ItemStack> items, NonNullList<ItemStack> armor, NonNullList<ItemStack> offhand) {
		this.f_35978_ = player;
		this.f_35974_ = items;
		this.f_35975_ = armor;
		this.f_35976_ = offhand;
		this.compartments = List.of(items, armor, offhand);
	}

	public ItemStack m_36056_() {
		return f_35974_.get(f_35977_);
	}

	public boolean m_36063_(ItemStack stack) {
		for (List<ItemStack> list : compartments)
			for (ItemStack item : list)
				if (!item.m_41619_() && ItemStack.m_150942_(item, stack))
					return true;
		return false;
	}

	/**
	 * Adds into matching stacks first, then into empty slots; what does not fit stays in the stack.
	 */
	public boolean m_36054_(ItemStack stack) {
		// Merging walks the main slots in order here, without Minecraft's preference for the
		// selected slot and the offhand.
		for (ItemStack item : f_35974_) {
			if (stack.m_41619_())
				return true;
			if (!item.m_41619_() && ItemStack.m_150942_(item, stack) && item.m_41613_() < item.m_41741_()) {
				int moved = Math.min(stack.m_41613_(), item.m_41741_() - item.m_41613_());
				item.m_41769_(moved);
				stack.m_41774_(moved);
			}
		}
		for (int i = 0; i < f_35974_.size() && !stack.m_41619_(); i++) {
			if (f_35974_.get(i).m_41619_()) {
				f_35974_.set(i, stack.m_41620_(Math.min(stack.m_41613_(), stack.m_41741_())));
			}
		}
		return stack.m_41619_();
	}

	public int m_36022_(Predicate<ItemStack> predicate, int maxCount, Container craftSlots) {
		boolean simulate = maxCount == 0;
		int count = 0;
		for (int i = 0; i < m_6643_(); i++)
			count += remove(m_8020_(i), predicate, maxCount - count, simulate);
		for (int i = 0; i < craftSlots.m_6643_(); i++)
			count += remove(craftSlots.m_8020_(i), predicate, maxCount - count, simulate);
		// The stack held on the open menu's cursor is not counted or cleared here, as it is in
		// Minecraft.
		return count;
	}

	private static int remove(ItemStack stack, Predicate<ItemStack> predicate, int max, boolean simulate) {
		if (stack.m_41619_() || !predicate.test(stack))
			return 0;
		if (simulate)
			return stack.m_41613_();
		int taken = max < 0 ? stack.m_41613_() : Math.min(max, stack.m_41613_());
		stack.m_41774_(taken);
		return taken;
	}

	public void m_36068_() {
		for (List<ItemStack> list : compartments)
			for (int i = 0; i < list.size(); i++)
				if (!list.get(i).m_41619_())
					list.get(i).m_41720_().m_6883_(list.get(i), f_35978_.m_9236_(), f_35978_, i, f_35977_ == i);
	}

	private NonNullList<ItemStack> listOf(int slot) {
		return slot < 36 ? f_35974_ : slot < 40 ? f_35975_ : f_35976_;
	}

	private int indexOf(int slot) {
		return slot < 36 ? slot : slot < 40 ? slot - 36 : slot - 40;
	}

	@Override
	public int m_6643_() {
		return 41;
	}

	@Override
	public boolean m_7983_() {
		return compartments.stream().allMatch(l -> l.stream().allMatch(ItemStack::m_41619_));
	}

	@Override
	public ItemStack m_8020_(int slot) {
		// A slot of 41 or more throws here; Minecraft's Inventory gives the empty stack.
		return listOf(slot).get(indexOf(slot));
	}

	@Override
	public ItemStack m_7407_(int slot, int amount) {
		return ContainerHelper.m_18969_(listOf(slot), indexOf(slot), amount);
	}

	@Override
	public ItemStack m_8016_(int slot) {
		return ContainerHelper.m_18966_(listOf(slot), indexOf(slot));
	}

	@Override
	public void m_6836_(int slot, ItemStack stack) {
		listOf(slot).set(indexOf(slot), stack);
	}

	@Override
	public void m_6596_() {
	}

	/**
	 * Always true here, where Minecraft refuses a removed player or one more than 8 blocks away.
	 */
	@Override
	public boolean m_6542_(Player player) {
		return true;
	}

	@Override
	public void m_6211_() {
		compartments.forEach(List::clear);
	}
}
