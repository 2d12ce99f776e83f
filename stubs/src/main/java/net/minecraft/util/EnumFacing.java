// Stand-in for Minecraft's EnumFacing.
package net.minecraft.util;

import java.util.Locale;

public enum EnumFacing {
	DOWN, UP, NORTH, SOUTH, WEST, EAST;
	public static EnumFacing func_176739_a(String name) {
		for (EnumFacing facing : values()) {
			// Case-sensitive here, while Minecraft lower-cases the name first.
			if (facing.func_176610_l().equals(name)) {
				return facing;
			}
		}
		return null;
	}
	public String func_176610_l() { return name().toLowerCase(Locale.ROOT); }
}
