// Stand-in for Minecraft's Render: draws one kind of entity; no GPU, so binding a texture goes to
// the texture manager and drawing does nothing.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

public abstract class Render {

    protected RenderManager renderManager;
    protected float shadowSize;

    public abstract void doRender(Entity entity, double x, double y, double z, float yaw, float partialTicks);

    protected abstract ResourceLocation getEntityTexture(Entity entity);

    protected void bindEntityTexture(Entity entity) {
        bindTexture(getEntityTexture(entity));
    }

    protected void bindTexture(ResourceLocation texture) {
        Minecraft.getMinecraft().getTextureManager().bindTexture(texture);
    }

    public void setRenderManager(RenderManager renderManager) {
        this.renderManager = renderManager;
    }
}
