/*
 * Draws a text label as a button at a fixed base point and checks whether a point lies over that
 * text. The hit box grows from the base point by the font's string width and line height, each
 * doubled.
 */
package gui;

import fgm.ButtonIcon;

public class AuctionButton {
    protected String text;
    protected float baseX = Dimens.scale(58f);
    protected float baseY = 0;
    protected String label;
    protected boolean enabled;

    /**
     *
     * @param text - вывод кнопки
     * @param enabled - включено/отключено
     */
    public AuctionButton(String text, String label, Boolean enabled) {
        this.text = text;
        this.label = label;
        this.enabled=enabled;
    }

    protected void draw(int x, int y, float fp) {
        Drawer.drawString(ButtonIcon.FONT_RobotoMedium_16.getFontContainer(),this.text,this.baseX,this.baseY, Dimens.scale(2f), Colors.TEXT.getColor());
    }
    protected boolean isMouseOver(int x, int y) {
        // Bounds are half-open: the left and top edges count as inside, but the right and bottom
        // edges do not. For example, text 40 wide covers x from baseX up to, but not including,
        // baseX+80.
        return (
                x >= this.baseX &&
                y >= this.baseY &&
                x < this.baseX+ButtonIcon.FONT_RobotoMedium_16.getFontContainer().getStringWidth(this.text)*2 &&
                y < this.baseY+ButtonIcon.FONT_RobotoMedium_16.getFontContainer().getHeight()*2
        );
    }
}
