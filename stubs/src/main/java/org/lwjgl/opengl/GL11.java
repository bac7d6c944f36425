// Stand-in for LWJGL's org.lwjgl.opengl.GL11: with no OpenGL context here, it counts what would be drawn and its alpha,
// and blends each quad into one pixel of the frame that every quad is taken to cover.
package org.lwjgl.opengl;

public final class GL11 {
    public static final int GL_QUADS = 7, GL_SRC_ALPHA = 770, GL_ONE_MINUS_SRC_ALPHA = 771, GL_BLEND = 3042, GL_TEXTURE_2D = 3553;
    public static int quads, vertices;
    public static float alpha = 1;
    public static double alphaSum;
    /** That pixel's red, green and blue; a textured quad drawn with the frame's own texture bound takes its colour from it. */
    public static float[] pixel = {0, 0, 0};
    public static boolean frameTextureBound;
    private static boolean blend, texture2D = true;
    private static final boolean[] colorMask = {true, true, true};
    private static final float[] color = {1, 1, 1};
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

    public static void glEnable(int cap) { capability(cap, true); }

    public static void glDisable(int cap) { capability(cap, false); }

    /**
     * The alpha argument is ignored here; OpenGL also masks alpha writes.
     */
    public static void glColorMask(boolean red, boolean green, boolean blue, boolean alpha) {
        colorMask[0] = red;
        colorMask[1] = green;
        colorMask[2] = blue;
    }

    public static void glVertex2f(float x, float y) { vertex(); }

    public static void glVertex3f(float x, float y, float z) { vertex(); }

    public static void glColor4f(float r, float g, float b, float a) {
        color[0] = r;
        color[1] = g;
        color[2] = b;
        alpha = a;
    }

    /**
     * Ignored here; OpenGL samples the bound texture at these coordinates.
     */
    public static void glTexCoord2f(float s, float t) {}

    private static void capability(int cap, boolean on) {
        if (cap == GL_BLEND) blend = on;
        if (cap == GL_TEXTURE_2D) texture2D = on;
    }

    private static void vertex() {
        if (mode == -1) throw new IllegalStateException("vertex outside glBegin");
        pending++;
        alphaSum += alpha;
        if (mode == GL_QUADS && pending % 4 == 0) cover();
    }

    /** Writes a finished quad into the pixel's unmasked channels, blended as GL_SRC_ALPHA, GL_ONE_MINUS_SRC_ALPHA (the mod's only blend function). */
    private static void cover() {
        for (int c = 0; c < 3; c++) {
            float source = color[c] * (texture2D && frameTextureBound ? pixel[c] : 1);
            if (colorMask[c]) pixel[c] = blend ? source * alpha + pixel[c] * (1 - alpha) : source;
        }
    }
}
