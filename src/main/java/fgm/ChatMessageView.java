package fgm;

import gui.Colors;
import gui.Dimens;
import gui.Drawer;

/**
 * A chat line as the chat screen lays it out: its author's name drawn over its text (which the
 * screen draws), the top y it was last laid out at, and whether it belongs to the channel shown.
 * A click on the author's name starts a private reply.
 */
public class ChatMessageView {
    public final String author;
    public final String text;
    public final boolean visible;
    public float y;

    public ChatMessageView(String author, String text, boolean visible) {
        this.author = author;
        this.text = text;
        this.visible = visible;
    }

    public void drawMessage(int mouseX, int mouseY, float partialTicks) {
        int color = containsPoint(mouseX, mouseY) ? Colors.HIGHLIGHT.getRGB() : Colors.TEXT_SECONDARY.getRGB();
        Drawer.drawString(ButtonIcon.FONT_RobotoMedium_16.getFontContainer(), author, Dimens.scale(58), y, Dimens.scale(2), color);
    }

    /** Whether the point is on the author's name. */
    public boolean containsPoint(int mouseX, int mouseY) {
        float width = Dimens.scale(2) * ButtonIcon.FONT_RobotoMedium_16.getFontContainer().getStringWidth(author);
        return Drawer.isHovered(mouseX, mouseY, Dimens.scale(58), y, width, Dimens.scale(18));
    }
}
