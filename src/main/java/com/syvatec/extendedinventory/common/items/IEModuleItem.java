package com.syvatec.extendedinventory.common.items;

import javax.annotation.Nullable;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.NonNullList;

/**
 * Meta 0 is the export module, meta 1 the import module.
 */
public class IEModuleItem extends ExtendedInventoryItem {

	public IEModuleItem() {
		super();
		setNames("ie_module");
		func_77627_a(true);
	}

	@Override
	public String func_77667_c(ItemStack stack) {
		return func_77658_a() + (stack.func_77960_j() == 1 ? "_import" : "_export");
	}

	@Override
	public void func_150895_a(CreativeTabs tab, NonNullList<ItemStack> items) {
		if (func_194125_a(tab)) {
			items.add(new ItemStack(this, 1, 0));
			items.add(new ItemStack(this, 1, 1));
		}
	}

	/**
	 * The side named by the stack's tag string "side", or null when there is none.
	 */
	@Nullable
	public EnumFacing getSide(ItemStack stack) {
		return stack.func_77942_o() ? EnumFacing.func_176739_a(stack.func_77978_p().func_74779_i("side")) : null;
	}
}
