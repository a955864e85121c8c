/*
 * Draws a one-line text tooltip just above a button. The box size comes from the font's measured
 * text width and line height, each doubled, plus the inner margins. layout both computes the box
 * and issues the draw calls, so render and setBtnY each draw at once, and nothing is cached
 * between frames.
 */
package fgm;

import lombok.Data;
import lombok.NonNull;
import gui.Drawer;
import gui.Dimens;

@Data
public class FGuiAuctionTooltip {

    @NonNull
    protected String text;
    @NonNull
    protected int btnX;
    @NonNull
    protected int btnY;
    @NonNull
    protected int btnW;
    @NonNull
    protected int inMarginX;
    @NonNull
    protected int inMarginY;
    @NonNull
    protected int type;
    protected int outMarginY = 2;

    protected ButtonIcon font = ButtonIcon.FONT_Roboto14;

    protected GuiColor fontColor = GuiColor.DEFAULT_FONT_COLOR;

    protected GuiColor backgroundColor = GuiColor.DEFAULT_BACKGROUND_COLOR;


    // type 0: aligned to the button's left edge, 1: centred on the button, 2: aligned to its right edge
    public void layout() {
        // Text is measured at scale 1 and then doubled to match the 2.0 scale passed to
        // drawString; a text width of 30 with inMarginX 4 gives a width of 68.
        float tooltipW = font.getFontContainer().getTextWidth(text) * 2.0F + inMarginX * 2;
        float tooltipH = font.getFontContainer().getLineHeight() * 2.0F + inMarginY * 2;

        // In every branch the box's bottom edge sits outMarginY above btnY; btnY 200 with tooltipH
        // 22 gives a top of 176. Any type other than 0, 1 or 2 draws nothing.
        if (type == 0) {
            Drawer.draw(
                    Dimens.dpX(btnX),
                    Dimens.dp(btnY - tooltipH - outMarginY),
                    Dimens.dp(tooltipW),
                    Dimens.dp(tooltipH),
                    1.0F,
                    backgroundColor.red,
                    backgroundColor.green,
                    backgroundColor.blue,
                    false
            );
            Drawer.drawString(font.getFontContainer(), text, Dimens.dpX(btnX + inMarginX), Dimens.dp(btnY - tooltipH - outMarginY + inMarginY), Dimens.dp(2.0F), fontColor.getColor());
        }
        if (type == 1) {
            // btnW / 2 is integer division, so an odd width rounds the centre down: btnX 100 with
            // btnW 51 gives tx 125.
            float tx = btnX + btnW / 2;
            Drawer.draw(Dimens.dpX(tx - tooltipW / 2.0F), Dimens.dp(btnY - tooltipH - outMarginY), Dimens.dp(tooltipW), Dimens.dp(tooltipH), 1.0F, backgroundColor.red, backgroundColor.green, backgroundColor.blue, false);
            Drawer.drawString(font.getFontContainer(), text, Dimens.dpX(tx - tooltipW / 2.0F + inMarginX), Dimens.dp(btnY - tooltipH - outMarginY + inMarginY), Dimens.dp(2.0F), fontColor.getColor());
        }
        if (type == 2) {
            // The right edges line up, so a tooltip wider than the button extends to the left of
            // btnX.
            Drawer.draw(Dimens.dpX(btnX + btnW - tooltipW), Dimens.dp(btnY - tooltipH - outMarginY), Dimens.dp(tooltipW), Dimens.dp(tooltipH), 1.0F, backgroundColor.red, backgroundColor.green, backgroundColor.blue, false);
            Drawer.drawString(font.getFontContainer(), text, Dimens.dpX(btnX + btnW - tooltipW + inMarginX), Dimens.dp(btnY - tooltipH - outMarginY + inMarginY), Dimens.dp(2.0F), fontColor.getColor());
        }
    }

    /** Draws the tooltip where it is laid out (the mouse does not move it). */
    public void render(int mouseX, int mouseY, float partialTicks) {
        layout();
    }

    public void setBtnY(float v) {
        // A fractional position is truncated toward zero before the redraw.
        this.btnY = (int) v;
        layout();
    }

    public void resize(int screenW, int screenH) {

    }
}
