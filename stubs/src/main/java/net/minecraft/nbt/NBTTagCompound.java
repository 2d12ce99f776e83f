// Stand-in for Minecraft's NBTTagCompound.
package net.minecraft.nbt;

import java.util.*;

public class NBTTagCompound extends NBTBase {
	private final Map<String, Object> map = new HashMap<>();
	public void func_74768_a(String key, int value) { map.put(key, value); }
	public void func_74778_a(String key, String value) { map.put(key, value); }
	public void func_74774_a(String key, byte value) { map.put(key, value); }
	public void func_74777_a(String key, short value) { map.put(key, value); }
	public void func_74782_a(String key, NBTBase value) { map.put(key, value); }
	public int func_74762_e(String key) { return map.get(key) instanceof Number ? ((Number) map.get(key)).intValue() : 0; }
	public byte func_74771_c(String key) { return (byte) func_74762_e(key); }
	public short func_74765_d(String key) { return (short) func_74762_e(key); }
	public String func_74779_i(String key) { return map.get(key) instanceof String ? (String) map.get(key) : ""; }
	public NBTTagCompound func_74775_l(String key) { return func_150297_b(key, 10) ? (NBTTagCompound) map.get(key) : new NBTTagCompound(); }
	/**
	 * The element type is ignored, while Minecraft gives an empty list when a non-empty list holds
	 * another type.
	 */
	public NBTTagList func_150295_c(String key, int type) { return func_150297_b(key, 9) ? (NBTTagList) map.get(key) : new NBTTagList(); }
	public boolean func_74764_b(String key) { return map.containsKey(key); }
	public boolean func_150297_b(String key, int type) {
		Object value = map.get(key);
		int id = value instanceof Byte ? 1 : value instanceof Short ? 2 : value instanceof Integer ? 3 : value instanceof String ? 8
				: value instanceof NBTTagList ? 9 : value instanceof NBTTagCompound ? 10 : 0;
		// Type 99 never matches here, while Minecraft treats 99 as any numeric tag.
		return id != 0 && id == type;
	}
	@Override public NBTTagCompound func_74737_b() {
		NBTTagCompound copy = new NBTTagCompound();
		map.forEach((key, value) -> copy.map.put(key, value instanceof NBTBase ? ((NBTBase) value).func_74737_b() : value));
		return copy;
	}
	@Override public boolean equals(Object o) { return o instanceof NBTTagCompound && map.equals(((NBTTagCompound) o).map); }
	@Override public int hashCode() { return map.hashCode(); }
}
