/*
 * Walks an inventory's slots in index order and returns every slot's stack, including empty ones;
 * removal is refused. The slot count is read once in the constructor, so a later change in size is
 * not seen.
 */
package com.syvatec.extendedinventory.common.inventory;

import java.util.Iterator;

import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;

public class BackpackIterator implements Iterator<ItemStack> {

	private final IInventory inventory;
	private final int size;
	private int counter = 0;

	public BackpackIterator(IInventory inventory) {
		this.inventory = inventory;
		this.size = this.inventory.func_70302_i_();
	}

	@Override
	public boolean hasNext() {
		return this.counter < size;
	}

	@Override
	public ItemStack next() {
		ItemStack result = this.inventory.func_70301_a(this.counter);
		this.counter++;
		return result;
	}

	@Override
	public void remove() {
		throw new UnsupportedOperationException();
	}
}
