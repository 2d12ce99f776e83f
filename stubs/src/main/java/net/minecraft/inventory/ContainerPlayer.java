// Stand-in for Minecraft's ContainerPlayer.
package net.minecraft.inventory;

import net.minecraft.entity.player.EntityPlayer;

public class ContainerPlayer extends Container {
	@Override public boolean func_75145_c(EntityPlayer player) { return true; }
}
