// Stand-in for Minecraft 1.12.2's net.minecraft.client.shader.Framebuffer: binding its texture lets GL11 read the frame back.
package net.minecraft.client.shader;

import org.lwjgl.opengl.GL11;

public class Framebuffer {
    public void func_147612_c() { GL11.frameTextureBound = true; }

    public void func_147606_d() { GL11.frameTextureBound = false; }
}
