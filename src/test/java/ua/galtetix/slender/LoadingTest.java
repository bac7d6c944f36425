package ua.galtetix.slender;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.registry.EntityRegistry;
import net.minecraftforge.fml.common.registry.GameRegistry;
import org.junit.BeforeClass;
import org.junit.Test;

import ua.galtetix.slender.entity.EntitySlenderman;

public class LoadingTest {
    @BeforeClass
    public static void load() throws Exception {
        Game.load();
    }

    @Test
    public void preInitRegistersTheItemsAndTheEntity() {
        assertNotNull(SlenderMod.instance);
        for (String name : new String[]{"slender_sword", "slender_spawn_egg", "child_soul", "slender_mask", "slender_suit", "slender_pants", "slender_shoes"})
            assertNotNull(name, GameRegistry.findRegistry(Item.class).getValue(new ResourceLocation("slenderreborn", name)));
        assertEquals(7, GameRegistry.findRegistry(Item.class).getKeys().size());
        assertEquals(EntitySlenderman.class, EntityRegistry.ENTITIES.get(new ResourceLocation("slenderreborn:slenderman")));
    }
}
