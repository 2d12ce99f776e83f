// Stand-in for Minecraft's TileEntity.
package net.minecraft.tileentity;

import net.minecraft.util.EnumFacing;
import net.minecraftforge.common.capabilities.*;

public class TileEntity implements ICapabilityProvider {
	/**
	 * Forge also consults capabilities attached by event.
	 */
	@Override public boolean hasCapability(Capability<?> capability, EnumFacing facing) { return false; }
	@Override public <T> T getCapability(Capability<T> capability, EnumFacing facing) { return null; }
}
