/*
 * Mod entry point wired to the Forge lifecycle events. Pre-init reads the suggested configuration
 * file through ConfigurationHandler and registers two vanilla blocks under the ore dictionary
 * names piston and pistonSticky. Init then runs the setup of the side-chosen proxy and registers
 * that proxy as the mod's GUI handler.
 */
package com.syvatec.extendedinventory;

import com.syvatec.extendedinventory.common.ConfigurationHandler;

import net.minecraft.init.Blocks;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.SidedProxy;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.oredict.OreDictionary;

@Mod(modid = "extendedinventory", name = "Extended Inventory", version = "1.0.1", acceptedMinecraftVersions = "1.12.2")
public class ExtendedInventory {
    
    @Mod.Instance("extendedinventory")
    public static ExtendedInventory INSTANCE;
    
    /**
     * Forge fills this with a ClientProxy or ServerProxy instance depending on the side, so both
     * classes must fit the declared ServerProxy field type.
     */
    @SidedProxy(clientSide = "com.syvatec.extendedinventory.ClientProxy", serverSide = "com.syvatec.extendedinventory.ServerProxy")
    public static ServerProxy proxy;
    
    @Mod.EventHandler
    public void preInit(FMLPreInitializationEvent event) {
        ConfigurationHandler.init(event.getSuggestedConfigurationFile());
        OreDictionary.registerOre("piston", Blocks.field_150331_J);
        OreDictionary.registerOre("pistonSticky", Blocks.field_150320_F);
    }
    
    @Mod.EventHandler
    public void init(FMLInitializationEvent event) {
        proxy.init();
        // INSTANCE is the object Forge injected through the Mod.Instance annotation, and the same
        // proxy object serves as the GUI handler.
        NetworkRegistry.INSTANCE.registerGuiHandler(INSTANCE, proxy);
    }
    
    @Mod.EventHandler
    public void postInit(FMLPostInitializationEvent event) {}

}
