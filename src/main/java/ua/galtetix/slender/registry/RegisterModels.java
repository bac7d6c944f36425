/*
 * Client hook for the model registry event. It attaches the Slenderman entity's renderer and gives
 * each mod item its inventory model.
 */
package ua.galtetix.slender.registry;

import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.item.Item;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import ua.galtetix.slender.entity.EntitySlenderman;
import ua.galtetix.slender.entity.render.RenderSlenderman;
import ua.galtetix.slender.item.ModItems;

/**
 * The client setting keeps this class from being subscribed on a dedicated server, which lacks the
 * rendering classes used here.
 */
@Mod.EventBusSubscriber(value = Side.CLIENT, modid = "slenderreborn")
public class RegisterModels {

    @SideOnly(Side.CLIENT)
    @SubscribeEvent
    public static void registerModels(ModelRegistryEvent event) {
        RenderingRegistry.registerEntityRenderingHandler(EntitySlenderman.class, RenderSlenderman::new);

        // This list must match ModItems.register, since an item left out gets no inventory model.
        for (Item item : new Item[]{
                ModItems.SLENDER_SWORD,
                ModItems.SLENDER_SPAWN_EGG,
                ModItems.CHILD_SOUL,
                ModItems.SLENDER_MASK,
                ModItems.SLENDER_SUIT,
                ModItems.SLENDER_PANTS,
                ModItems.SLENDER_SHOES,
        }) {
            // Metadata 0 maps to a model named after the item's registry name with the inventory
            // variant, so that name must be set.
            ModelLoader.setCustomModelResourceLocation(item, 0, new ModelResourceLocation(item.getRegistryName(), "inventory"));
        }
    }

}
