/*
 * Registers the configuration handler on the Forge event bus and serves as the mod's GUI handler,
 * which builds a backpack container from the stack in the hand that the GUI ID selects.
 */
package com.syvatec.extendedinventory;

import com.syvatec.extendedinventory.common.ConfigurationHandler;
import com.syvatec.extendedinventory.common.container.ContainerBackpack;
import com.syvatec.extendedinventory.common.inventory.InventoryBackpack;
import com.syvatec.extendedinventory.common.items.BackpackItem;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.network.IGuiHandler;

public class ServerProxy implements IGuiHandler {

    public void init() {
        MinecraftForge.EVENT_BUS.register(new ConfigurationHandler());
    }

    /**
     * ID 1 opens the backpack in the main hand, -1 the one in the off hand.
     */
    @Override
    public Object getServerGuiElement(int ID, EntityPlayer player, World world, int x, int y, int z) {
        // Any ID other than 1 picks the off hand, so 0 behaves like -1.
        InventoryBackpack backpack = BackpackItem.getNewBackpackInventory(player.func_184586_b(ID == 1 ? EnumHand.MAIN_HAND : EnumHand.OFF_HAND));
        // The container pairs the player's own inventory with the backpack's.
        return backpack == null ? null : new ContainerBackpack(player.field_71071_by, backpack, player);
    }

    @Override
    public Object getClientGuiElement(int ID, EntityPlayer player, World world, int x, int y, int z) {
        return null;
    }

}
