// Stand-in for Minecraft's TextureManager.
package net.minecraft.client.renderer.texture;

import net.minecraft.util.ResourceLocation;

public class TextureManager {
	public void func_110577_a(ResourceLocation texture) {
		// Throws when the texture is missing, while Minecraft binds a placeholder texture instead.
		if (getClass().getResource("/assets/" + texture.domain + "/" + texture.path) == null) {
			throw new IllegalStateException("Missing texture " + texture);
		}
	}
}
