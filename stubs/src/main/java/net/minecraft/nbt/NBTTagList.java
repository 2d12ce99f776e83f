// Stand-in for Minecraft's NBTTagList.
package net.minecraft.nbt;

import java.util.*;

public class NBTTagList extends NBTBase {
	private final List<NBTBase> list = new ArrayList<>();
	public void func_74742_a(NBTBase tag) { list.add(tag); }
	public int func_74745_c() { return list.size(); }
	public NBTTagCompound func_150305_b(int index) {
		// Bad indexes throw here, while Minecraft returns an empty compound.
		return list.get(index) instanceof NBTTagCompound ? (NBTTagCompound) list.get(index) : new NBTTagCompound();
	}
	@Override public NBTTagList func_74737_b() {
		NBTTagList copy = new NBTTagList();
		list.forEach(tag -> copy.list.add(tag.func_74737_b()));
		return copy;
	}
	@Override public boolean equals(Object o) { return o instanceof NBTTagList && list.equals(((NBTTagList) o).list); }
	@Override public int hashCode() { return list.hashCode(); }
}
