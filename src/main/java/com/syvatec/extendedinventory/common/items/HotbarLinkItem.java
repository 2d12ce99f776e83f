/*
 * A plain mod item named hotbar_link, with no behaviour of its own.
 */
package com.syvatec.extendedinventory.common.items;

public class HotbarLinkItem extends ExtendedInventoryItem {

	public HotbarLinkItem() {
		super();
		setNames("hotbar_link");
	}
}
