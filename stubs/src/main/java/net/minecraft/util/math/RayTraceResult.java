// Stand-in for Minecraft 1.12.2's net.minecraft.util.math.RayTraceResult: what a ray trace hit.
package net.minecraft.util.math;

public class RayTraceResult {
    public final Type field_72313_a;
    public final BlockPos blockPos;

    public RayTraceResult(Type type, BlockPos pos) {
        field_72313_a = type;
        blockPos = pos;
    }

    public enum Type { MISS, BLOCK, ENTITY }
}
