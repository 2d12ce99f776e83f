// Stand-in for Minecraft's ItemNameTag.
package net.minecraft.item;

public class ItemNameTag extends Item {
}
