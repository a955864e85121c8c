package gui;

import org.lwjglx.opengl.GL11;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.AbstractClientPlayer;
import net.minecraft.client.model.ModelBiped;
import net.minecraft.util.ResourceLocation;

/** Draws a player's cape with the cape part of a biped model, behind his back; none for a player without one. */
public final class CapeRenderer {
    private CapeRenderer() {
    }

    public static void renderCape(ModelBiped model, AbstractClientPlayer player, float scale, float partialTicks) {
        ResourceLocation cape = player.getLocationCape();
        if (cape == null || player.isInvisible()) {
            return;
        }
        Minecraft.getMinecraft().getTextureManager().bindTexture(cape);
        GL11.glPushMatrix();
        GL11.glTranslatef(0.0F, 0.0F, 0.125F);
        if (player.isSneaking()) {
            GL11.glTranslatef(0.0F, 0.2F, 0.0F);
        }
        GL11.glRotatef(180.0F, 0.0F, 1.0F, 0.0F);
        model.renderCloak(scale);
        GL11.glPopMatrix();
    }
}
