/*
 * Creates the mod's four item singletons once, when the class loads, and hands each one to the
 * item registry when Forge posts the item registration event to this event-bus subscriber. The
 * model binding and the creative tab read these same static instances, so each item exists as
 * exactly one object that is shared everywhere.
 */
package com.syvatec.extendedinventory.common.init;

import com.syvatec.extendedinventory.common.items.BackpackItem;
import com.syvatec.extendedinventory.common.items.ChestLinkItem;
import com.syvatec.extendedinventory.common.items.ExtendedInventoryItem;
import com.syvatec.extendedinventory.common.items.HotbarLinkItem;
import com.syvatec.extendedinventory.common.items.IEModuleItem;

import net.minecraft.item.Item;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.registries.IForgeRegistry;

@Mod.EventBusSubscriber
public class ModItems {

	public static final ExtendedInventoryItem BACKPACK = new BackpackItem();
	public static final ExtendedInventoryItem HOTBAR_LINK = new HotbarLinkItem();
	public static final ExtendedInventoryItem CHEST_LINK = new ChestLinkItem();
	public static final ExtendedInventoryItem IE_MODULE = new IEModuleItem();

	@SubscribeEvent
	public static void registerItems(RegistryEvent.Register<Item> event) {
		// Registering the very instances that the models and tab reference keeps those references
		// pointing at registered items.
		IForgeRegistry<Item> registry = event.getRegistry();
		registry.register(BACKPACK);
		registry.register(HOTBAR_LINK);
		registry.register(CHEST_LINK);
		registry.register(IE_MODULE);
	}
}
