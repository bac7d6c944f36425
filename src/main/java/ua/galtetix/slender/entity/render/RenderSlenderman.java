package ua.galtetix.slender.entity.render;

import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import ua.galtetix.slender.entity.EntitySlenderman;
import ua.galtetix.slender.entity.model.ModelSlenderman;

/**
 * Класс рендеринга Slenderman.
 * Отвечает за визуальное отображение сущности в игре.
 */
@SideOnly(Side.CLIENT)
public class RenderSlenderman extends RenderLiving<EntitySlenderman> {
    // Путь к текстуре Slenderman
    private static final ResourceLocation TEXTURE = new ResourceLocation("slenderreborn", "textures/entity/slenderman.png");
    
    /**
     * Конструктор рендерера.
     * @param manager Менеджер рендеринга
     */
    public RenderSlenderman(RenderManager manager) {
        // The 0.5F passed here is the shadow size drawn under the entity; the model instance is
        // shared by every Slenderman this renderer draws.
        super(manager, new ModelSlenderman(), 0.5F); // Установка модели и тени
    }
    
    /**
     * Возвращает текстуру для рендеринга.
     * @param entity Сущность Slenderman
     * @return ResourceLocation с путем к текстуре
     */
    @Override
    protected ResourceLocation func_110775_a(EntitySlenderman entity) {
        // Every instance returns the same texture, so there are no per-entity skins.
        return TEXTURE;
    }
}
