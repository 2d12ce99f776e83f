// Stand-in for Minecraft's WorldServer.
package net.minecraft.world;

import net.minecraftforge.common.DimensionManager;

public class WorldServer extends World {
	public WorldServer(int dimension) {
		super(false);
		DimensionManager.setWorld(dimension, this);
	}
}
