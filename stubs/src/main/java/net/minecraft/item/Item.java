// Stand-in for Minecraft 1.12.2's net.minecraft.item.Item with Forge's registry name.
package net.minecraft.item;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.Loader;

public class Item {
    private ResourceLocation registryName;
    private String unlocalizedName;
    private CreativeTabs creativeTab;
    protected int maxDamage;

    /** As in Forge, a name without a namespace takes the id of the mod being loaded. */
    public Item setRegistryName(String name) {
        // A second call overwrites the name here, while Forge throws when a name is already set.
        String modId = Loader.activeModId();
        registryName = name.contains(":") ? new ResourceLocation(name) : new ResourceLocation(modId != null ? modId : "minecraft", name);
        return this;
    }

    public ResourceLocation getRegistryName() { return registryName; }

    public Item func_77655_b(String name) {
        unlocalizedName = "item." + name;
        return this;
    }

    public Item func_77637_a(CreativeTabs tab) {
        creativeTab = tab;
        return this;
    }

    public boolean func_77644_a(ItemStack stack, EntityLivingBase target, EntityLivingBase attacker) { return false; }

    public EnumAction func_77661_b(ItemStack stack) { return EnumAction.NONE; }

    public EnumActionResult func_180614_a(EntityPlayer player, World world, BlockPos pos, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) {
        return EnumActionResult.PASS;
    }

    public ItemStack func_77654_b(ItemStack stack, World world, EntityLivingBase entity) { return stack; }

    /**
     * This is a plain class here, while Minecraft's ToolMaterial is an enum that Forge's
     * EnumHelper extends.
     */
    public static class ToolMaterial {
        public final String name;
        public final int harvestLevel, maxUses, enchantability;
        public final float efficiency, damage;

        public ToolMaterial(String name, int harvestLevel, int maxUses, float efficiency, float damage, int enchantability) {
            this.name = name;
            this.harvestLevel = harvestLevel;
            this.maxUses = maxUses;
            this.efficiency = efficiency;
            this.damage = damage;
            this.enchantability = enchantability;
        }
    }
}
