/*
 * Holds 48 item stacks for one backpack stack and keeps them mirrored in that stack's NBT. The
 * constructor loads the slots from the tag list stored under the inventory name. Every slot write
 * calls the dirty hook, which rewrites the whole list back into the backpack stack, so any
 * instance built later from the same stack sees the change. It also records the player who opened
 * it and offers the slot helpers used by the backpack item's transfer and refill logic.
 */
package com.syvatec.extendedinventory.common.inventory;

import com.syvatec.extendedinventory.common.container.ContainerBackpack;
import com.syvatec.extendedinventory.common.items.BackpackItem;

import java.util.Iterator;

import javax.annotation.Nonnull;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.util.NonNullList;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextComponentString;

public class InventoryBackpack implements IInventory, Iterable<ItemStack> {

	public static final String INVENTORY_NAME = "backpack-inventory";
	public static final String TAG_SLOT = "Slot";
	
	/**
	 * The fixed 48 sets the list length, the isEmpty scan and the iterator's range; BackpackItem's
	 * transfer loops only look at slots 0 to 35.
	 */
	private int size = 48;
	private final NonNullList<ItemStack> stacks;

	private ItemStack backpackStack = ItemStack.field_190927_a;
	private EntityPlayer player;

	public InventoryBackpack(ItemStack backpack) {
		backpackStack = backpack;
		stacks = NonNullList.func_191197_a(size, ItemStack.field_190927_a);

		// A backpack with no tag yet gets an empty compound, so readFromNBT finds no list and
		// every slot stays empty.
		if (!backpack.func_77942_o()) {
			backpack.func_77982_d(new NBTTagCompound());
		}
		this.readFromNBT(backpack.func_77978_p());
	}

	@Override
	public int func_70302_i_() {
		return this.size;
	}

	@Override
	public ItemStack func_70301_a(int index) {
		// Indices at or above the size return the empty stack instead of reaching the list.
		return index < func_70302_i_() ? stacks.get(index) : ItemStack.field_190927_a;
	}

	@Override
	public ItemStack func_70298_a(int index, int amount) {
		// If the slot holds no more than the requested amount, the whole stack is handed over and
		// the slot is emptied. Otherwise split takes the amount out of the held stack in place.
		// For example, with 10 items and an amount of 4, the call returns 4 and the slot keeps 6.
		if (!this.func_70301_a(index).func_190926_b()) {
			if (this.func_70301_a(index).func_190916_E() <= amount) {
				ItemStack itemstack = this.func_70301_a(index);
				this.func_70299_a(index, ItemStack.field_190927_a);
				this.func_70296_d();
				return itemstack;
			} else {
				ItemStack itemstack = this.func_70301_a(index).func_77979_a(amount);
				if (this.func_70301_a(index).func_190916_E() == 0) {
					this.func_70299_a(index, ItemStack.field_190927_a);
				}
				this.func_70296_d();
				return itemstack;
			}
		} else {
			return ItemStack.field_190927_a;
		}
	}

	@Override
	public void func_70299_a(int index, ItemStack itemStack) {
		// Each write goes straight to the backpack NBT through the dirty hook, so one change
		// rewrites all 48 slots.
		this.stacks.set(index, itemStack);
		this.func_70296_d();
	}

	@Override
	public boolean func_70300_a(EntityPlayer player) {
		return true;
	}

	@Override
	public boolean func_94041_b(int index, ItemStack stack) {
		// Any item of the backpack class is refused, so slots that consult this check cannot hold
		// a backpack inside a backpack.
		return !(stack.func_77973_b() instanceof BackpackItem);
	}

	@Override
	public String func_70005_c_() {
		return INVENTORY_NAME;
	}

	@Override
	public boolean func_145818_k_() {
		return false;
	}

	@Override
	public ITextComponent func_145748_c_() {
		return new TextComponentString(this.func_70005_c_());
	}

	@Override
	public ItemStack func_70304_b(int index) {
		ItemStack stack = this.func_70301_a(index);
		if (!stack.func_190926_b()) {
			this.func_70299_a(index, ItemStack.field_190927_a);
		}

		return stack;
	}

	@Override
	public int func_70297_j_() {
		return 64;
	}

	@Override
	public void func_174889_b(EntityPlayer playerIn) {
		// A null argument leaves the earlier player in place, and closing does not clear it.
		if (playerIn != null) {
			this.player = playerIn;
		}
	}
	
	@Override
	public void func_174886_c(EntityPlayer playerIn) {
	}

	@Override
	public int func_174887_a_(int id) {
		return 0;
	}

	@Override
	public void func_174885_b(int id, int value) {
	}

	@Override
	public int func_174890_g() {
		return 0;
	}

	@Override
	public void func_174888_l() {
	}

	@Override
	public Iterator<ItemStack> iterator() {
		return new BackpackIterator(this);
	}

	public NonNullList<ItemStack> getStacks() {
		return stacks;
	}

	@Override
	public boolean func_191420_l() {
		for (int i = 0; i < size; ++i) {
			if (!func_70301_a(i).func_190926_b()) {
				return false;
			}
		}

		return true;
	}

	public boolean isHotbarSlotRefillable(int slot) {
		// The hotbar index is offset by the container's hotbar-link start, so hotbar slot i maps
		// to inventory slot HOTBAR_LINK_ID_START + i. Any item in that slot, of any kind, marks
		// the hotbar slot as refillable.
		if (func_70301_a(slot + ContainerBackpack.HOTBAR_LINK_ID_START).func_190926_b()) {
			return false;
		} else {
			return true;
		}
	}

	public ItemStack getBackpack() {
		return !backpackStack.func_190926_b() ? backpackStack : ItemStack.field_190927_a;
	}

	public static boolean isSameItem(@Nonnull ItemStack left, @Nonnull ItemStack right) {
		// Both stacks must be non-empty, so two empty stacks compare as false.
		return !left.func_190926_b() && !right.func_190926_b() ? left.func_77969_a(right) : false;
	}

	@Override
	public void func_70296_d() {
		// With an empty backpack stack nothing is persisted; otherwise a missing tag is created,
		// then the slot list under the inventory name is replaced as a whole.
		if (getBackpack().func_190926_b()) {
			return;
		}

		if (!getBackpack().func_77942_o()) {
			getBackpack().func_77982_d(new NBTTagCompound());
		}
		writeToNBT(getBackpack().func_77978_p());
	}

	public void writeToNBT(NBTTagCompound nbt) {
		NBTTagList tagList = new NBTTagList();
		// Only non-empty slots are written, each tagged with its index, so empty slots leave no
		// entry and read back as empty.
		for (int i = 0; i < func_70302_i_(); ++i) {
			if (!func_70301_a(i).func_190926_b()) {
				NBTTagCompound tagCompound = new NBTTagCompound();
				tagCompound.func_74768_a(TAG_SLOT, i);
				func_70301_a(i).func_77955_b(tagCompound);
				tagList.func_74742_a(tagCompound);
			}
		}
		nbt.func_74782_a(func_70005_c_(), tagList);
	}

	public void readFromNBT(NBTTagCompound nbt) {
		// The list is read only when the key holds a list tag (NBT type 9), and its elements are
		// read as compounds (type 10); anything else yields an empty list.
		NBTTagList tagList = nbt.func_150297_b(func_70005_c_(), 9) ? nbt.func_150295_c(func_70005_c_(), 10) : new NBTTagList();
		for (int i = 0; i < tagList.func_74745_c(); ++i) {
			NBTTagCompound tagCompound = tagList.func_150305_b(i);
			if (tagCompound != null) {
				int slot = tagCompound.func_74762_e(TAG_SLOT);
				ItemStack stack = new ItemStack(tagCompound);
				// Each stored slot goes through the setter, which rewrites the NBT through the
				// dirty hook. The loop keeps its reference to the original list, so replacing the
				// list in the tag does not disturb reading.
				func_70299_a(slot, stack);
			}
		}
	}

	public EntityPlayer getPlayer() {
		return player;
	}
}
