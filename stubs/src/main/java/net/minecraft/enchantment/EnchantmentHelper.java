// Stand-in for Minecraft's EnchantmentHelper.
package net.minecraft.enchantment;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagList;

public class EnchantmentHelper {
	private static final int BINDING_CURSE = 10;
	public static boolean func_190938_b(ItemStack stack) {
		NBTTagList enchantments = stack.func_77942_o() ? stack.func_77978_p().func_150295_c("ench", 10) : new NBTTagList();
		for (int i = 0; i < enchantments.func_74745_c(); i++) {
			// Ignores the stored level; in Minecraft a zero level means no curse.
			if (enchantments.func_150305_b(i).func_74765_d("id") == BINDING_CURSE) {
				return true;
			}
		}
		return false;
	}
}
