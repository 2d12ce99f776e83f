/*
 * Declares the mod's single creative tab, keyed "extendedinventory", whose overrides return a new
 * backpack stack and, on the client only, the localized text for "itemgroup.extendedinventory".
 */
package com.syvatec.extendedinventory.common.init;

import net.minecraft.client.resources.I18n;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class ExtendedInventoryTab {

	public static final CreativeTabs EXTENDED_INVENTORY = new CreativeTabs("extendedinventory") {
		@Override
		public ItemStack func_78016_d() {
			return new ItemStack(ModItems.BACKPACK);
		}

		@Override
		@SideOnly(Side.CLIENT)
		public String func_78024_c() {
			return I18n.func_135052_a("itemgroup.extendedinventory");
		}
	};

}
