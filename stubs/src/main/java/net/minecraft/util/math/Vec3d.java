// Stand-in for Minecraft 1.12.2's net.minecraft.util.math.Vec3d: an immutable vector.
package net.minecraft.util.math;

public class Vec3d {
    public final double field_72450_a, field_72448_b, field_72449_c;

    public Vec3d(double x, double y, double z) {
        field_72450_a = x;
        field_72448_b = y;
        field_72449_c = z;
    }

    /** normalize; a vector too short to have a direction becomes zero. */
    public Vec3d func_72432_b() {
        double length = func_72433_c();
        return length < 1.0E-4D ? new Vec3d(0, 0, 0) : new Vec3d(field_72450_a / length, field_72448_b / length, field_72449_c / length);
    }

    /**
     * Double precision here; Minecraft takes the root as a float, so lengths can differ in the
     * last digits.
     */
    public double func_72433_c() { return Math.sqrt(func_72430_b(this)); }

    public double func_72430_b(Vec3d v) { return field_72450_a * v.field_72450_a + field_72448_b * v.field_72448_b + field_72449_c * v.field_72449_c; }

    public double func_72438_d(Vec3d v) { return func_178788_d(v).func_72433_c(); }

    public Vec3d func_178788_d(Vec3d v) { return new Vec3d(field_72450_a - v.field_72450_a, field_72448_b - v.field_72448_b, field_72449_c - v.field_72449_c); }
}
