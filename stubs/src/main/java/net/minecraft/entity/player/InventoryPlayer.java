// Stand-in for Minecraft 1.12.2's net.minecraft.entity.player.InventoryPlayer: main and armor slots, empty stacks at first.
package net.minecraft.entity.player;

import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;

public class InventoryPlayer {
    public final NonNullList<ItemStack> field_70462_a = NonNullList.func_191197_a(36, ItemStack.field_190927_a);
    /** Index 0 feet, 1 legs, 2 chest, 3 head. */
    public final NonNullList<ItemStack> field_70460_b = NonNullList.func_191197_a(4, ItemStack.field_190927_a);
    public int field_70461_c;
}
