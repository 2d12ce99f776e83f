// Stand-in for Minecraft's ModelResourceLocation.
package net.minecraft.client.renderer.block.model;

import net.minecraft.util.ResourceLocation;

public class ModelResourceLocation extends ResourceLocation {
	public final String variant;
	public ModelResourceLocation(String location, String variant) {
		super(location);
		// Keeps the variant's case; Minecraft lowercases it.
		this.variant = variant;
	}
	public ModelResourceLocation(ResourceLocation location, String variant) { this(location.toString(), variant); }
	@Override public String toString() { return super.toString() + "#" + variant; }
}
