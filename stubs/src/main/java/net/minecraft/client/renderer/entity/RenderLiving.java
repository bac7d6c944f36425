// Stand-in for Minecraft 1.12.2's net.minecraft.client.renderer.entity.RenderLiving: binds the texture, then draws the model.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.ModelBase;
import net.minecraft.entity.EntityLiving;

public abstract class RenderLiving<T extends EntityLiving> extends Render<T> {
    protected final ModelBase mainModel;
    protected final float shadowSize;

    public RenderLiving(RenderManager renderManager, ModelBase model, float shadowSize) {
        super(renderManager);
        this.mainModel = model;
        this.shadowSize = shadowSize;
    }

    @Override
    public void doRender(T entity, double x, double y, double z, float entityYaw, float partialTicks) {
        super.doRender(entity, x, y, z, entityYaw, partialTicks);
        float headYaw = entity.field_70177_z - entityYaw;
        // Limb swing is always 0 and age is just partialTicks, where Minecraft adds the entity's
        // ticks lived.
        mainModel.func_78087_a(0, 0, partialTicks, headYaw, entity.field_70125_A, 0.0625F, entity);
        mainModel.func_78088_a(entity, 0, 0, partialTicks, headYaw, entity.field_70125_A, 0.0625F);
    }
}
