/*
 * Tests EntitySlenderman's server-side behaviour on Game's flat world. It covers teleports into
 * distance bands, effects on a player who looks at him, pulling, torch breaking, which hits hurt
 * him, drops, the NBT round trip, and teleports with nowhere to land. Timers are forced through
 * setSaved, which writes one key into his own saved compound and loads it back, so the behaviour
 * under test follows on the next func_70071_h_ call. The keys must match those he reads, which the
 * NBT test lists in full.
 */
package ua.galtetix.slender;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import net.minecraft.block.Block;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.init.Blocks;
import net.minecraft.init.MobEffects;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemSword;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.BlockPos;
import org.junit.Test;

import ua.galtetix.slender.entity.EntitySlenderman;
import ua.galtetix.slender.item.ModItems;
import ua.galtetix.slender.item.SlenderSword;

public class EntitySlendermanTest extends Game {
    /**
     * Stands him on the ground at y 64, the block above groundTop 63.
     */
    private EntitySlenderman slenderman(double x, double z) {
        return place(world, new EntitySlenderman(world), x, z);
    }

    private double distance(EntitySlenderman slenderman) {
        return player.func_70011_f(slenderman.field_70165_t, slenderman.field_70163_u, slenderman.field_70161_v);
    }

    /** He lands in the band's ring around the player, give or take the two blocks of snapping to a block's middle. */
    @Test
    public void stalkingHeTeleportsIntoTheRingOfHisDistanceBandAndPlaysStatic() {
        // Landing spots are random, so the check is repeated ten times; each pass adds two more
        // Slendermen to the same world.
        for (int i = 0; i < 10; i++) {
            EntitySlenderman far = slenderman(70.5, 0.5);
            setSaved(far, "Teleport200Timer", 400);
            far.func_70071_h_();
            // The band is 30 to 60 with a 2.5 margin, so the distance must lie strictly between
            // 27.5 and 62.5.
            assertTrue(distance(far) > 30 - 2.5 && distance(far) < 60 + 2.5);

            EntitySlenderman nearer = slenderman(40.5, 0.5);
            setSaved(nearer, "Teleport100Timer", 200);
            nearer.func_70071_h_();
            // For the nearer band the limits become 17.5 and 42.5.
            assertTrue(distance(nearer) > 20 - 2.5 && distance(nearer) < 40 + 2.5);
        }
        // The sound only has to have been played once across all twenty teleports.
        assertTrue(played(world, "slenderreborn:static"));
    }

    @Test
    public void lookingStraightAtHimGivesNauseaAndBlindnessAndHeMovesUnlessMasked() {
        // He stands 25 blocks straight ahead of a player facing +Z.
        EntitySlenderman slenderman = slenderman(0.5, 25.5);
        setSaved(slenderman, "PotionTimer", 200);
        player.field_71071_by.field_70460_b.set(3, new ItemStack(ModItems.SLENDER_MASK));
        slenderman.func_70071_h_();
        assertFalse(player.func_70644_a(MobEffects.field_76431_k));

        // With slot 3 emptied, the same Slenderman ticks again; now the effects land and he moves,
        // leaving z 25.5 by more than 0.01.
        player.field_71071_by.field_70460_b.set(3, ItemStack.field_190927_a);
        slenderman.func_70071_h_();
        assertTrue(player.func_70644_a(MobEffects.field_76431_k));
        assertTrue(player.func_70644_a(MobEffects.field_76440_q));
        assertNotEquals(25.5, slenderman.field_70161_v, 0.01);
    }

    @Test
    public void seenWithin20BlocksHePullsThePlayerAndWeakensHim() {
        EntitySlenderman slenderman = slenderman(0.5, 15.5);
        // The player faces away; the loop stops at the first tick that gives field_76437_t, or
        // after 100 ticks.
        player.field_70177_z = 180;
        for (int tick = 0; tick < 100 && !player.func_70644_a(MobEffects.field_76437_t); tick++) slenderman.func_70071_h_();
        assertTrue(player.func_70644_a(MobEffects.field_76437_t));
        // He stands on the line x = 0.5 with the player, so one motion field is positive and the
        // other stays exactly 0.
        assertTrue(player.field_70179_y > 0);
        assertEquals(0, player.field_70159_w, 0);
    }

    /** Torches too far, hidden from the player by a wall, and hidden from him by a block come first; he skips them. */
    @Test
    public void heBreaksATorchWithin10BlocksThatHeAndHisTargetCanSee() {
        // A stone wall from x -3 to -1, y 64 to 66, at z 3; the block at (2, 65, 7) is the single
        // block of the comment above.
        for (int x = -3; x < 0; x++)
            for (int y = 64; y < 67; y++) world.setBlockState(new BlockPos(x, y, 3), Blocks.STONE.func_176223_P());
        world.setBlockState(new BlockPos(2, 65, 7), Blocks.STONE.func_176223_P());
        BlockPos[] skipped = {new BlockPos(-2, 64, 15), new BlockPos(-4, 64, 5), new BlockPos(3, 64, 9)};
        BlockPos seen = new BlockPos(4, 64, 5);
        for (BlockPos torch : skipped) world.setBlockState(torch, Blocks.field_150478_aa.func_176223_P());
        world.setBlockState(seen, Blocks.field_150478_aa.func_176223_P());
        EntitySlenderman slenderman = slenderman(0.5, 5.5);
        setSaved(slenderman, "BreakNextLight", 0);
        slenderman.func_70071_h_();
        // Only the torch that both of them can see within range becomes air; the three skipped
        // torches stay.
        assertEquals(Blocks.AIR, world.func_180495_p(seen).func_177230_c());
        for (BlockPos torch : skipped) assertEquals(Blocks.field_150478_aa, world.func_180495_p(torch).func_177230_c());
    }

    /**
     * A null item leaves slot 0 empty, so the hit comes from the player's bare hand.
     */
    private void hit(EntitySlenderman slenderman, Item held, float amount) {
        player.field_71071_by.field_70462_a.set(0, held == null ? ItemStack.field_190927_a : new ItemStack(held));
        slenderman.func_70097_a(new DamageSource("player", player), amount);
    }

    @Test
    public void onlySwordsHurtHimTheSlenderSwordByHalfAgainAndTheHitterIsStruckBack() {
        EntitySlenderman slenderman = slenderman(0.5, 3.5);
        hit(slenderman, null, 10);
        slenderman.func_70097_a(new DamageSource("generic", null), 10);
        // Neither the bare hand nor a source without a player takes anything off his 100 health,
        // and no effect lands on the player.
        assertEquals(100, slenderman.getHealth(), 0);
        assertFalse(player.func_70644_a(MobEffects.field_76431_k));

        // A plain ItemSword of the Slender material deals the full 10: 100 becomes 90.
        hit(slenderman, new ItemSword(SlenderSword.SLENDER_SWORD_MATERIAL), 10);
        assertEquals(90, slenderman.getHealth(), 0);
        assertTrue(player.func_70644_a(MobEffects.field_76431_k));
        assertTrue(player.func_70644_a(MobEffects.field_76440_q));
        hit(slenderman, ModItems.SLENDER_SWORD, 10);
        // SLENDER_SWORD adds half again: 10 times 1.5 is 15, so 90 becomes 75.
        assertEquals(75, slenderman.getHealth(), 0);
    }

    @Test
    public void dyingHeDropsChildSouls() {
        int souls = 0;
        for (int i = 0; i < 30; i++) {
            EntitySlenderman slenderman = slenderman(0.5, 3.5);
            // A hit of 100 against his full 100 health kills him.
            hit(slenderman, ModItems.SLENDER_SWORD, 100);
            assertFalse(slenderman.func_70089_S());
        }
        for (Object entity : world.entities)
            if (entity instanceof EntityItem) {
                assertEquals(ModItems.CHILD_SOUL, ((EntityItem) entity).getItem().func_77973_b());
                souls++;
            }
        // Drops are random: over 30 deaths at least one EntityItem, but not one for every death.
        // Each entity counts once, whatever its stack count.
        assertTrue(souls > 0 && souls < 30);
    }

    @Test
    public void hisTimersAndStateComeBackFromNbt() {
        NBTTagCompound saved = new NBTTagCompound();
        String[] ints = {"BreakLightTimer", "BreakNextLight", "PetrifyTimer", "TimeTillNextTeleport", "Teleport200Timer", "Teleport100Timer",
                "ScaryTimer", "DirectLookScareTimer", "PotionTimer", "PullTimer", "PullEffectTicks", "StaticSoundTimer"};
        // Each int key gets its own value from 1 to 12, so two keys swapped on save or load would
        // show.
        for (int i = 0; i < ints.length; i++) saved.func_74768_a(ints[i], i + 1);
        for (String flag : new String[]{"CanSeeSkyAndDay", "TimeLocked", "NeedsToFacePlayerAfterTeleport"}) saved.func_74757_a(flag, true);
        saved.func_74780_a("RandXOnCircle", 12.5);
        saved.func_74780_a("RandZOnCircle", -7.25);
        saved.func_74776_a("Opacity", 0.75F);
        saved.func_74776_a("Health", 42);
        EntitySlenderman slenderman = new EntitySlenderman(world);
        slenderman.func_70037_a(saved);
        NBTTagCompound again = new NBTTagCompound();
        slenderman.func_70014_b(again);
        // The whole compound is compared, so every key written must come back with the same type
        // and value, and no extra keys may appear.
        assertEquals(saved, again);
    }

    /** Ground whose top is leaves or water, or a tunnel two blocks high: nowhere for him to land, so he stays. */
    @Test
    public void aTeleportWithNowhereToLandLeavesHimWhereHeWas() {
        for (Block top : new Block[]{Blocks.LEAVES, Blocks.WATER, Blocks.AIR}) {
            // Each ground type starts from a fresh world.
            world();
            EntitySlenderman slenderman = slenderman(0.5, 3.5);
            // For the air case groundTop rises to 100 after he is placed at 64, and y 64 and 65
            // are filled with air: the two-block tunnel.
            if (top == Blocks.AIR) world.groundTop = 100;
            // Covers a 31 by 31 square around him, from -15 to 15 on both axes.
            for (int x = -15; x <= 15; x++)
                for (int z = -15; z <= 15; z++)
                    for (int y = top == Blocks.AIR ? 64 : 63; y <= (top == Blocks.AIR ? 65 : 63); y++)
                        world.setBlockState(new BlockPos(x, y, z), top.func_176223_P());
            // The sword hit is what starts the teleport here; he must end exactly where he was
            // placed.
            hit(slenderman, ModItems.SLENDER_SWORD, 10);
            assertEquals(0.5, slenderman.field_70165_t, 0);
            assertEquals(64, slenderman.field_70163_u, 0);
            assertEquals(3.5, slenderman.field_70161_v, 0);
        }
    }
}
