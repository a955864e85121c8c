package gui;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

/**
 * The renderer EntityRenderRegistrar gives each mob: its model drawn with one texture.
 */
public class MobRenderer extends RenderLiving {
    private final ResourceLocation texture;

    public MobRenderer(ModelBase model, float shadowSize, ResourceLocation texture) {
        super(model, shadowSize);
        this.texture = texture;
    }

    @Override
    protected ResourceLocation getEntityTexture(Entity entity) {
        return texture;
    }
}
