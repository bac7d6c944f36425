/*
 * Tests the spawn handler that runs on world.tick(). world() is overridden to build a hard night
 * in which every spawn roll succeeds, with the player 200 blocks out, and restore() puts the
 * chance back after each test. slendermen() returns every Slenderman within 500 blocks of the
 * origin. refuses() rebuilds the world, applies one change and checks that a tick adds none; it
 * compares counts before and after, so a case that places its own Slenderman passes only if the
 * tick adds no more.
 */
package ua.galtetix.slender;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;
import java.util.function.BiConsumer;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.EnumDifficulty;
import net.minecraft.world.World;
import org.junit.After;
import org.junit.Test;

import ua.galtetix.slender.config.ModConfig;
import ua.galtetix.slender.entity.EntitySlenderman;
import ua.galtetix.slender.item.ModItems;

public class SpawnHandlerTest extends Game {
    /** A hard night, far past the spawn interval, the player 200 blocks from spawn; every roll succeeds. */
    @Override
    public void world() {
        super.world();
        ModConfig.spawnSettings.hardSpawnChance = 10000;
        world.difficulty = EnumDifficulty.HARD;
        world.worldTime = 18000;
        world.totalTime = 100000;
        player.func_70107_b(200.5, 64, 0.5);
    }

    @After
    public void restore() {
        // ModConfig is static, so without this the raised chance would carry into other test
        // classes.
        ModConfig.spawnSettings.hardSpawnChance = 1000;
    }

    private List<EntitySlenderman> slendermen() {
        return world.func_72872_a(EntitySlenderman.class, new AxisAlignedBB(-500, 0, -500, 500, 256, 500));
    }

    @Test
    public void spawnsBetweenMinAndMaxDistanceFromAPlayerAtNight() {
        world.tick();
        assertEquals(1, slendermen().size());
        EntitySlenderman slenderman = slendermen().get(0);
        double distance = Math.hypot(slenderman.field_70165_t - player.field_70165_t, slenderman.field_70161_v - player.field_70161_v);
        // The distance is measured horizontally only, and must lie between 30 and 50 blocks.
        assertTrue(distance >= 30 && distance <= 50);
        assertEquals(64, slenderman.field_70163_u, 0);
    }

    @Test
    public void aDeadPlayersIntervalNoLongerHoldsTheNextSpawnBack() {
        world.tick();
        slendermen().get(0).func_70106_y();
        // The first spawn's interval still holds the next one back, so this tick adds none.
        world.tick();
        assertTrue(slendermen().isEmpty());
        player.setHealth(0);
        // Once the player's health is 0, that interval no longer counts and the next tick spawns
        // one.
        world.tick();
        assertEquals(1, slendermen().size());
    }

    @Test
    public void refusesToSpawn() {
        // 6000, 12800 and 23200 lie outside the accepted night; the base case's 18000 lies inside
        // it.
        refuses((w, p) -> w.worldTime = 6000);
        refuses((w, p) -> w.worldTime = 12800);
        refuses((w, p) -> w.worldTime = 23200);
        // The player stands 30 blocks from the origin instead of 200.
        refuses((w, p) -> p.func_70107_b(30, 64, 0));
        // A bed 10 blocks from the player.
        refuses((w, p) -> p.bedLocation = new BlockPos(190, 64, 0));
        refuses((w, p) -> p.creative = true);
        refuses((w, p) -> p.spectator = true);
        refuses((w, p) -> w.difficulty = EnumDifficulty.PEACEFUL);
        // A Slenderman already stands 79.5 blocks from the player, so the tick must not add a
        // second.
        refuses((w, p) -> place(w, new EntitySlenderman(w), 280, 0));
        refuses((w, p) -> {
            w.groundTop = 50;
            p.func_70107_b(200.5, 51, 0.5);
        });
        // All four Slender armour pieces are worn at once, in slots 0 to 3.
        refuses((w, p) -> {
            p.field_71071_by.field_70460_b.set(0, new ItemStack(ModItems.SLENDER_SHOES));
            p.field_71071_by.field_70460_b.set(1, new ItemStack(ModItems.SLENDER_PANTS));
            p.field_71071_by.field_70460_b.set(2, new ItemStack(ModItems.SLENDER_SUIT));
            p.field_71071_by.field_70460_b.set(3, new ItemStack(ModItems.SLENDER_MASK));
        });
    }

    private void refuses(BiConsumer<World, EntityPlayer> setup) {
        // A fresh world for every case, so the changes do not pile up.
        world();
        setup.accept(world, player);
        int before = slendermen().size();
        world.tick();
        assertEquals(before, slendermen().size());
    }
}
