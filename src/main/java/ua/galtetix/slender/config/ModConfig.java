/*
 * Declares the mod's settings for Forge's annotation-based config system: the public static fields
 * and their nested objects become config file categories and entries, with comments and ranges
 * taken from the annotations. Other code reads the values straight from these fields, and the
 * nested EventHandler re-syncs them whenever the settings are edited in the in-game config screen.
 */
package ua.galtetix.slender.config;

import net.minecraftforge.common.config.Config;
import net.minecraftforge.common.config.ConfigManager;
import net.minecraftforge.fml.client.event.ConfigChangedEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

import ua.galtetix.slender.SlenderMod;

@Config(modid = SlenderMod.MOD_ID) 
public class ModConfig 
{    
    @Config.Comment("Slenderman spawn settings")
    public static final SpawnSettings spawnSettings = new SpawnSettings();
    
    @Config.Comment("Visual effects settings")
    public static final VisualEffects visualEffects = new VisualEffects();
    
    public static class SpawnSettings 
    {
        @Config.Comment("Enable/Disable Slenderman spawn")
        public boolean enabled = true;
        
        /**
         * Chances are out of 10000, so the normal default of 500 is 500/10000 = 5%, and this
         * peaceful default of 0 is 0%.
         */
        @Config.RangeInt(min = 0, max = 10000)
        @Config.Comment("Spawn chance on peaceful difficulty (out of 10000)\n Tip: 100 = 1%, 1000 = 10%")
        public int peacefulSpawnChance = 0; 
        
        @Config.RangeInt(min = 0, max = 10000)
        @Config.Comment("Spawn chance on easy difficulty (out of 10000)\n Tip: 100 = 1%, 1000 = 10%")
        public int easySpawnChance = 300;
        
        @Config.RangeInt(min = 0, max = 10000)
        @Config.Comment("Spawn chance on normal difficulty (out of 10000)\n Tip: 100 = 1%, 1000 = 10%")
        public int normalSpawnChance = 500;
        
        @Config.RangeInt(min = 0, max = 10000)
        @Config.Comment("Spawn chance on hard difficulty (out of 10000)\n Tip: 100 = 1%, 1000 = 10%")
        public int hardSpawnChance = 1000;
        
        @Config.Comment("Minimum spawn distance from player")
        @Config.RangeInt(min = 10, max = 100)
        public int minSpawnDistance = 30;
        
        @Config.Comment("Maximum spawn distance from player")
        @Config.RangeInt(min = 20, max = 200)
        public int maxSpawnDistance = 50;
        
        /**
         * Ticks run at 20 per second, so the 3000 default is 150 seconds and the allowed range of
         * 1200 to 24000 is 1 to 20 minutes.
         */
        @Config.Comment("Minimum interval between spawn attempts (in ticks)")
        @Config.RangeInt(min = 1200, max = 24000)
        public int minSpawnInterval = 3000;
        
        /**
         * Unlike its neighbours, this entry has no range annotation, so any int value from the
         * file is accepted.
         */
        @Config.Comment("If the player is in this range then Slenderman will not spawn")
        public int safeBedDistance = 50;
        
        @Config.Comment("Radius to check for other Slenderman")
        @Config.RangeInt(min = 50, max = 200)
        public int checkRadius = 100;
    }
        
    public static class VisualEffects 
    {
        @Config.Comment("Enable/Disable visual effects")
        public boolean enabled = true;
        
        @Config.Comment("Maximum detection range for effects")
        @Config.RangeDouble(min = 10.0, max = 100.0)
        public double maxDetectionRange = 40.0;
        
        @Config.Comment("Range modifier during blindness effect")
        @Config.RangeDouble(min = 0.1, max = 1.0)
        public double blindnessRangeModifier = 0.2;
        
        @Config.Comment("Maximum noise transparency")
        @Config.RangeDouble(min = 0.0, max = 1.0)
        public float maxNoiseAlpha = 0.3f;
        
        @Config.Comment("Noise grid size")
        @Config.RangeInt(min = 1, max = 10)
        public int noiseGridSize = 2;
        
        @Config.Comment("Glitch bar height")
        @Config.RangeInt(min = 5, max = 50)
        public int glitchBarHeight = 20;
        
        @Config.Comment("Glitch appearance frequency")
        @Config.RangeDouble(min = 0.01, max = 1.0)
        public float glitchFrequency = 0.05f;
    }
        
    /**
     * The annotation registers this class on the Forge event bus automatically, so no manual
     * registration call is needed.
     */
    @Mod.EventBusSubscriber(modid = SlenderMod.MOD_ID)
    private static class EventHandler 
    {
        @SubscribeEvent
        public static void onConfigChanged(ConfigChangedEvent.OnConfigChangedEvent event) 
        {
            // The change event fires for every mod's config screen, so the mod ID check limits
            // syncing to this mod. ConfigManager.sync then copies the edited values back into the
            // static fields above.
            if (event.getModID().equals(SlenderMod.MOD_ID)) 
                ConfigManager.sync(SlenderMod.MOD_ID, Config.Type.INSTANCE);
        }
    }
}
