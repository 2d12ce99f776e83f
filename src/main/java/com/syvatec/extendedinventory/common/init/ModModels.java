/*
 * On the client only, binds item metadata values to inventory model variants when Forge fires the
 * model registry event. Three items use the model named after their registry name at metadata 0,
 * and the IE module item gets a separate model for metadata 0 and for metadata 1.
 */
package com.syvatec.extendedinventory.common.init;

import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.relauncher.Side;

@Mod.EventBusSubscriber(Side.CLIENT)
public class ModModels {
	@SubscribeEvent
	public static void onModelRegister(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(ModItems.BACKPACK, 0, new ModelResourceLocation(ModItems.BACKPACK.getRegistryName(), "inventory"));
		ModelLoader.setCustomModelResourceLocation(ModItems.HOTBAR_LINK, 0, new ModelResourceLocation(ModItems.HOTBAR_LINK.getRegistryName(), "inventory"));
		ModelLoader.setCustomModelResourceLocation(ModItems.CHEST_LINK, 0, new ModelResourceLocation(ModItems.CHEST_LINK.getRegistryName(), "inventory"));
		// Metadata 0 selects the "_export" model and 1 the "_import" model, which matches
		// BackpackItem, where a card with damage 0 pushes backpack items into the linked inventory
		// and any other damage pulls items out of it.
		ModelLoader.setCustomModelResourceLocation(ModItems.IE_MODULE, 0, new ModelResourceLocation(ModItems.IE_MODULE.getRegistryName() + "_export", "inventory"));
		ModelLoader.setCustomModelResourceLocation(ModItems.IE_MODULE, 1, new ModelResourceLocation(ModItems.IE_MODULE.getRegistryName() + "_import", "inventory"));
	}
}
