// Stand-in for Forge's OreDictionary.
package net.minecraftforge.oredict;

import java.util.*;

import net.minecraft.block.Block;
import net.minecraft.item.*;

public class OreDictionary {
	public static final Map<String, List<ItemStack>> ORES = new LinkedHashMap<>();
	public static void registerOre(String name, Block block) {
		ORES.computeIfAbsent(name, key -> new ArrayList<>()).add(new ItemStack(Item.func_150898_a(block)));
	}
}
