// Stand-in for Minecraft 1.12.2's net.minecraft.client.renderer.entity.RenderManager: binds textures found on the classpath.
package net.minecraft.client.renderer.entity;

import net.minecraft.util.ResourceLocation;

public class RenderManager {
    public ResourceLocation boundTexture;

    /** As the game reports a missing texture, a texture that is not under assets/ fails. */
    public void bindTexture(ResourceLocation texture) {
        String path = "/assets/" + texture.getResourceDomain() + "/" + texture.getResourcePath();
        if (RenderManager.class.getResource(path) == null) throw new IllegalStateException("missing texture " + path);
        boundTexture = texture;
    }
}
