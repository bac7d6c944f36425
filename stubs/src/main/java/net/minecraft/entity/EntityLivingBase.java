// Stand-in for Minecraft 1.12.2's net.minecraft.entity.EntityLivingBase: attributes, health, potion effects, held items.
package net.minecraft.entity;

import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.entity.ai.attributes.IAttribute;
import net.minecraft.entity.ai.attributes.IAttributeInstance;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumHand;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingEvent;

public abstract class EntityLivingBase extends Entity {
    private final Map<IAttribute, IAttributeInstance> attributes = new HashMap<>();
    private final Map<Potion, PotionEffect> effects = new LinkedHashMap<>();
    private float health;
    public float field_191988_bg, field_70702_br;

    public EntityLivingBase(World world) {
        super(world);
        func_110147_ax();
        health = (float) func_110148_a(SharedMonsterAttributes.field_111267_a).func_111126_e();
    }

    protected void func_110147_ax() {}

    public IAttributeInstance func_110148_a(IAttribute attribute) {
        return attributes.computeIfAbsent(attribute, a -> new IAttributeInstance() {
            private double value = a.getDefaultValue();

            public void func_111128_a(double baseValue) { value = baseValue; }

            public double func_111126_e() { return value; }
        });
    }

    public float getHealth() { return health; }

    /**
     * Unlike Minecraft, the value is not clamped between 0 and the maximum health.
     */
    public void setHealth(float health) { this.health = health; }

    @Override
    public boolean func_70089_S() { return !field_70128_L && health > 0; }

    /** Damage lowers health; at zero the entity drops its loot, makes its death sound and dies. */
    @Override
    public boolean func_70097_a(DamageSource source, float amount) {
        if (field_70170_p.field_72995_K || health <= 0) return false;
        // The full amount is taken here, while Minecraft first lowers it for armor, resistance and
        // absorption.
        health = Math.max(0, health - amount);
        if (health <= 0) {
            func_70628_a(true, 0);
            SoundEvent death = func_184615_bR();
            if (death != null) field_70170_p.func_184148_a(null, field_70165_t, field_70163_u, field_70161_v, death, SoundCategory.HOSTILE, func_70599_aP(), 1.0F);
            // The entity dies at once here, while Minecraft keeps a dead entity in the world for
            // its 20-tick death animation.
            func_70106_y();
        }
        return true;
    }

    protected void func_70628_a(boolean recentlyHit, int lootingModifier) {}

    protected SoundEvent func_184615_bR() { return null; }

    protected float func_70599_aP() { return 1.0F; }

    public void func_70653_a(Entity attacker, float strength, double xRatio, double zRatio) {
        // This only subtracts, while Minecraft halves the motion, normalises the ratios and adds
        // upward motion.
        field_70159_w -= xRatio * strength;
        field_70179_y -= zRatio * strength;
    }

    public void func_70690_d(PotionEffect effect) { effects.put(effect.getPotion(), effect); }

    public boolean func_70644_a(Potion potion) { return effects.containsKey(potion); }

    public Collection<PotionEffect> getActivePotionEffects() { return effects.values(); }

    public ItemStack func_184614_ca() { return func_184586_b(EnumHand.MAIN_HAND); }

    public ItemStack func_184586_b(EnumHand hand) { return ItemStack.field_190927_a; }

    /** canEntityBeSeen: no block between the two pairs of eyes. */
    public boolean func_70685_l(Entity other) {
        return field_70170_p.func_147447_a(func_174824_e(1.0F), other.func_174824_e(1.0F), false, true, false) == null;
    }

    /** Forge's living update event, the effects wearing off, then on the server the AI. */
    @Override
    public void func_70071_h_() {
        super.func_70071_h_();
        MinecraftForge.EVENT_BUS.post(new LivingEvent.LivingUpdateEvent(this));
        effects.values().removeIf(PotionEffect::wearOff);
        if (!field_70170_p.field_72995_K) func_70619_bc();
    }

    protected void func_70619_bc() {}

    public void func_70014_b(NBTTagCompound compound) { compound.func_74776_a("Health", health); }

    public void func_70037_a(NBTTagCompound compound) {
        if (compound.hasKey("Health")) health = compound.func_74760_g("Health");
    }
}
