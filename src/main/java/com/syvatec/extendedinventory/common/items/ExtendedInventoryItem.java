/*
 * Base for the mod's items, each placed in the mod's creative tab; setNames("x") sets registry
 * name extendedinventory:x and unlocalized name extendedinventory.x.
 */
package com.syvatec.extendedinventory.common.items;

import com.syvatec.extendedinventory.common.init.ExtendedInventoryTab;

import net.minecraft.item.Item;

public class ExtendedInventoryItem extends Item {

	public ExtendedInventoryItem() {
		super();
		func_77637_a(ExtendedInventoryTab.EXTENDED_INVENTORY);
	}

	protected void setNames(String name) {
		setRegistryName("extendedinventory:" + name);
		func_77655_b("extendedinventory." + name);
	}
}
