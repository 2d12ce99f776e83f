// Stand-in for Minecraft's Container.
package net.minecraft.inventory;

import java.util.*;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

public abstract class Container {
	public List<Slot> field_75151_b = new ArrayList<>();
	protected Slot func_75146_a(Slot slot) {
		slot.field_75222_d = field_75151_b.size();
		field_75151_b.add(slot);
		return slot;
	}
	public Slot func_75139_a(int index) { return field_75151_b.get(index); }
	public abstract boolean func_75145_c(EntityPlayer player);
	public ItemStack func_82846_b(EntityPlayer player, int index) { return ItemStack.field_190927_a; }
	/**
	 * Empty here, while Minecraft also drops the stack held on the cursor.
	 */
	public void func_75134_a(EntityPlayer player) { }
	/** First tops up equal stacks, then fills empty slots that accept the stack. */
	protected boolean func_75135_a(ItemStack stack, int start, int end, boolean reverse) {
		boolean moved = false;
		for (int pass = 0; pass < 2; pass++) {
			for (int n = 0; n < end - start && !stack.func_190926_b(); n++) {
				Slot slot = field_75151_b.get(reverse ? end - 1 - n : start + n);
				ItemStack present = slot.func_75211_c();
				boolean fits = pass == 0 ? present.func_77969_a(stack) && ItemStack.func_77970_a(present, stack)
						: present.func_190926_b() && slot.func_75214_a(stack);
				int put = Math.min(stack.func_190916_E(), Math.min(slot.func_178170_b(stack), stack.func_77976_d()) - present.func_190916_E());
				if (!fits || put <= 0) {
					continue;
				}
				if (pass == 0) {
					present.func_190920_e(present.func_190916_E() + put);
					stack.func_190920_e(stack.func_190916_E() - put);
					slot.func_75218_e();
				} else {
					// This pass keeps filling empty slots, while Minecraft stops after the first
					// one it fills.
					slot.func_75215_d(stack.func_77979_a(put));
				}
				moved = true;
			}
		}
		return moved;
	}
}
