/*
 * Draws a full-screen static overlay whenever a Slenderman within range is in front of the player
 * and not hidden behind blocks. Each TEXT overlay post event runs one chain: the config and mask
 * checks, then calculateNoiseIntensity, which scans nearby entities for the strongest in-view
 * signal. smoothIntensity then eases that signal through the shared previousIntensity field.
 * Finally renderEffects draws chromatic aberration, a random noise grid and glitch bars at that
 * strength. Because previousIntensity carries over between frames, the drawn strength depends on
 * the frames before the current one, not on the current frame alone.
 */
package ua.galtetix.slender.events;

import java.util.List;
import java.util.Random;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.Vec3d;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import org.lwjgl.opengl.GL11;

import ua.galtetix.slender.config.ModConfig;
import ua.galtetix.slender.entity.EntitySlenderman;
import ua.galtetix.slender.item.ModItems;

/**
 * Класс для отрисовки визуальных эффектов Slenderman.
 * Создает эффекты помех и других искажений при приближении сущности.
 */
@SideOnly(Side.CLIENT)
public class SlenderEffectsRenderer {
    /**
     * Minimum dot product between the direction to the entity and the look vector. At exactly 0.5
     * the angle factor of the intensity formula is zero, and it grows to 1 at a dot product of 1.
     */
    private static final double VIEW_THRESHOLD = 0.5; // Порог направления взгляда
    private static final int BLINDNESS_POTION_ID = 15;
    private static final float CHROMATIC_ALPHA = 0.5F;
    private static final float MAX_CHROMATIC_OFFSET = 4.0F;
    /**
     * Intensities below this draw nothing. Each render method checks it again, so each one does
     * nothing if called with a weaker value.
     */
    private static final float INTENSITY_THRESHOLD = 0.01F;
    private static final float MAX_GLITCH_ALPHA = 0.4F;
    private static final float GLITCH_COLOR_VARIANCE = 0.2F;
    
    private final Random random = new Random();
    /**
     * Smoothed intensity carried from frame to frame. smoothIntensity reads and writes it, and it
     * is reset to zero whenever no entity contributes. Wearing the mask returns early without
     * resetting it, so smoothing resumes from the old value once the mask comes off.
     */
    private float previousIntensity = 0.0F;

    /**
     * Обработчик события отрисовки оверлея
     */
    @SubscribeEvent
    public void onRenderGameOverlay(RenderGameOverlayEvent.Post event) {
        if (!ModConfig.visualEffects.enabled) return;
        // Only the TEXT element's post event gets past this line, so the work runs once per TEXT
        // event rather than once for every overlay element.
        if (event.getType() != RenderGameOverlayEvent.ElementType.TEXT) return;
        
        Minecraft mc = Minecraft.func_71410_x();
        if (mc.field_71439_g == null || mc.field_71441_e == null) return;

        // Проверяем, не надета ли маска slender_mask
        ItemStack helmet = mc.field_71439_g.field_71071_by.field_70460_b.get(3);
        // Slot 3 of this list is compared with SLENDER_MASK, and a match suppresses all effects
        // for the frame.
        if (helmet != null && helmet.func_77973_b() == ModItems.SLENDER_MASK) return;

        // Рассчитываем текущую интенсивность эффектов
        float intensity = calculateNoiseIntensity(mc, event.getPartialTicks());
        
        // smoothIntensity returns zero whenever no entity qualifies, so this skips drawing for
        // that frame.
        if (intensity <= 0.0f) {
            previousIntensity = 0.0f;
            return;
        }
        
        renderEffects(mc, intensity);
    }
    
    /**
     * Рассчитывает интенсивность эффекта помех на основе расстояния до сущностей и направления взгляда
     */
    private float calculateNoiseIntensity(Minecraft mc, float partialTicks) {
        EntityPlayer player = mc.field_71439_g;
        WorldClient world = mc.field_71441_e;
        
        Vec3d eyePos = player.func_174824_e(partialTicks);
        Vec3d lookVec = player.func_70676_i(partialTicks);

        double range = ModConfig.visualEffects.maxDetectionRange;
        // While the potion with id 15 is active, the search radius is multiplied by
        // blindnessRangeModifier, e.g. 32 × 0.5 = 16 blocks. This also shrinks the distance
        // falloff in the formula below.
        if (player.func_70644_a(Potion.func_188412_a(BLINDNESS_POTION_ID))) {
            range *= ModConfig.visualEffects.blindnessRangeModifier;
        }

        // Находим все сущности Slenderman в радиусе обнаружения
        AxisAlignedBB aabb = new AxisAlignedBB(
            player.field_70165_t - range, 
            player.field_70163_u - range, 
            player.field_70161_v - range,
            player.field_70165_t + range, 
            player.field_70163_u + range, 
            player.field_70161_v + range
        );

        List<EntitySlenderman> entities = world.func_72872_a(EntitySlenderman.class, aabb);
        float maxIntensity = 0.0F;

        for (EntitySlenderman entity : entities) {
            if (entity == null || !entity.func_70089_S()) continue;

            Vec3d entityPos = new Vec3d(entity.field_70165_t, entity.field_70163_u + entity.func_70047_e(), entity.field_70161_v);
            double distance = eyePos.func_72438_d(entityPos);
            // The search box is a cube whose corners reach past range. This keeps only entities
            // whose target point lies inside the true radius, which also keeps range − distance
            // positive in the formula below.
            if (distance >= range) continue;

            // Проверяем видимость сущности (нет ли блоков между игроком и сущностью)
            RayTraceResult rayTraceResult = world.func_147447_a(eyePos, entityPos, false, true, false);
            // A BLOCK hit means the ray from the eye stopped on a block before reaching the
            // entity, so that entity does not count. A null result or any other hit type lets it
            // through.
            if (rayTraceResult != null && rayTraceResult.field_72313_a == RayTraceResult.Type.BLOCK) continue;

            // Проверяем, смотрит ли игрок в направлении сущности
            Vec3d direction = entityPos.func_178788_d(eyePos).func_72432_b();
            double dotProduct = direction.func_72430_b(lookVec);
            
            if (dotProduct > VIEW_THRESHOLD) {
                // Рассчитываем интенсивность на основе угла взгляда и расстояния
                float intensity = (float)((dotProduct - VIEW_THRESHOLD) / VIEW_THRESHOLD * (range - distance) / range);
                maxIntensity = Math.max(maxIntensity, intensity);
            }
        }
        
        // Плавное изменение интенсивности
        return smoothIntensity(maxIntensity);
    }
    
    /**
     * Плавное изменение интенсивности для устранения резких скачков
     */
    private float smoothIntensity(float newIntensity) {
        // A zero target drops the effect at once instead of fading it, so the effects stop on the
        // first frame in which nothing qualifies.
        if (newIntensity <= 0.0F) {
            previousIntensity = 0.0F;
            return 0.0F;
        }
        
        // Плавное изменение интенсивности (обычная линейная интерполяция)
        float smoothingFactor = 0.1F;
        // Each call closes 10% of the remaining gap. Moving from 0 toward 0.6 gives 0.06, then
        // 0.114, then about 0.163, so a weak source can stay under INTENSITY_THRESHOLD for several
        // frames.
        previousIntensity += (newIntensity - previousIntensity) * smoothingFactor;
        
        return previousIntensity;
    }

    /**
     * Отрисовывает все эффекты на экране
     */
    private void renderEffects(Minecraft mc, float intensity) {
        ScaledResolution scaledRes = new ScaledResolution(mc);
        int width = scaledRes.func_78326_a();
        int height = scaledRes.func_78328_b();
        
        // Если интенсивность слишком мала, не рисуем эффекты
        if (intensity < INTENSITY_THRESHOLD) {
            // This return comes before any GL state is changed, so nothing has to be restored on
            // this path.
            return;
        }
        
        GlStateManager.func_179094_E();
        GlStateManager.func_179147_l();
        // Every quad below is alpha-blended over the frame.
        GlStateManager.func_179112_b(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        
        // Рисуем хроматическую аберрацию
        renderChromaticAberration(mc, intensity, width, height);
        
        // Сбрасываем цвет для остальных эффектов
        GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);
        GlStateManager.func_179098_w();
        GlStateManager.func_179090_x();
        
        // Рисуем основные помехи
        GL11.glBegin(GL11.GL_QUADS);
        
        // The screen is tiled in noiseGridSize squares, each drawn with its own random alpha.
        // noiseGridSize must be positive for the loops to advance, and the last row and column may
        // extend past the screen edge.
        for (int x = 0; x < width; x += ModConfig.visualEffects.noiseGridSize) {
            for (int y = 0; y < height; y += ModConfig.visualEffects.noiseGridSize) {
                // Alpha runs from 0 up to maxNoiseAlpha × intensity, e.g. 0.3 × 0.5 = 0.15. A
                // fresh random value is drawn for each cell on every frame, which makes the static
                // flicker.
                float noiseAlpha = random.nextFloat() * ModConfig.visualEffects.maxNoiseAlpha * intensity;
                GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, noiseAlpha);
                
                GL11.glVertex2f(x, y);
                GL11.glVertex2f(x, y + ModConfig.visualEffects.noiseGridSize);
                GL11.glVertex2f(x + ModConfig.visualEffects.noiseGridSize, y + ModConfig.visualEffects.noiseGridSize);
                GL11.glVertex2f(x + ModConfig.visualEffects.noiseGridSize, y);
            }
        }
        GL11.glEnd();

        // Сбрасываем цвет
        GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);
        GlStateManager.func_179090_x();

        // Рисуем эффект глюков
        renderGlitchEffect(mc, intensity, width, height);
        
        // Возвращаем стандартное состояние OpenGL
        GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);
        GlStateManager.func_179098_w();
        GlStateManager.func_179084_k();
        // Closes the block opened at the start of this method, after the colour has been set back
        // to opaque white so later overlay drawing is not tinted.
        GlStateManager.func_179121_F();
    }

    /**
     * Отрисовывает горизонтальные полосы глюков
     */
    private void renderGlitchEffect(Minecraft mc, float intensity, int width, int height) {
        if (intensity < INTENSITY_THRESHOLD) return;
        
        GlStateManager.func_179090_x();
        GL11.glBegin(GL11.GL_QUADS);

        for (int y = 0; y < height; y += ModConfig.visualEffects.glitchBarHeight) {
            // Each bar, glitchBarHeight pixels tall, appears with probability glitchFrequency ×
            // intensity, e.g. 0.2 × 0.5 gives a 10% chance per bar per frame. Products of 1 or
            // more draw every bar.
            if (random.nextFloat() < ModConfig.visualEffects.glitchFrequency * intensity) {
                // Устанавливаем цвет полосы с некоторым случайным отклонением
                float r = 0.5F + (random.nextFloat() - 0.5F) * GLITCH_COLOR_VARIANCE;
                float g = 0.5F + (random.nextFloat() - 0.5F) * GLITCH_COLOR_VARIANCE;
                float b = 0.5F + (random.nextFloat() - 0.5F) * GLITCH_COLOR_VARIANCE;
                
                float glitchAlpha = random.nextFloat() * MAX_GLITCH_ALPHA * intensity;
                // The bar is shifted sideways by up to ±5 pixels at full intensity. It keeps the
                // full screen width, so one edge leaves an uncovered strip no wider than the
                // shift.
                float offsetX = (random.nextFloat() - 0.5F) * 10.0F * intensity;

                GlStateManager.func_179131_c(r, g, b, glitchAlpha);

                GL11.glVertex2f(offsetX, y);
                GL11.glVertex2f(offsetX, y + ModConfig.visualEffects.glitchBarHeight);
                GL11.glVertex2f(offsetX + width, y + ModConfig.visualEffects.glitchBarHeight);
                GL11.glVertex2f(offsetX + width, y);
            }
        }
        
        GL11.glEnd();
        GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);
    }
    
    /**
     * Создаёт эффект хроматической аберрации (цветовое смещение)
     */
    private void renderChromaticAberration(Minecraft mc, float intensity, int width, int height) {
        if (intensity < INTENSITY_THRESHOLD) return;
        
        // Включаем текстурирование для работы с фреймбуфером
        GlStateManager.func_179098_w();
        
        // Захватываем текущий кадр
        mc.func_147110_a().func_147612_c();
        
        // Рассчитываем смещение цветовых каналов
        float offset = MAX_CHROMATIC_OFFSET * intensity;
        
        // Красный канал (немного влево)
        GlStateManager.func_179094_E();
        // The red copy is shifted left by up to 4 pixels at full intensity, and blue is shifted
        // right by the same amount. Each copy writes only its own channel, so the frame keeps its
        // brightness and hue.
        GlStateManager.func_179109_b(-offset, 0, 0);
        GlStateManager.func_179135_a(true, false, false, false);
        GlStateManager.func_179131_c(1.0F, 0.0F, 0.0F, CHROMATIC_ALPHA);
        GL11.glBegin(GL11.GL_QUADS);
        // Texture coordinates use v = 1 at the top screen edge and v = 0 at the bottom. This flips
        // the frame texture vertically, because the screen's y grows downward while the texture's
        // origin is at the bottom.
        GL11.glTexCoord2f(0, 1); GL11.glVertex2f(0, 0);
        GL11.glTexCoord2f(0, 0); GL11.glVertex2f(0, height);
        GL11.glTexCoord2f(1, 0); GL11.glVertex2f(width, height);
        GL11.glTexCoord2f(1, 1); GL11.glVertex2f(width, 0);
        GL11.glEnd();
        GlStateManager.func_179121_F();
        
        // Зеленый канал (центр)
        GlStateManager.func_179135_a(false, true, false, false);
        // The green copy has no offset, so it is drawn without the func_179094_E / func_179121_F
        // pair that wraps the shifted red and blue copies.
        GlStateManager.func_179131_c(0.0F, 1.0F, 0.0F, CHROMATIC_ALPHA);
        GL11.glBegin(GL11.GL_QUADS);
        GL11.glTexCoord2f(0, 1); GL11.glVertex2f(0, 0);
        GL11.glTexCoord2f(0, 0); GL11.glVertex2f(0, height);
        GL11.glTexCoord2f(1, 0); GL11.glVertex2f(width, height);
        GL11.glTexCoord2f(1, 1); GL11.glVertex2f(width, 0);
        GL11.glEnd();
        
        // Синий канал (немного вправо)
        GlStateManager.func_179094_E();
        GlStateManager.func_179109_b(offset, 0, 0);
        GlStateManager.func_179135_a(false, false, true, false);
        GlStateManager.func_179131_c(0.0F, 0.0F, 1.0F, CHROMATIC_ALPHA);
        GL11.glBegin(GL11.GL_QUADS);
        GL11.glTexCoord2f(0, 1); GL11.glVertex2f(0, 0);
        GL11.glTexCoord2f(0, 0); GL11.glVertex2f(0, height);
        GL11.glTexCoord2f(1, 0); GL11.glVertex2f(width, height);
        GL11.glTexCoord2f(1, 1); GL11.glVertex2f(width, 0);
        GL11.glEnd();
        GlStateManager.func_179121_F();
        
        // Возвращаем стандартное состояние OpenGL
        mc.func_147110_a().func_147606_d();
        // The per-channel flags set for each copy are put back to all true here, before the noise
        // grid and glitch bars draw.
        GlStateManager.func_179135_a(true, true, true, true);
        GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);
    }
}
