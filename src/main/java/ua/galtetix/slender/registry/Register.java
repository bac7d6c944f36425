/*
 * Runs pre-initialization in a fixed order. The configuration listener goes first, then item and
 * entity registration, then the model, effects-rendering and spawn handlers are put on the Forge
 * event bus.
 */
package ua.galtetix.slender.registry;

import net.minecraftforge.common.MinecraftForge;

import ua.galtetix.slender.config.ModConfig;
import ua.galtetix.slender.entity.ModEntites;
import ua.galtetix.slender.events.SlenderEffectsRenderer;
import ua.galtetix.slender.events.SlendermanSpawnHandler;
import ua.galtetix.slender.item.ModItems;

public class Register {
    public static void preInit(){
        MinecraftForge.EVENT_BUS.register(new ModConfig());
        ModItems.register();
        ModEntites.registerEntities();
        MinecraftForge.EVENT_BUS.register(new RegisterModels());
        MinecraftForge.EVENT_BUS.register(new SlenderEffectsRenderer());
        MinecraftForge.EVENT_BUS.register(new SlendermanSpawnHandler());
    }
}
