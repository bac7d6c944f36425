// Stand-in for Forge's net.minecraftforge.fml.common.event.FMLPreInitializationEvent.
package net.minecraftforge.fml.common.event;

/**
 * Carries nothing here, unlike Forge's, which gives the mod's log and suggested config file.
 */
public class FMLPreInitializationEvent {
}
