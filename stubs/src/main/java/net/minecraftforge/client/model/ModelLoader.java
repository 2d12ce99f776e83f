// Stand-in for Forge's ModelLoader.
package net.minecraftforge.client.model;

import java.util.*;

import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.item.Item;

public class ModelLoader {
	public static final Map<String, ModelResourceLocation> MODELS = new LinkedHashMap<>();
	public static void setCustomModelResourceLocation(Item item, int meta, ModelResourceLocation model) {
		// Forge does not check for the model file here.
		if (ModelLoader.class.getResource("/assets/" + model.domain + "/models/item/" + model.path + ".json") == null) {
			throw new IllegalStateException("Missing model " + model);
		}
		MODELS.put(item.getRegistryName() + "@" + meta, model);
	}
}
