// Stand-in for Minecraft 1.12.2's net.minecraft.entity.player.EntityPlayer: inventory, game mode and bed.
package net.minecraft.entity.player;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.gameevent.TickEvent;

public class EntityPlayer extends EntityLivingBase {
    public final InventoryPlayer field_71071_by = new InventoryPlayer();
    public boolean creative, spectator;
    public BlockPos bedLocation;

    public EntityPlayer(World world) {
        super(world);
        func_70105_a(0.6F, 1.8F);
    }

    public boolean func_184812_l_() { return creative; }

    public boolean func_175149_v() { return spectator; }

    public BlockPos func_180470_cg() { return bedLocation; }

    @Override
    public ItemStack func_184586_b(EnumHand hand) {
        // The off hand is always empty here, while Minecraft returns the off-hand slot.
        return hand == EnumHand.MAIN_HAND ? field_71071_by.field_70462_a.get(field_71071_by.field_70461_c) : ItemStack.field_190927_a;
    }

    /** Forge's player tick events come before and after the update. */
    @Override
    public void func_70071_h_() {
        MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, this));
        super.func_70071_h_();
        MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, this));
    }
}
