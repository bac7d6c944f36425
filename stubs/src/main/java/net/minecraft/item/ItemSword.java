// Stand-in for Minecraft 1.12.2's net.minecraft.item.ItemSword.
package net.minecraft.item;

public class ItemSword extends Item {
    /**
     * Unlike Minecraft, no attack damage or stack limit of one is set.
     */
    public ItemSword(Item.ToolMaterial material) { maxDamage = material.maxUses; }
}
