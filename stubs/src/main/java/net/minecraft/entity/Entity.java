// Stand-in for Minecraft's Entity.
package net.minecraft.entity;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public abstract class Entity {
	public final World world;
	public double posX;
	public double posY;
	public double posZ;
	public int field_71093_bK;
	public Entity(World world) { this.world = world; }
	public BlockPos func_180425_c() { return new BlockPos((int) Math.floor(posX), (int) Math.floor(posY), (int) Math.floor(posZ)); }
	public World func_130014_f_() { return world; }
}
