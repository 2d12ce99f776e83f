// Stand-in for Minecraft's Items.
package net.minecraft.init;

import net.minecraft.item.*;

public class Items {
	public static final Item field_151116_aA = Item.register("minecraft:leather", new Item().func_77655_b("leather"));
	public static final Item field_151156_bN = Item.register("minecraft:nether_star", new Item().func_77655_b("netherStar"));
	public static final Item field_151045_i = Item.register("minecraft:diamond", new Item().func_77655_b("diamond"));
	public static final Item field_151057_cb = Item.register("minecraft:name_tag", new ItemNameTag().func_77655_b("nameTag"));
}
