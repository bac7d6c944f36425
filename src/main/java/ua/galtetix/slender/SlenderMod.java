/*
 * Forge loads this annotated class as the mod's entry point, injects the running object into
 * instance, and calls preInit during pre-initialization, which hands all registration to Register.
 * The two public static flags are mutable state that any class can read or change.
 */
package ua.galtetix.slender;

import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import ua.galtetix.slender.registry.Register;

@Mod(modid = SlenderMod.MOD_ID, name = SlenderMod.NAME, version = SlenderMod.VERSION)
public class SlenderMod {
	
    public static boolean canSpawn = true;
    public static boolean spawned = false;
	
    public static final String MOD_ID = "slenderreborn";
    public static final String NAME = "Slender Reborn";
    public static final String VERSION = "0.1.0";
 
    public static final Logger LOGGER = LogManager.getLogger(SlenderMod.NAME);
    
    @Mod.Instance 
    public static SlenderMod instance;
    
    @Mod.EventHandler
    public void preInit(FMLPreInitializationEvent e) {
    	Register.preInit();
    }
}
