// Stand-in for Minecraft's InventoryPlayer.
package net.minecraft.entity.player;

import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;

public class InventoryPlayer implements IInventory {
	public final NonNullList<ItemStack> field_70462_a = NonNullList.func_191197_a(36, ItemStack.field_190927_a);
	public final NonNullList<ItemStack> field_70460_b = NonNullList.func_191197_a(4, ItemStack.field_190927_a);
	public final NonNullList<ItemStack> field_184439_c = NonNullList.func_191197_a(1, ItemStack.field_190927_a);
	public int field_70461_c;
	@Override public int func_70302_i_() { return 41; }
	private NonNullList<ItemStack> part(int index) { return index < 36 ? field_70462_a : index < 40 ? field_70460_b : field_184439_c; }
	/**
	 * Indexes past 40 are not range-checked here, while Minecraft returns an empty stack for them.
	 */
	private int offset(int index) { return index < 36 ? index : (index - 36) % 4; }
	@Override public ItemStack func_70301_a(int index) { return part(index).get(offset(index)); }
	@Override public void func_70299_a(int index, ItemStack stack) { part(index).set(offset(index), stack); }
}
