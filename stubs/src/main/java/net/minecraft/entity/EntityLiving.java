// Stand-in for Minecraft 1.12.2's net.minecraft.entity.EntityLiving: AI task lists and an attack target.
package net.minecraft.entity;

import net.minecraft.entity.ai.EntityAITasks;
import net.minecraft.item.Item;
import net.minecraft.world.World;

public abstract class EntityLiving extends EntityLivingBase {
    public final EntityAITasks field_70714_bg = new EntityAITasks();
    public final EntityAITasks field_70715_bh = new EntityAITasks();
    public int field_70728_aV;
    private EntityLivingBase attackTarget;

    public EntityLiving(World world) {
        super(world);
        // This runs on a client world too, while Minecraft sets up AI only on a server world.
        func_184651_r();
    }

    protected void func_184651_r() {}

    public void func_70624_b(EntityLivingBase target) { attackTarget = target; }

    public EntityLivingBase func_70638_az() { return attackTarget; }

    protected Item func_146068_u() { return null; }

    protected boolean func_70692_ba() { return true; }
}
