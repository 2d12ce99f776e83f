// Stand-in for Minecraft's Block.
package net.minecraft.block;

import net.minecraft.block.state.IBlockState;

public class Block {
	/**
	 * Reports only its block; Minecraft's states also carry property values.
	 */
	private final IBlockState defaultState = () -> this;
	public IBlockState func_176223_P() { return defaultState; }
}
