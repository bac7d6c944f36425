// Stand-in for Minecraft 1.12.2's net.minecraft.init.MobEffects.
package net.minecraft.init;

import net.minecraft.potion.Potion;

public class MobEffects {
    public static final Potion field_76424_c = Potion.func_188412_a(1);
    public static final Potion field_76420_g = Potion.func_188412_a(5);
    public static final Potion field_76431_k = Potion.func_188412_a(9);
    public static final Potion field_76440_q = Potion.func_188412_a(15);
    public static final Potion field_76437_t = Potion.func_188412_a(18);
    public static final Potion field_76436_u = Potion.func_188412_a(19);
}
