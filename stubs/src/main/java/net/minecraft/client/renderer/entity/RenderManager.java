// Stand-in for Minecraft 1.12.2's net.minecraft.client.renderer.entity.RenderManager: a renderer per entity class, textures from the classpath.
package net.minecraft.client.renderer.entity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

public class RenderManager {
    /**
     * Looked up by exact class only here; Minecraft also tries superclasses.
     */
    public final Map<Class<? extends Entity>, Render<?>> entityRenderMap = new HashMap<>();
    public ResourceLocation boundTexture;

    /** Draws the entity through the renderer of its class. */
    @SuppressWarnings("unchecked")
    public void renderEntity(Entity entity, double x, double y, double z, float yaw, float partialTicks, boolean debug) {
        ((Render<Entity>) entityRenderMap.get(entity.getClass())).doRender(entity, x, y, z, yaw, partialTicks);
    }

    /** As the game reports a missing texture, a texture that is not under assets/ fails. */
    public void bindTexture(ResourceLocation texture) {
        String path = "/assets/" + texture.getResourceDomain() + "/" + texture.getResourcePath();
        if (RenderManager.class.getResource(path) == null) throw new IllegalStateException("missing texture " + path);
        boundTexture = texture;
    }
}
