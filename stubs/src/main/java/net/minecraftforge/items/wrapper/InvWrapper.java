// Stand-in for Forge's InvWrapper.
package net.minecraftforge.items.wrapper;

import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraftforge.items.IItemHandler;

public class InvWrapper implements IItemHandler {
	private final IInventory inv;
	public InvWrapper(IInventory inv) { this.inv = inv; }
	@Override public int getSlots() { return inv.func_70302_i_(); }
	@Override public ItemStack getStackInSlot(int slot) { return inv.func_70301_a(slot); }
	@Override public ItemStack insertItem(int slot, ItemStack stack, boolean simulate) {
		ItemStack present = inv.func_70301_a(slot);
		// Matching ignores capabilities here; Forge's InvWrapper also requires compatible
		// capabilities before stacking.
		if (stack.func_190926_b() || !inv.func_94041_b(slot, stack)
				|| !present.func_190926_b() && !(present.func_77969_a(stack) && ItemStack.func_77970_a(present, stack))) {
			return stack;
		}
		int moved = Math.min(stack.func_190916_E(), Math.min(inv.func_70297_j_(), stack.func_77976_d()) - present.func_190916_E());
		if (moved <= 0) {
			return stack;
		}
		if (!simulate) {
			ItemStack result = stack.func_77946_l();
			result.func_190920_e(present.func_190916_E() + moved);
			inv.func_70299_a(slot, result);
			inv.func_70296_d();
		}
		ItemStack rest = stack.func_77946_l();
		rest.func_190920_e(stack.func_190916_E() - moved);
		return rest.func_190926_b() ? ItemStack.field_190927_a : rest;
	}
	@Override public ItemStack extractItem(int slot, int amount, boolean simulate) {
		if (simulate) {
			return inv.func_70301_a(slot).func_77946_l().func_77979_a(amount);
		}
		ItemStack taken = inv.func_70298_a(slot, amount);
		inv.func_70296_d();
		return taken;
	}
}
