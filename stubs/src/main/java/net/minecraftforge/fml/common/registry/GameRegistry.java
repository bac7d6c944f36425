// Stand-in for Forge's net.minecraftforge.fml.common.registry.GameRegistry: the item registry, by registry name.
package net.minecraftforge.fml.common.registry;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.IForgeRegistry;

public class GameRegistry {
    private static final IForgeRegistry<Item> ITEMS = new IForgeRegistry<Item>() {
        private final Map<ResourceLocation, Item> items = new LinkedHashMap<>();

        /** A name registered twice is refused. */
        public void register(Item item) {
            if (item.getRegistryName() == null || items.putIfAbsent(item.getRegistryName(), item) != null)
                throw new IllegalArgumentException("cannot register item named " + item.getRegistryName());
        }

        public Item getValue(ResourceLocation key) { return items.get(key); }

        public Set<ResourceLocation> getKeys() { return items.keySet(); }
    };

    @SuppressWarnings("unchecked")
    public static <T> IForgeRegistry<T> findRegistry(Class<T> type) {
        // Only the item registry exists here; any other type, such as Block, gives null, unlike
        // Forge.
        return type == Item.class ? (IForgeRegistry<T>) ITEMS : null;
    }
}
