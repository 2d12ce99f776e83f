// Stand-in for Minecraft's ItemArmor.
package net.minecraft.item;

import net.minecraft.entity.Entity;
import net.minecraft.inventory.EntityEquipmentSlot;

public class ItemArmor extends Item {
	public static final String[] field_94603_a = { "minecraft:items/empty_armor_slot_boots", "minecraft:items/empty_armor_slot_leggings",
			"minecraft:items/empty_armor_slot_chestplate", "minecraft:items/empty_armor_slot_helmet" };
	public final EntityEquipmentSlot armorType;
	public ItemArmor(EntityEquipmentSlot armorType) {
		this.armorType = armorType;
		// Minecraft also sets durability and the combat tab here.
		func_77625_d(1);
	}
	@Override public boolean isValidArmor(ItemStack stack, EntityEquipmentSlot armorType, Entity entity) { return this.armorType == armorType; }
}
