// Stand-in for Minecraft 1.12.2's net.minecraft.item.ItemStack: an item, a count and wear.
package net.minecraft.item;

import net.minecraft.entity.EntityLivingBase;

public final class ItemStack {
    public static final ItemStack field_190927_a = new ItemStack(null, 0);
    private final Item item;
    private int count, damage;

    public ItemStack(Item item) { this(item, 1); }

    public ItemStack(Item item, int count) {
        this.item = item;
        this.count = count;
    }

    /** An empty stack holds no item. */
    public Item func_77973_b() { return isEmpty() ? null : item; }

    public boolean isEmpty() { return item == null || count <= 0; }

    public int getCount() { return count; }

    public int getItemDamage() { return damage; }

    public void func_190918_g(int amount) { count -= amount; }

    /** damageItem: wear by amount; worn past its maximum, the item breaks. */
    public void func_77972_a(int amount, EntityLivingBase entity) {
        // Unlike Minecraft, creative mode and Unbreaking do not prevent wear here.
        if (isEmpty() || item.maxDamage <= 0) return;
        damage += amount;
        if (damage > item.maxDamage) {
            func_190918_g(1);
            damage = 0;
        }
    }
}
