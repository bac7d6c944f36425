/*
 * An item that spawns one EntitySlenderman where it is used. When worldIn.field_72995_K is false,
 * it places him centred in the block beside the clicked face, turned to the player's
 * field_70177_z. It then takes one item from the stack in the used hand unless func_184812_l_ is
 * true, which is the case for ItemsTest's creative player. SUCCESS is returned either way.
 */
package ua.galtetix.slender.item;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

import ua.galtetix.slender.entity.EntitySlenderman;

public class SpawnEggSlender extends Item {

    public SpawnEggSlender() {
        this.setRegistryName("slender_spawn_egg");
        this.func_77655_b("slender_spawn_egg");
        this.func_77637_a(CreativeTabs.field_78026_f);
    }

    @Override
    public EnumActionResult func_180614_a(EntityPlayer player, World worldIn, BlockPos pos, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) {
        if (!worldIn.field_72995_K) {
            // The Slenderman stands on the clicked face, centred in the block beside it.
            BlockPos spawnPos = pos.func_177972_a(facing);
            EntitySlenderman slenderman = new EntitySlenderman(worldIn);
            // For pos (5, 63, 5) and facing UP, the block beside is (5, 64, 5), so he stands at
            // 5.5, 64, 5.5, as ItemsTest checks.
            slenderman.func_70012_b(spawnPos.func_177958_n() + 0.5D, spawnPos.func_177956_o(), spawnPos.func_177952_p() + 0.5D, player.field_70177_z, 0.0F);
            worldIn.func_72838_d(slenderman);

            if (!player.func_184812_l_()) {
                player.func_184586_b(hand).func_190918_g(1);
            }
        }
        return EnumActionResult.SUCCESS;
    }
}
