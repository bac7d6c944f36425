// Stand-in for Minecraft 1.12.2's net.minecraft.item.ItemFood: eating finished, the food acts and one is gone.
package net.minecraft.item;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

public class ItemFood extends Item {
    public final int healAmount;
    public final float saturationModifier;
    public final boolean isWolfsFavoriteMeat;

    public ItemFood(int amount, float saturation, boolean isWolfFood) {
        healAmount = amount;
        saturationModifier = saturation;
        isWolfsFavoriteMeat = isWolfFood;
    }

    @Override
    public ItemStack func_77654_b(ItemStack stack, World world, EntityLivingBase entity) {
        // This stub skips the hunger, saturation and sound that Minecraft adds before calling this
        // hook.
        if (entity instanceof EntityPlayer) func_77849_c(stack, world, (EntityPlayer) entity);
        stack.func_190918_g(1);
        return stack;
    }

    protected void func_77849_c(ItemStack stack, World world, EntityPlayer player) {}

    @Override
    public EnumAction func_77661_b(ItemStack stack) { return EnumAction.EAT; }
}
