package gui;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;

import org.lwjglx.opengl.GL11;

/**
 * A model part with its own texture size and a uniform scale it is drawn at (an NpcModelPart's
 * parts).
 */
public class ScaledPartRenderer extends ModelRenderer {
    private float scale = 1.0F;

    public ScaledPartRenderer(ModelBase model, int textureOffsetX, int textureOffsetY, int textureWidth, int textureHeight) {
        super(model, textureOffsetX, textureOffsetY);
        setTextureSize(textureWidth, textureHeight);
    }

    public void setScale(float scale) {
        this.scale = scale;
    }

    @Override
    public void render(float partScale) {
        GL11.glPushMatrix();
        GL11.glScalef(scale, scale, scale);
        super.render(partScale);
        GL11.glPopMatrix();
    }
}
