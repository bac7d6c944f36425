/*
 * Tests the client-side static overlay and the Slenderman's renderer. world() replaces Game's
 * server world with a WorldClient, an EntityPlayerSP at (0.5, 0.5) and a Slenderman at (0.5,
 * 10.5), and sets both on the Minecraft singleton. quadsDrawn() posts one TEXT overlay event and
 * returns the quads GL11 recorded, so a result of zero means no static was drawn. ModConfig
 * fields, the item in slot 3 and the player's field_70177_z that a test changes are put back
 * afterwards, because they would otherwise carry over.
 */
package ua.galtetix.slender;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.init.Blocks;
import net.minecraft.init.MobEffects;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import org.junit.Test;
import org.lwjgl.opengl.GL11;

import ua.galtetix.slender.config.ModConfig;
import ua.galtetix.slender.entity.EntitySlenderman;
import ua.galtetix.slender.item.ModItems;

public class ClientTest extends Game {
    /**
     * Kept so the renderer test can draw the same entity that world() placed.
     */
    private EntitySlenderman slenderman;

    /** The client's player looking to +Z at a Slenderman 10 blocks away. */
    @Override
    public void world() {
        WorldClient client = new WorldClient();
        client.groundTop = 63;
        EntityPlayerSP me = place(client, new EntityPlayerSP(client), 0.5, 0.5);
        slenderman = place(client, new EntitySlenderman(client), 0.5, 10.5);
        Minecraft.func_71410_x().field_71439_g = me;
        Minecraft.func_71410_x().field_71441_e = client;
        // These are Game's fields, so the inherited helpers and the tests act on the client world
        // and player.
        world = client;
        player = me;
    }

    private int quadsDrawn() {
        // Reset first so the count covers only this one event.
        GL11.quads = 0;
        MinecraftForge.EVENT_BUS.post(new RenderGameOverlayEvent.Post(1.0F, RenderGameOverlayEvent.ElementType.TEXT));
        return GL11.quads;
    }

    /** With the noise and the bars set to nothing, the shifted colour copies alone are drawn: an even grey frame stays as it was. */
    @Test
    public void lookingAtHimInRangeDrawsTheStaticAndShiftsColoursWithoutTintingTheFrame() {
        assertTrue(quadsDrawn() > 0);

        // With the noise alpha and the bar frequency at 0, only the shifted colour copies remain,
        // drawn over a uniform 0.5 grey pixel.
        ModConfig.visualEffects.maxNoiseAlpha = 0;
        ModConfig.visualEffects.glitchFrequency = 0;
        GL11.pixel = new float[]{0.5F, 0.5F, 0.5F};
        // ModConfig is static, so the values are restored to 0.3 and 0.05 even when the assertion
        // fails.
        try {
            assertTrue(quadsDrawn() > 0);
        } finally {
            ModConfig.visualEffects.maxNoiseAlpha = 0.3F;
            ModConfig.visualEffects.glitchFrequency = 0.05F;
        }
        assertArrayEquals(new float[]{0.5F, 0.5F, 0.5F}, GL11.pixel, 1e-6F);
    }

    @Test
    public void noStaticWithTheMaskWithEffectsOffBehindAWallLookingAwayOrBlindAtTenBlocks() {
        // Each case is undone right after its check, so the next case starts from a state in which
        // static is drawn.
        player.field_71071_by.field_70460_b.set(3, new ItemStack(ModItems.SLENDER_MASK));
        assertEquals(0, quadsDrawn());
        player.field_71071_by.field_70460_b.set(3, ItemStack.field_190927_a);

        ModConfig.visualEffects.enabled = false;
        try {
            assertEquals(0, quadsDrawn());
        } finally {
            ModConfig.visualEffects.enabled = true;
        }

        // Turned to 180 the player faces away, and 0 turns him back toward +Z.
        player.field_70177_z = 180;
        assertEquals(0, quadsDrawn());
        player.field_70177_z = 0;

        player.func_70690_d(new PotionEffect(MobEffects.field_76440_q, 100, 0));
        assertEquals(0, quadsDrawn());

        // The effect added above is never removed, so world() rebuilds the scene with a fresh
        // player for the wall case.
        world();
        // A stone column four blocks tall at z 5, from y 64 to 67, stands between the player at z
        // 0.5 and him at z 10.5.
        for (int y = 64; y < 68; y++) world.setBlockState(new BlockPos(0, y, 5), Blocks.STONE.func_176223_P());
        assertEquals(0, quadsDrawn());
    }

    @Test
    public void hisRendererBindsHisTextureAndDrawsHisModel() {
        MinecraftForge.EVENT_BUS.post(new ModelRegistryEvent());
        RenderManager manager = new RenderManager();
        RenderingRegistry.loadEntityRenderers(manager, manager.entityRenderMap);
        GL11.quads = 0;
        manager.renderEntity(slenderman, 0, 0, 10, 0, 1.0F, false);
        assertEquals(new ResourceLocation("slenderreborn:textures/entity/slenderman.png"), manager.boundTexture);
        // Sixteen boxes at six quads each.
        assertEquals(16 * 6, GL11.quads);
    }
}
