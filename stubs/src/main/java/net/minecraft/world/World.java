// Stand-in for Minecraft 1.12.2's net.minecraft.world.World: blocks by position, entities, time and light, without chunks.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.Vec3d;

public class World {
    public final boolean field_72995_K;
    public final Random field_73012_v = new Random();
    private final Map<BlockPos, IBlockState> blocks = new HashMap<>();
    /** Blocks at or below this height that were never set are stone, as a flat world generates them. */
    public int groundTop = -1;
    public final List<Entity> entities = new ArrayList<>();
    public final List<EntityPlayer> players = new ArrayList<>();
    public final List<Sound> sounds = new ArrayList<>();
    public final List<EnumParticleTypes> particles = new ArrayList<>();
    public long worldTime, totalTime;
    public EnumDifficulty difficulty = EnumDifficulty.NORMAL;
    public BlockPos spawnPoint = new BlockPos(0, 64, 0);

    public World(boolean isRemote) { field_72995_K = isRemote; }

    public IBlockState func_180495_p(BlockPos pos) {
        IBlockState state = blocks.get(pos);
        // Any height gives a block here; Minecraft gives air below 0 and from 256 up.
        return state != null ? state : (pos.func_177956_o() <= groundTop ? Blocks.STONE : Blocks.AIR).func_176223_P();
    }

    public void setBlockState(BlockPos pos, IBlockState state) { blocks.put(pos, state); }

    /** destroyBlock: the block becomes air. */
    public boolean func_175655_b(BlockPos pos, boolean dropBlock) {
        // dropBlock is ignored, so nothing drops and no break effect plays; Minecraft does both.
        if (func_180495_p(pos).func_177230_c() == Blocks.AIR) return false;
        setBlockState(pos, Blocks.AIR.func_176223_P());
        return true;
    }

    /** getLight: 15 under open sky, else the brightest light-giving block less one a block of distance. */
    public int func_175699_k(BlockPos pos) {
        int light = 15;
        for (int y = pos.func_177956_o() + 1; y < 256 && light > 0; y++)
            if (func_180495_p(new BlockPos(pos.func_177958_n(), y, pos.func_177952_p())).func_185913_b()) light = 0;
        for (Map.Entry<BlockPos, IBlockState> block : blocks.entrySet()) {
            BlockPos p = block.getKey();
            // Block light crosses solid blocks here by straight taxicab distance; Minecraft
            // spreads it step by step, and walls can stop it.
            int distance = Math.abs(p.func_177958_n() - pos.func_177958_n()) + Math.abs(p.func_177956_o() - pos.func_177956_o()) + Math.abs(p.func_177952_p() - pos.func_177952_p());
            light = Math.max(light, block.getValue().func_177230_c().lightValue - distance);
        }
        return light;
    }

    /** rayTraceBlocks: the first block on the segment that stops movement (or a liquid, if asked), else null. */
    public RayTraceResult func_147447_a(Vec3d from, Vec3d to, boolean stopOnLiquid, boolean ignoreBlockWithoutBoundingBox, boolean returnLastUncollidableBlock) {
        Vec3d delta = to.func_178788_d(from);
        // Samples twenty points per block of length, so a ray can slip past a corner; Minecraft
        // steps through every block boundary exactly.
        int steps = (int) Math.ceil(delta.func_72433_c() * 20);
        BlockPos last = null;
        for (int i = 0; i <= steps; i++) {
            double t = steps == 0 ? 0 : (double) i / steps;
            BlockPos pos = new BlockPos(from.field_72450_a + delta.field_72450_a * t, from.field_72448_b + delta.field_72448_b * t, from.field_72449_c + delta.field_72449_c * t);
            if (pos.equals(last)) continue;
            last = pos;
            IBlockState state = func_180495_p(pos);
            if (state.func_185904_a().func_76230_c() || stopOnLiquid && state.func_185904_a().func_76224_d())
                return new RayTraceResult(RayTraceResult.Type.BLOCK, pos);
        }
        return null;
    }

    /** getClosestPlayerToEntity: the nearest player who is not a spectator, within maxDistance unless it is negative. */
    public EntityPlayer func_72890_a(Entity entity, double maxDistance) {
        EntityPlayer closest = null;
        double closestDistance = maxDistance < 0 ? Double.MAX_VALUE : maxDistance;
        for (EntityPlayer player : players) {
            double distance = player.func_70011_f(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v);
            if (!player.func_175149_v() && distance < closestDistance) {
                closest = player;
                closestDistance = distance;
            }
        }
        return closest;
    }

    @SuppressWarnings("unchecked")
    public <T extends Entity> List<T> func_72872_a(Class<? extends T> type, AxisAlignedBB box) {
        List<T> found = new ArrayList<>();
        for (Entity entity : entities)
            if (type.isInstance(entity) && entity.func_174813_aQ().intersects(box)) found.add((T) entity);
        return found;
    }

    public boolean func_72838_d(Entity entity) {
        // Always adds; Minecraft fires a join event that can cancel the spawn.
        entities.add(entity);
        if (entity instanceof EntityPlayer) players.add((EntityPlayer) entity);
        return true;
    }

    public void func_175688_a(EnumParticleTypes type, double x, double y, double z, double dx, double dy, double dz, int... parameters) {
        particles.add(type);
    }

    public void func_184148_a(EntityPlayer except, double x, double y, double z, SoundEvent sound, SoundCategory category, float volume, float pitch) {
        sounds.add(new Sound(sound.getSoundName(), pitch, new Vec3d(x, y, z)));
    }

    /** isDaytime: the sun is up from tick 23500 of one day to tick 12500 of the next. */
    public boolean func_72935_r() {
        long time = worldTime % 24000L;
        return time < 12500L || time >= 23500L;
    }

    public long func_72820_D() { return worldTime; }

    public long func_82737_E() { return totalTime; }

    public EnumDifficulty func_175659_aa() { return difficulty; }

    public BlockPos func_175694_M() { return spawnPoint; }

    /** One game tick: the clocks advance, every living entity updates, the dead are removed. */
    public void tick() {
        worldTime++;
        totalTime++;
        for (Entity entity : new ArrayList<>(entities))
            if (!entity.field_70128_L) entity.func_70071_h_();
        entities.removeIf(entity -> entity.field_70128_L);
        players.removeIf(entity -> entity.field_70128_L);
    }

    public static class Sound {
        public final ResourceLocation name;
        public final float pitch;
        public final Vec3d position;

        Sound(ResourceLocation name, float pitch, Vec3d position) {
            this.name = name;
            this.pitch = pitch;
            this.position = position;
        }
    }
}
