// Stand-in for Minecraft 1.12.2's net.minecraft.client.renderer.GlStateManager: keeps the state it is set to, and hands blending, texturing and the colour mask to GL11.
package net.minecraft.client.renderer;

import org.lwjgl.opengl.GL11;

public class GlStateManager {
    public static int matrixDepth, blendSource, blendDestination;
    public static float red = 1, green = 1, blue = 1, alpha = 1, translateX, translateY, translateZ;

    public static void func_179094_E() { matrixDepth++; }

    public static void func_179121_F() {
        if (--matrixDepth < 0) throw new IllegalStateException("matrix stack underflow");
    }

    public static void func_179147_l() { GL11.glEnable(GL11.GL_BLEND); }

    public static void func_179084_k() { GL11.glDisable(GL11.GL_BLEND); }

    /**
     * This only records the factors, while Minecraft's blendFunc also hands them to OpenGL.
     */
    public static void func_179112_b(int source, int destination) {
        blendSource = source;
        blendDestination = destination;
    }

    public static void func_179131_c(float r, float g, float b, float a) {
        red = r;
        green = g;
        blue = b;
        alpha = a;
        GL11.glColor4f(r, g, b, a);
    }

    public static void func_179098_w() { GL11.glEnable(GL11.GL_TEXTURE_2D); }

    public static void func_179090_x() { GL11.glDisable(GL11.GL_TEXTURE_2D); }

    public static void func_179135_a(boolean red, boolean green, boolean blue, boolean alpha) {
        GL11.glColorMask(red, green, blue, alpha);
    }

    /**
     * This only sums the offsets, while Minecraft's translate moves the OpenGL matrix.
     */
    public static void func_179109_b(float x, float y, float z) {
        translateX += x;
        translateY += y;
        translateZ += z;
    }
}
