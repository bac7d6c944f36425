// Stand-in for Minecraft 1.12.2's net.minecraft.entity.Entity: position, motion, rotation and size, without physics.
package net.minecraft.entity;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;

public abstract class Entity {
    public World field_70170_p;
    public double field_70165_t, field_70163_u, field_70161_v;
    public double field_70159_w, field_70179_y;
    public float field_70177_z, field_70125_A, field_70126_B, field_70127_C;
    public float field_70130_N = 0.6F, field_70131_O = 1.8F;
    public float field_70138_W;
    public boolean field_70178_ae, field_70128_L;

    public Entity(World world) { field_70170_p = world; }

    protected void func_70105_a(float width, float height) {
        field_70130_N = width;
        field_70131_O = height;
    }

    public void func_70107_b(double x, double y, double z) {
        field_70165_t = x;
        field_70163_u = y;
        field_70161_v = z;
    }

    public void func_70634_a(double x, double y, double z) { func_70107_b(x, y, z); }

    /** setLocationAndAngles */
    public void func_70012_b(double x, double y, double z, float yaw, float pitch) {
        func_70107_b(x, y, z);
        field_70177_z = yaw;
        field_70125_A = pitch;
    }

    public double func_70011_f(double x, double y, double z) {
        return Math.sqrt((x - field_70165_t) * (x - field_70165_t) + (y - field_70163_u) * (y - field_70163_u) + (z - field_70161_v) * (z - field_70161_v));
    }

    public float func_70047_e() { return field_70131_O * 0.85F; }

    /** The box of its size, with the feet at posY. */
    public AxisAlignedBB func_174813_aQ() {
        return new AxisAlignedBB(field_70165_t - field_70130_N / 2, field_70163_u, field_70161_v - field_70130_N / 2,
                field_70165_t + field_70130_N / 2, field_70163_u + field_70131_O, field_70161_v + field_70130_N / 2);
    }

    /**
     * partialTicks is ignored here, while Minecraft interpolates from the previous position when
     * it is not 1.
     */
    public Vec3d func_174824_e(float partialTicks) { return new Vec3d(field_70165_t, field_70163_u + func_70047_e(), field_70161_v); }

    /** getLook: yaw 0 looks to +Z, yaw 90 to -X, pitch 90 straight down. */
    public Vec3d func_70676_i(float partialTicks) {
        double yaw = Math.toRadians(field_70177_z), pitch = Math.toRadians(field_70125_A);
        return new Vec3d(-Math.sin(yaw) * Math.cos(pitch), -Math.sin(pitch), Math.cos(yaw) * Math.cos(pitch));
    }

    public void func_70106_y() { field_70128_L = true; }

    public boolean func_70089_S() { return !field_70128_L; }

    /**
     * Only the previous yaw and pitch are kept, and the position never moves, unlike Minecraft's
     * update.
     */
    public void func_70071_h_() {
        field_70126_B = field_70177_z;
        field_70127_C = field_70125_A;
    }

    public boolean func_70097_a(DamageSource source, float amount) { return false; }

    public boolean func_70104_M() { return false; }

    public boolean func_96092_aw() { return true; }

    /** dropItem: the stack lies in the world where this entity stands. */
    public EntityItem func_145779_a(Item item, int count) {
        // Even an empty stack is spawned here, while Minecraft returns null for one.
        EntityItem drop = new EntityItem(field_70170_p, field_70165_t, field_70163_u, field_70161_v, new ItemStack(item, count));
        field_70170_p.func_72838_d(drop);
        return drop;
    }
}
