// Stand-in for Forge's net.minecraftforge.client.model.ModelLoader: item models, each found as a file on the classpath.
package net.minecraftforge.client.model;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.item.Item;

public class ModelLoader {
    public static final Map<Item, ModelResourceLocation> MODELS = new LinkedHashMap<>();

    /** As the game reports a missing model, a location with no models/item file fails. */
    public static void setCustomModelResourceLocation(Item item, int metadata, ModelResourceLocation model) {
        String path = "/assets/" + model.getResourceDomain() + "/models/item/" + model.getResourcePath() + ".json";
        // Forge throws nothing here; a missing model is only logged later.
        if (ModelLoader.class.getResource(path) == null) throw new IllegalStateException("missing model " + path);
        MODELS.put(item, model);
    }
}
