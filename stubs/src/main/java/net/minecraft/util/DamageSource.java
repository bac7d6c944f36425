// Stand-in for Minecraft 1.12.2's net.minecraft.util.DamageSource: a kind of damage and who is behind it.
package net.minecraft.util;

import net.minecraft.entity.Entity;

public class DamageSource {
    public final String type;
    private final Entity trueSource;

    public DamageSource(String type, Entity trueSource) {
        this.type = type;
        this.trueSource = trueSource;
    }

    public Entity func_76346_g() { return trueSource; }
}
