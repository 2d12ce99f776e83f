/*
 * Immutable pair of a dimension number and a block position; it overrides neither equals nor
 * hashCode, so instances compare by identity.
 */
package com.syvatec.extendedinventory.common.util;

import net.minecraft.util.math.BlockPos;

public class DimensionPos {

	private final int dimension;
	private final BlockPos blockPos;

	public DimensionPos(int dimension, BlockPos blockPos) {
		this.dimension = dimension;
		this.blockPos = blockPos;
	}

	public int getDimension() {
		return dimension;
	}

	public BlockPos getBlockPos() {
		return blockPos;
	}
}
