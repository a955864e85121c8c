/*
 * Draws a loading overlay, a dark translucent panel with a pulsing loader texture, only while
 * active is set. update must be called repeatedly to move opacity and flip its direction; render
 * only reads opacity.
 */
package gui;

import fgm.GuiTextures;
import fgm.TextureManager;
import lombok.Data;

import org.lwjglx.opengl.GL11;

@Data
public class FGuiAuctionLoader {

    private boolean active;
    private float opacity = 1F;
    /**
     * True while opacity rises toward 1, false while it falls toward 0.
     */
    private boolean way;

    public void render() {
        if (!active) return;

        GlState.clear(0, 1.0F);
        Drawer.drawQuad(Dimens.scaleX(408.0F),
                Dimens.scale(324.0F),
                Dimens.scale(1104.0F),
                Dimens.scale(591.0F),
                0.81F, 0.07058824F, 0.07058824F, 0.07058824F, true);
        GlState.setAlpha(1.0F);
        TextureManager.bindTexture("loader", GuiTextures.AUCTION_LOADER);
        GL11.glColor4f(1.0F, 1.0F, 1.0F, opacity);
        Drawer.drawTexture(Dimens.scaleX(894.0F),
                Dimens.scale(566.0F),
                Dimens.scale(133.0F),
                Dimens.scale(108.0F));
    }

    public void update() {
        // fades opacity back and forth between 0 and 1
        if (way) {
            opacity = AnimationUtil.approach(opacity, 1F, 0.1F);
        } else opacity = AnimationUtil.approach(opacity, 0F, -0.1F);

        // Direction changes only when opacity equals 0 or 1 exactly.
        if (opacity == 0F) way = true;
        if (opacity == 1F) way = false;
    }
}
