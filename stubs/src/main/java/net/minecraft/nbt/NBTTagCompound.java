// Stand-in for Minecraft 1.12.2's net.minecraft.nbt.NBTTagCompound: named values, 0 or false where none was set.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;

public class NBTTagCompound {
    private final Map<String, Object> values = new HashMap<>();

    public boolean hasKey(String key) { return values.containsKey(key); }

    public void func_74768_a(String key, int value) { values.put(key, value); }

    /**
     * A key holding another type throws here, where Minecraft converts between number types and
     * gives 0 for non-numbers.
     */
    public int func_74762_e(String key) { return (Integer) values.getOrDefault(key, 0); }

    public void func_74757_a(String key, boolean value) { values.put(key, value); }

    public boolean func_74767_n(String key) { return (Boolean) values.getOrDefault(key, false); }

    public void func_74780_a(String key, double value) { values.put(key, value); }

    public double func_74769_h(String key) { return (Double) values.getOrDefault(key, 0.0D); }

    public void func_74776_a(String key, float value) { values.put(key, value); }

    public float func_74760_g(String key) { return (Float) values.getOrDefault(key, 0.0F); }

    @Override
    public boolean equals(Object o) { return o instanceof NBTTagCompound && ((NBTTagCompound) o).values.equals(values); }

    @Override
    public int hashCode() { return values.hashCode(); }

    @Override
    public String toString() { return values.toString(); }
}
