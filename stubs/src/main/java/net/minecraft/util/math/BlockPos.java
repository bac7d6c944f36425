// Stand-in for Minecraft 1.12.2's net.minecraft.util.math.BlockPos: a block's position.
package net.minecraft.util.math;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.util.EnumFacing;

public class BlockPos extends Vec3i {
    public BlockPos(int x, int y, int z) { super(x, y, z); }

    public BlockPos(double x, double y, double z) { this((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z)); }

    public BlockPos func_177982_a(int dx, int dy, int dz) { return new BlockPos(x + dx, y + dy, z + dz); }

    public BlockPos func_177984_a() { return func_177981_b(1); }

    public BlockPos func_177981_b(int n) { return func_177982_a(0, n, 0); }

    public BlockPos func_177977_b() { return func_177979_c(1); }

    public BlockPos func_177979_c(int n) { return func_177982_a(0, -n, 0); }

    /** offset: the neighbour on the given side. */
    public BlockPos func_177972_a(EnumFacing side) { return func_177982_a(side.dx, side.dy, side.dz); }

    /** getAllInBox: every position of the box the two corners span. */
    public static Iterable<BlockPos> func_177980_a(BlockPos from, BlockPos to) {
        List<BlockPos> all = new ArrayList<>();
        // Builds a full list with z changing fastest; Minecraft yields positions lazily with x
        // changing fastest.
        for (int i = Math.min(from.x, to.x); i <= Math.max(from.x, to.x); i++)
            for (int j = Math.min(from.y, to.y); j <= Math.max(from.y, to.y); j++)
                for (int k = Math.min(from.z, to.z); k <= Math.max(from.z, to.z); k++)
                    all.add(new BlockPos(i, j, k));
        return all;
    }

    /**
     * No setters here; Minecraft's can be moved in place.
     */
    public static class MutableBlockPos extends BlockPos {
        public MutableBlockPos(int x, int y, int z) { super(x, y, z); }
    }
}
