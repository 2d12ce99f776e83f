// Stand-in for Minecraft's EntityItem.
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class EntityItem extends Entity {
	public final ItemStack item;
	public int pickupDelay;
	/**
	 * Sets no random motion, unlike Minecraft's constructor.
	 */
	public EntityItem(World world, double x, double y, double z, ItemStack item) {
		super(world);
		this.posX = x;
		this.posY = y;
		this.posZ = z;
		this.item = item;
	}
	public void func_174869_p() { pickupDelay = 10; }
}
