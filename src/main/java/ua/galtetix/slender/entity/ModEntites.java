/*
 * Registers the mod's entities with Forge; each registration takes the next ID from a counter
 * starting at 0, which keeps IDs distinct within the mod. The slenderman is tracked within 64
 * blocks and updated every 3 ticks, with velocity updates sent.
 */
package ua.galtetix.slender.entity;

import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.registry.EntityRegistry;

import ua.galtetix.slender.SlenderMod;

public class ModEntites {
	private static int entityID = 0;
	
	public static void registerEntities() {
		setRegister("slenderman", EntitySlenderman.class, 64, 3, true);
	}
	
	private static void setRegister(String name, Class<? extends Entity> entity, int trackingRange, int updateFreq, boolean sendVelUpdates) {
		EntityRegistry.registerModEntity(new ResourceLocation(SlenderMod.MOD_ID, name), entity, name, entityID++, SlenderMod.instance, trackingRange, updateFreq, sendVelUpdates);
	}

}
