// Stand-in for Minecraft 1.12.2's net.minecraft.client.shader.Framebuffer: whether its texture is bound.
package net.minecraft.client.shader;

public class Framebuffer {
    public boolean textureBound;

    public void func_147612_c() { textureBound = true; }

    public void func_147606_d() { textureBound = false; }
}
