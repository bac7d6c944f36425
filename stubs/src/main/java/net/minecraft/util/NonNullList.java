// Stand-in for Minecraft 1.12.2's net.minecraft.util.NonNullList: a fixed-size list that refuses null.
package net.minecraft.util;

import java.util.AbstractList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

/**
 * clear() throws here; Minecraft's refills every slot with the fill value.
 */
public class NonNullList<E> extends AbstractList<E> {
    private final List<E> items;

    private NonNullList(List<E> items) { this.items = items; }

    /** withSize: size copies of fill. */
    @SuppressWarnings("unchecked")
    public static <E> NonNullList<E> func_191197_a(int size, E fill) {
        Object[] items = new Object[size];
        Arrays.fill(items, Objects.requireNonNull(fill));
        return new NonNullList<>(Arrays.asList((E[]) items));
    }

    @Override
    public E get(int index) { return items.get(index); }

    @Override
    public E set(int index, E item) { return items.set(index, Objects.requireNonNull(item)); }

    @Override
    public int size() { return items.size(); }
}
