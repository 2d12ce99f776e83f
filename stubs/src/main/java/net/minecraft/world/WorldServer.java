// Stand-in for Minecraft's WorldServer: a server world, found by its dimension through DimensionManager.
package net.minecraft.world;

import net.minecraftforge.common.DimensionManager;

public class WorldServer extends World {
	public WorldServer(int dimension) {
		super(false);
		DimensionManager.setWorld(dimension, this);
	}
}
