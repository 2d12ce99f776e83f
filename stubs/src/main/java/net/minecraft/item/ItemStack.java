// Stand-in for Minecraft's ItemStack.
package net.minecraft.item;

import java.util.Objects;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumFacing;
import net.minecraftforge.common.capabilities.*;

public final class ItemStack {
	public static final ItemStack field_190927_a = new ItemStack((Item) null);
	private final Item item;
	private int count;
	private final int meta;
	private NBTTagCompound tag;
	private final ICapabilityProvider capabilities;
	public ItemStack(Item item) { this(item, 1, 0); }
	public ItemStack(Item item, int count, int meta) {
		this.item = item;
		this.count = count;
		this.meta = meta;
		this.capabilities = item == null ? null : item.initCapabilities(this, null);
	}
	public ItemStack(NBTTagCompound nbt) {
		this(Item.REGISTRY.get(nbt.func_74779_i("id")), nbt.func_74771_c("Count"), nbt.func_74765_d("Damage"));
		if (nbt.func_150297_b("tag", 10)) {
			tag = nbt.func_74775_l("tag");
		}
	}
	public NBTTagCompound func_77955_b(NBTTagCompound nbt) {
		nbt.func_74778_a("id", item.getRegistryName().toString());
		nbt.func_74774_a("Count", (byte) count);
		nbt.func_74777_a("Damage", (short) meta);
		if (tag != null) {
			nbt.func_74782_a("tag", tag);
		}
		return nbt;
	}
	/**
	 * Gives null when empty, while Minecraft returns the air item.
	 */
	public Item func_77973_b() { return func_190926_b() ? null : item; }
	public boolean func_190926_b() { return item == null || count <= 0; }
	public int func_190916_E() { return func_190926_b() ? 0 : count; }
	public void func_190920_e(int count) { this.count = count; }
	public int func_77960_j() { return meta; }
	public int func_77976_d() { return item == null ? 64 : item.maxStackSize; }
	public boolean func_77942_o() { return tag != null; }
	public NBTTagCompound func_77978_p() { return tag; }
	public void func_77982_d(NBTTagCompound tag) { this.tag = tag; }
	public ItemStack func_77946_l() {
		ItemStack copy = new ItemStack(item, count, meta);
		copy.tag = tag == null ? null : tag.func_74737_b();
		return copy;
	}
	public ItemStack func_77979_a(int amount) {
		int taken = Math.min(amount, count);
		ItemStack split = func_77946_l();
		split.count = taken;
		count -= taken;
		return split;
	}
	public String func_82833_r() {
		NBTTagCompound display = tag == null ? new NBTTagCompound() : tag.func_74775_l("display");
		return display.func_150297_b("Name", 8) ? display.func_74779_i("Name") : item.func_77653_i(this);
	}
	public boolean func_77969_a(ItemStack other) { return !other.func_190926_b() && item == other.item && meta == other.meta; }
	public static boolean func_77970_a(ItemStack a, ItemStack b) {
		// Forge also requires compatible capabilities, which this stub ignores.
		return a.func_190926_b() && b.func_190926_b() || !a.func_190926_b() && !b.func_190926_b() && Objects.equals(a.tag, b.tag);
	}
	public <T> T getCapability(Capability<T> capability, EnumFacing facing) {
		return capabilities == null ? null : capabilities.getCapability(capability, facing);
	}
}
