/*
 * Tests the mod's three usable items on Game's world: the Slender sword's func_77644_a against a
 * target, drinking a child soul through func_77654_b, and the spawn egg's func_180614_a. Each test
 * calls the item's method directly on a stack. It then checks the effects on the player or target,
 * the stack's count or damage, or the entities placed in world.
 */
package ua.galtetix.slender;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import net.minecraft.init.MobEffects;
import net.minecraft.item.EnumAction;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import org.junit.Test;

import ua.galtetix.slender.entity.EntitySlenderman;
import ua.galtetix.slender.item.ModItems;

public class ItemsTest extends Game {
    @Test
    public void theSlenderSwordPoisonsWhatItHitsAndWearsByOne() {
        ItemStack sword = new ItemStack(ModItems.SLENDER_SWORD);
        EntitySlenderman target = place(world, new EntitySlenderman(world), 0.5, 2.5);
        // A single hit must both add field_76436_u to the target and take one point of durability.
        sword.func_77973_b().func_77644_a(sword, target, player);
        assertTrue(target.func_70644_a(MobEffects.field_76436_u));
        assertEquals(1, sword.getItemDamage());
    }

    @Test
    public void theChildSoulIsDrunkAndGivesStrengthSpeedAndPoison() {
        // A stack of two, so a count of 1 afterwards shows that one drink uses up exactly one
        // soul.
        ItemStack souls = new ItemStack(ModItems.CHILD_SOUL, 2);
        assertEquals(EnumAction.DRINK, souls.func_77973_b().func_77661_b(souls));
        souls.func_77973_b().func_77654_b(souls, world, player);
        assertTrue(player.func_70644_a(MobEffects.field_76420_g));
        assertTrue(player.func_70644_a(MobEffects.field_76424_c));
        assertTrue(player.func_70644_a(MobEffects.field_76436_u));
        assertEquals(1, souls.getCount());
    }

    @Test
    public void theSpawnEggSpawnsHimOnTheClickedFaceAndTakesAnEggUnlessCreative() {
        ItemStack eggs = new ItemStack(ModItems.SLENDER_SPAWN_EGG, 2);
        // The count checks read eggs itself, so they rely on this stack in slot 0 being the one
        // used for MAIN_HAND.
        player.field_71071_by.field_70462_a.set(0, eggs);
        assertEquals(EnumActionResult.SUCCESS, eggs.func_77973_b().func_180614_a(player, world, new BlockPos(5, 63, 5), EnumHand.MAIN_HAND, EnumFacing.UP, 0.5F, 1, 0.5F));
        // The box spans the block above the clicked one, (5, 64, 5), where he should stand.
        EntitySlenderman spawned = world.func_72872_a(EntitySlenderman.class, new AxisAlignedBB(5, 64, 5, 6, 65, 6)).get(0);
        assertEquals(5.5, spawned.field_70165_t, 0);
        assertEquals(64, spawned.field_70163_u, 0);
        assertEquals(1, eggs.getCount());
        player.creative = true;
        eggs.func_77973_b().func_180614_a(player, world, new BlockPos(5, 63, 5), EnumHand.MAIN_HAND, EnumFacing.UP, 0.5F, 1, 0.5F);
        // In creative the count stays at 1, yet a second Slenderman still appears in the same
        // block.
        assertEquals(1, eggs.getCount());
        assertEquals(2, world.func_72872_a(EntitySlenderman.class, new AxisAlignedBB(5, 64, 5, 6, 65, 6)).size());
    }
}
