// Stand-in for Minecraft's Blocks.
package net.minecraft.init;

import net.minecraft.block.*;
import net.minecraft.item.Item;

public class Blocks {
	public static final Block field_150350_a = new Block();
	public static final Block field_150331_J = block("piston", new Block());
	public static final Block field_150320_F = block("sticky_piston", new Block());
	/**
	 * Plain Block here, whereas Minecraft's chest is a BlockChest.
	 */
	public static final Block field_150486_ae = block("chest", new Block());
	public static final Block field_150462_ai = block("crafting_table", new BlockWorkbench());
	private static Block block(String name, Block block) {
		Item.BLOCK_TO_ITEM.put(block, Item.register("minecraft:" + name, new Item().func_77655_b(name)));
		return block;
	}
}
