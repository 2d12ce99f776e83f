// Stand-in for Minecraft's ResourceLocation.
package net.minecraft.util;

public class ResourceLocation {
	public final String domain;
	public final String path;
	public ResourceLocation(String domain, String path) {
		// Neither part is lower-cased, unlike Minecraft.
		this.domain = domain;
		this.path = path;
	}
	public ResourceLocation(String location) {
		this(location.contains(":") ? location.substring(0, location.indexOf(':')) : "minecraft", location.substring(location.indexOf(':') + 1));
	}
	@Override public String toString() { return domain + ":" + path; }
}
