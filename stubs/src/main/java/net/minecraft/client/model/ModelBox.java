// Stand-in for Minecraft 1.12.2's net.minecraft.client.model.ModelBox: a box drawn as six quads.
package net.minecraft.client.model;

import org.lwjgl.opengl.GL11;

public class ModelBox {
    /** Corners of each face; corner bit 1 picks the far x, bit 2 the far y, bit 4 the far z. */
    private static final int[][] FACES = {{0, 1, 3, 2}, {4, 6, 7, 5}, {0, 4, 5, 1}, {2, 3, 7, 6}, {0, 2, 6, 4}, {1, 5, 7, 3}};
    private final float[] near, far;

    /**
     * Texture offsets and mirror are ignored here, unlike Minecraft's textured quads.
     */
    public ModelBox(ModelRenderer renderer, int textureU, int textureV, float x, float y, float z, int dx, int dy, int dz, float delta, boolean mirror) {
        near = new float[]{x - delta, y - delta, z - delta};
        far = new float[]{x + dx + delta, y + dy + delta, z + dz + delta};
    }

    public void render(float scale) {
        GL11.glBegin(GL11.GL_QUADS);
        for (int[] face : FACES)
            for (int corner : face)
                GL11.glVertex3f(((corner & 1) == 0 ? near : far)[0] * scale, ((corner & 2) == 0 ? near : far)[1] * scale, ((corner & 4) == 0 ? near : far)[2] * scale);
        GL11.glEnd();
    }
}
