// Stand-in for Minecraft's TileEntityChest.
package net.minecraft.tileentity;

import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.util.*;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.wrapper.InvWrapper;

public class TileEntityChest extends TileEntity implements IInventory {
	private final NonNullList<ItemStack> stacks = NonNullList.func_191197_a(27, ItemStack.field_190927_a);
	@Override public int func_70302_i_() { return stacks.size(); }
	@Override public ItemStack func_70301_a(int index) { return stacks.get(index); }
	@Override public void func_70299_a(int index, ItemStack stack) { stacks.set(index, stack); }
	@Override public boolean hasCapability(Capability<?> capability, EnumFacing facing) {
		return capability == CapabilityItemHandler.ITEM_HANDLER_CAPABILITY;
	}
	@Override public <T> T getCapability(Capability<T> capability, EnumFacing facing) {
		// Makes a new wrapper on each call, while Forge caches one and serves the joined double
		// chest.
		return hasCapability(capability, facing) ? CapabilityItemHandler.ITEM_HANDLER_CAPABILITY.cast(new InvWrapper(this)) : null;
	}
}
