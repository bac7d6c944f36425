// Stand-in for LWJGL's org.lwjgl.opengl.GL11: with no OpenGL context here, it counts what would be drawn and its alpha.
package org.lwjgl.opengl;

public final class GL11 {
    public static final int GL_QUADS = 7;
    public static int quads, vertices;
    public static float alpha = 1;
    public static double alphaSum;
    private static int mode = -1, pending;

    private GL11() {}

    public static void glBegin(int drawMode) {
        if (mode != -1) throw new IllegalStateException("glBegin inside glBegin");
        mode = drawMode;
        pending = 0;
    }

    public static void glEnd() {
        if (mode == -1) throw new IllegalStateException("glEnd without glBegin");
        if (mode == GL_QUADS) quads += pending / 4;
        vertices += pending;
        mode = -1;
    }

    public static void glVertex2f(float x, float y) { vertex(); }

    public static void glVertex3f(float x, float y, float z) { vertex(); }

    public static void glColor4f(float r, float g, float b, float a) { alpha = a; }

    public static void glTexCoord2f(float s, float t) {}

    private static void vertex() {
        if (mode == -1) throw new IllegalStateException("vertex outside glBegin");
        pending++;
        alphaSum += alpha;
    }
}
