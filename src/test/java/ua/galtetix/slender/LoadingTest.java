/*
 * Checks what loading the mod leaves in the Forge registries: preInit's seven items and one
 * entity, config syncing filtered by mod id, and the renderer and item models that appear once
 * ModelRegistryEvent is posted. It relies on Game having loaded SlenderMod once for the whole run,
 * so each test starts with the mod's entries already registered.
 */
package ua.galtetix.slender;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.config.ConfigManager;
import net.minecraftforge.fml.client.event.ConfigChangedEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.registry.EntityRegistry;
import net.minecraftforge.fml.common.registry.GameRegistry;
import org.junit.Test;

import ua.galtetix.slender.entity.EntitySlenderman;

public class LoadingTest extends Game {
    @Test
    public void preInitRegistersTheItemsAndTheEntity() {
        assertNotNull(SlenderMod.instance);
        for (String name : new String[]{"slender_sword", "slender_spawn_egg", "child_soul", "slender_mask", "slender_suit", "slender_pants", "slender_shoes"})
            assertNotNull(name, GameRegistry.findRegistry(Item.class).getValue(new ResourceLocation("slenderreborn", name)));
        // Exactly seven, so any extra registered item fails the test.
        assertEquals(7, GameRegistry.findRegistry(Item.class).getKeys().size());
        assertEquals(EntitySlenderman.class, EntityRegistry.ENTITIES.get(new ResourceLocation("slenderreborn:slenderman")));
    }

    @Test
    public void configChangeSyncsOnlyThisModsConfig() {
        // SYNCED is shared static state that earlier posts may already have filled, so it is
        // emptied first.
        ConfigManager.SYNCED.clear();
        // An event for another mod's id must sync nothing.
        MinecraftForge.EVENT_BUS.post(new ConfigChangedEvent.OnConfigChangedEvent("othermod"));
        assertTrue(ConfigManager.SYNCED.isEmpty());
        MinecraftForge.EVENT_BUS.post(new ConfigChangedEvent.OnConfigChangedEvent(SlenderMod.MOD_ID));
        assertEquals(SlenderMod.MOD_ID, ConfigManager.SYNCED.get(0));
    }

    @Test
    public void modelRegistryRegistersTheRendererAndEachItemsModel() {
        MinecraftForge.EVENT_BUS.post(new ModelRegistryEvent());
        assertNotNull(RenderingRegistry.FACTORIES.get(EntitySlenderman.class));
        for (ResourceLocation name : GameRegistry.findRegistry(Item.class).getKeys())
            assertEquals(name + "#inventory", String.valueOf(ModelLoader.MODELS.get(GameRegistry.findRegistry(Item.class).getValue(name))));
    }
}
