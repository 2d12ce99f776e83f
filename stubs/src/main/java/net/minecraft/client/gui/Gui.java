// Stand-in for Minecraft's Gui.
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;

public class Gui {
	protected Minecraft field_146297_k = Minecraft.func_71410_x();
	/**
	 * Draws nothing, unlike Minecraft, which draws the textured rectangle.
	 */
	public void func_73729_b(int x, int y, int textureX, int textureY, int width, int height) { }
}
