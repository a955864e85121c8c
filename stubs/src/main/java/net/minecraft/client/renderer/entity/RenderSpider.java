// Stand-in for Minecraft's RenderSpider: draws spiders with the spider's model (a model that draws
// nothing here) and texture.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.ModelBase;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

public class RenderSpider extends RenderLiving {
    private static final ResourceLocation SPIDER_TEXTURES = new ResourceLocation("textures/entity/spider/spider.png");

    public RenderSpider() {
        super(new ModelBase(), 1.0F);
    }

    @Override
    protected ResourceLocation getEntityTexture(Entity entity) {
        return SPIDER_TEXTURES;
    }
}
