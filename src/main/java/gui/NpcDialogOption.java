package gui;

import java.util.List;

import fgm.ButtonIcon;

/**
 * An option of the NPC dialog screen: its title, wrapped to the option column, under the dialog's
 * line (top, in pixels) at its offset y below it (in reference units, as the screen lays the
 * options out), highlighted under the mouse. Its id is the option's slot plus one.
 */
public class NpcDialogOption {
    private static final float LINE_HEIGHT = 24.0F;

    private final float x;
    private final float top;
    private final float width;
    private final DialogOption entry;
    private final int id;
    private float y;

    public NpcDialogOption(float x, float top, float width, float height, DialogOption entry, int id) {
        this.x = x;
        this.top = top;
        this.width = width;
        this.entry = entry;
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public void setY(float y) {
        this.y = y;
    }

    private List<String> lines() {
        return Drawer.wrap(entry.title, 70);
    }

    /** The option's height in reference units: a line a wrapped line of its title. */
    public float getHeight() {
        return lines().size() * LINE_HEIGHT;
    }

    public boolean contains(int mouseX, int mouseY) {
        return Drawer.isHovered(mouseX, mouseY, x, top + Dimens.scaleY(y), width, Dimens.scaleY(getHeight()));
    }

    public void draw(int mouseX, int mouseY) {
        int color = contains(mouseX, mouseY) ? Colors.ACCENT.getRGB() : Colors.TEXT.getRGB();
        float lineY = top + Dimens.scaleY(y);
        for (String line : lines()) {
            Drawer.drawString(ButtonIcon.FONT_RobotoMedium_18.getFontContainer(), line, x, lineY, Dimens.scaleY(2f), color);
            lineY += Dimens.scaleY(LINE_HEIGHT);
        }
    }
}
