// Stand-in for Minecraft's NonNullList.
package net.minecraft.util;

import java.util.*;

public class NonNullList<E> extends AbstractList<E> {
	private final List<E> list;
	private NonNullList(List<E> list) { this.list = list; }
	public static <E> NonNullList<E> func_191197_a(int size, E fill) {
		// Growable here, while Minecraft's fixed-size lists reject add.
		return new NonNullList<>(new ArrayList<>(Collections.nCopies(size, Objects.requireNonNull(fill))));
	}
	@Override public E get(int index) { return list.get(index); }
	@Override public E set(int index, E element) { return list.set(index, Objects.requireNonNull(element)); }
	@Override public void add(int index, E element) { list.add(index, Objects.requireNonNull(element)); }
	@Override public int size() { return list.size(); }
}
