// Stand-in for Minecraft's EntityPlayer.
package net.minecraft.entity.player;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Gui;
import net.minecraft.entity.Entity;
import net.minecraft.inventory.*;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.network.*;

public class EntityPlayer extends Entity {
	public final InventoryPlayer field_71071_by = new InventoryPlayer();
	public final Container field_71069_bz = new ContainerPlayer();
	public Container field_71070_bA = field_71069_bz;
	public boolean creative;
	public EntityPlayer(World world) { super(world); }
	public ItemStack func_184586_b(EnumHand hand) {
		return func_184582_a(hand == EnumHand.MAIN_HAND ? EntityEquipmentSlot.MAINHAND : EntityEquipmentSlot.OFFHAND);
	}
	public ItemStack func_184582_a(EntityEquipmentSlot slot) {
		InventoryPlayer inv = field_71071_by;
		return slot == EntityEquipmentSlot.MAINHAND ? inv.field_70462_a.get(inv.field_70461_c)
				: slot == EntityEquipmentSlot.OFFHAND ? inv.field_184439_c.get(0) : inv.field_70460_b.get(slot.func_188454_b());
	}
	public boolean func_184812_l_() { return creative; }
	public void openGui(Object mod, int id, World world, int x, int y, int z) {
		IGuiHandler handler = NetworkRegistry.INSTANCE.handlers.get(mod);
		if (world.field_72995_K) {
			// Sets the screen field directly, while Forge displays the screen, which runs its
			// setup.
			Minecraft.func_71410_x().field_71462_r = (Gui) handler.getClientGuiElement(id, this, world, x, y, z);
		} else {
			Object container = handler.getServerGuiElement(id, this, world, x, y, z);
			if (container != null) {
				// Forge also assigns a window id and tells the client.
				field_71070_bA = (Container) container;
			}
		}
	}
}
