// Stand-in for Forge's DimensionManager.
package net.minecraftforge.common;

import java.util.*;

import net.minecraft.world.WorldServer;

public class DimensionManager {
	private static final Map<Integer, WorldServer> WORLDS = new HashMap<>();
	public static void setWorld(int id, WorldServer world) { WORLDS.put(id, world); }
	public static WorldServer getWorld(int id) { return WORLDS.get(id); }
}
