// Stand-in for Minecraft 1.12.2's net.minecraft.util.math.MathHelper.
package net.minecraft.util.math;

public class MathHelper {
    public static float func_76133_a(double value) { return (float) Math.sqrt(value); }

    /**
     * Exact here; Minecraft approximates with a lookup table.
     */
    public static double func_181159_b(double y, double x) { return Math.atan2(y, x); }

    /** wrapDegrees: the same angle within -180..180. */
    public static float func_76142_g(float degrees) {
        float wrapped = degrees % 360.0F;
        if (wrapped >= 180.0F) wrapped -= 360.0F;
        if (wrapped < -180.0F) wrapped += 360.0F;
        return wrapped;
    }
}
