/*
 * A sword built on its own tool material; each hit wears the sword and adds a potion effect to the
 * target.
 */
package ua.galtetix.slender.item;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.init.MobEffects;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemSword;
import net.minecraft.potion.PotionEffect;
import net.minecraftforge.common.util.EnumHelper;

public class SlenderSword extends ItemSword {

    /**
     * Harvest level 3, 3000 uses, efficiency 17.0, 3.0 damage bonus, enchantability 10.
     */
    public static final Item.ToolMaterial SLENDER_SWORD_MATERIAL = EnumHelper.addToolMaterial(
            "SLENDER_SWORD", 3, 3000, 17.0F, 3.0F, 10);

    public SlenderSword() {
        super(SLENDER_SWORD_MATERIAL);
        this.func_77655_b("slender_sword");
        this.setRegistryName("slender_sword");
        this.func_77637_a(CreativeTabs.field_78037_j);
    }

    public boolean func_77644_a(ItemStack stack, EntityLivingBase target, EntityLivingBase attacker)
    {
        // Passes 1 and the attacker to func_77972_a; the effect then lasts 100 ticks (5 seconds)
        // at level II.
        stack.func_77972_a(1, attacker);
        target.func_70690_d(new PotionEffect(MobEffects.field_76436_u, 100, 1));
        return true;
    }
}
