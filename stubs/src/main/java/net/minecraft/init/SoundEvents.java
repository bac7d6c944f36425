// Stand-in for Minecraft 1.12.2's net.minecraft.init.SoundEvents: the game's sounds the mod plays.
package net.minecraft.init;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;

public class SoundEvents {
    public static final SoundEvent field_187725_r = new SoundEvent(new ResourceLocation("item.armor.equip_generic"));
    public static final SoundEvent field_187561_bM = new SoundEvent(new ResourceLocation("block.glass.break"));
    public static final SoundEvent field_187929_hc = new SoundEvent(new ResourceLocation("entity.zombie.break_door_wood"));
}
