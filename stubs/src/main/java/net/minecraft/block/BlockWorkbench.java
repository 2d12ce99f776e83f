// Stand-in for Minecraft's BlockWorkbench.
package net.minecraft.block;

public class BlockWorkbench extends Block {
}
