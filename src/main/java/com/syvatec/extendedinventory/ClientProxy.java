/*
 * Client GUI handler: it builds the same ContainerBackpack that the server lookup builds for the
 * given ID and wraps it in a GuiBackpack, giving null when that lookup finds no backpack.
 */
package com.syvatec.extendedinventory;

import com.syvatec.extendedinventory.client.gui.GuiBackpack;
import com.syvatec.extendedinventory.common.container.ContainerBackpack;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

public class ClientProxy extends ServerProxy {

    @Override
    public Object getClientGuiElement(int ID, EntityPlayer player, World world, int x, int y, int z) {
        ContainerBackpack container = (ContainerBackpack) getServerGuiElement(ID, player, world, x, y, z);
        return container == null ? null : new GuiBackpack(container);
    }

}
