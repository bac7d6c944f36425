// Stand-in for Minecraft 1.12.2's net.minecraft.client.model.ModelRenderer: a part of boxes and child parts.
package net.minecraft.client.model;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.renderer.GlStateManager;

public class ModelRenderer {
    public final List<ModelBox> field_78804_l = new ArrayList<>();
    public final List<ModelRenderer> childModels = new ArrayList<>();
    public float rotationPointX, rotationPointY, rotationPointZ;
    public float field_78795_f, field_78796_g, field_78808_h;

    public ModelRenderer(ModelBase model) {}

    public void func_78793_a(float x, float y, float z) {
        rotationPointX = x;
        rotationPointY = y;
        rotationPointZ = z;
    }

    public void func_78792_a(ModelRenderer child) { childModels.add(child); }

    /** Its boxes, then its children, moved to its rotation point. */
    public void func_78785_a(float scale) {
        // Minecraft rotates each part by its three angle fields before drawing it, but this stub
        // never applies them, so only the rotation point moves a part.
        GlStateManager.func_179094_E();
        GlStateManager.func_179109_b(rotationPointX * scale, rotationPointY * scale, rotationPointZ * scale);
        for (ModelBox box : field_78804_l) box.render(scale);
        for (ModelRenderer child : childModels) child.func_78785_a(scale);
        GlStateManager.func_179109_b(-rotationPointX * scale, -rotationPointY * scale, -rotationPointZ * scale);
        GlStateManager.func_179121_F();
    }
}
