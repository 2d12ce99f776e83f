// Stand-in for Minecraft's CreativeTabs.
package net.minecraft.creativetab;

import net.minecraft.client.resources.I18n;
import net.minecraft.item.ItemStack;

public abstract class CreativeTabs {
	public final String label;
	public CreativeTabs(String label) { this.label = label; }
	public abstract ItemStack func_78016_d();
	/**
	 * Minecraft returns this key untranslated.
	 */
	public String func_78024_c() { return I18n.func_135052_a("itemGroup." + label); }
}
