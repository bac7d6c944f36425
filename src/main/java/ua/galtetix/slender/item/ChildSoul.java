/*
 * A food item that is drunk rather than eaten, restores 3 hunger with a 4.0 saturation modifier,
 * and gives the player three potion effects after the normal food handling.
 */
package ua.galtetix.slender.item;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.MobEffects;
import net.minecraft.item.EnumAction;
import net.minecraft.item.ItemFood;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionEffect;
import net.minecraft.world.World;

public class ChildSoul extends ItemFood {

    public ChildSoul() {
        // The false flag means wolves do not take it as food.
        super(3, 4F, false);
        this.setRegistryName("child_soul");
        this.func_77655_b("child_soul");
        this.func_77637_a(CreativeTabs.field_78035_l);
    }

    /**
     * Возвращает действие, которое требуется использовать для использования предмета.
     */
    public EnumAction func_77661_b(ItemStack stack)
    {
        return EnumAction.DRINK;
    }

    @Override
    protected void func_77849_c(ItemStack stack, World worldIn, EntityPlayer player) {
        super.func_77849_c(stack, worldIn, player);
        // Durations are in ticks, so 400 is 20 seconds; amplifier 2 shows as level III.
        player.func_70690_d(new PotionEffect(MobEffects.field_76420_g, 400, 2));
        player.func_70690_d(new PotionEffect(MobEffects.field_76424_c, 400, 2));
        player.func_70690_d(new PotionEffect(MobEffects.field_76436_u, 200, 1));
    }
}
