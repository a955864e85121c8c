/*
 * Draws one 64-unit slot: a stroke texture frame, an inner fill that is lighter under the cursor,
 * a translucent gradient band and a green-tinted ruble icon on top. Every x goes through
 * Dimens.scaleX and every y through Dimens.scale.
 */
package fgm;

import org.lwjglx.opengl.GL11;
import gui.Dimens;
import gui.Drawable;
import gui.Drawer;
import gui.Notice;
import gui.PlayerMenuTextures;

public class SlotBackground implements Drawable {

    /**
     * When set, it gets the slot's unscaled y while the slot is hovered.
     */
    private Notice notice;

    /**
     * markx and marky are the cursor position, tested against the scaled 64x64 bounds.
     */
    public void draw(int x, int y, int markx, int marky) {
        GL11.glColor4f(1, 1, 1, 1);
        TextureManager.bindTexture("slot_stroke_" + 0, PlayerMenuTextures.SLOT_STROKE);
        Drawer.drawTexture(Dimens.scaleX(x), Dimens.scale(y), Dimens.scale((float) 64), Dimens.scale((float) 64) );
        // darker inner box while the cursor is over the slot
        if (Drawer.isHovered(markx, marky, Dimens.scaleX(x), Dimens.scale(y), Dimens.scale((float) 64), Dimens.scale((float) 64))) {
            if (notice != null) notice.setY((float) y);
            // Inset 5 on each side, so 64 - 2*5 = 54 wide.
            Drawer.drawQuad(Dimens.scaleX(x + 5), Dimens.scale(y + 5), Dimens.scale((float) 54), Dimens.scale((float) 54), 1 , 0.105882354f, 0.105882354f, 0.105882354f, false );
        } else {
            Drawer.drawQuad(Dimens.scaleX(x + 5), Dimens.scale(y + 5), Dimens.scale((float) 54), Dimens.scale((float) 54), 1 , 0.07450981f, 0.078431375f, 0.078431375f, false );

        }

        TextureManager.bindTexture("slot_gradient", PlayerMenuTextures.SLOT_GRADIENT);
        Drawer.drawQuad(Dimens.scaleX(x + 5), Dimens.scale(y + 12), Dimens.scale((float) 53),  Dimens.scale((float) 41), 1, 1, 1, 0.4f);

        TextureManager.bindTexture("ruble", GuiTextures.AUCTION_RUBLE);
        GL11.glColor4f(91f/255, 119f/255, 78f/255, 1);
        // An offset of 20 plus a width of 24 leaves 20 on the far side, centring the icon in 64.
        Drawer.drawTexture(Dimens.scaleX(x + 20), Dimens.scale(y + 20), Dimens.scale((float) 24), Dimens.scale((float) 24) );
        // Resets the tint so later draws are not coloured green.
        GL11.glColor4f(1, 1, 1, 1);
    }

    @Override
    public void update(FrameInfo frame) {

    }
}
