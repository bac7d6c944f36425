// Stand-in for Forge's net.minecraftforge.fml.common.registry.EntityRegistry: mod entities by name, with their ids.
package net.minecraftforge.fml.common.registry;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

public class EntityRegistry {
    public static final Map<ResourceLocation, Class<? extends Entity>> ENTITIES = new LinkedHashMap<>();
    public static final Map<ResourceLocation, Integer> IDS = new LinkedHashMap<>();

    /**
     * Keeps only name, class and id; the other arguments are ignored, unlike Forge.
     */
    public static void registerModEntity(ResourceLocation name, Class<? extends Entity> entityClass, String entityName, int id, Object mod, int trackingRange, int updateFrequency, boolean sendsVelocityUpdates) {
        if (ENTITIES.putIfAbsent(name, entityClass) != null) throw new IllegalArgumentException("entity " + name + " registered twice");
        IDS.put(name, id);
    }
}
