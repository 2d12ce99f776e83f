// Stand-in for Minecraft's Slot.
package net.minecraft.inventory;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

public class Slot {
	public final IInventory inventory;
	private final int index;
	public int field_75222_d;
	public int field_75223_e;
	public int field_75221_f;
	public Slot(IInventory inventory, int index, int x, int y) {
		this.inventory = inventory;
		this.index = index;
		this.field_75223_e = x;
		this.field_75221_f = y;
	}
	public boolean func_75214_a(ItemStack stack) { return true; }
	public int func_75219_a() { return inventory.func_70297_j_(); }
	public int func_178170_b(ItemStack stack) { return func_75219_a(); }
	public boolean func_82869_a(EntityPlayer player) { return true; }
	public String func_178171_c() { return null; }
	public ItemStack func_75211_c() { return inventory.func_70301_a(index); }
	public boolean func_75216_d() { return !func_75211_c().func_190926_b(); }
	public void func_75215_d(ItemStack stack) {
		inventory.func_70299_a(index, stack);
		func_75218_e();
	}
	public void func_75218_e() { inventory.func_70296_d(); }
}
