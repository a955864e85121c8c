package gui;

import fgm.ButtonIcon;
import java.util.ArrayList;
import java.util.List;

/**
 * A dropdown of the clan list screen (the relation chooser: alliance, war, neutral): its box shows
 * the option chosen (enabled); selected opens it, its options then stand in a column above the box.
 */
public class ClanButtonGroup extends ButtonWidget {
    private final List<ClanButtonEntry> entries = new ArrayList<>();
    private final boolean[] chosen;
    private boolean selected;

    public ClanButtonGroup(int id, String text, int x, int y, int width, int height, int options, boolean selected) {
        super(id, text, x, y, width, height);
        this.chosen = new boolean[options];
        this.selected = selected;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /** Option `index` with its label, the next one up the column. */
    public void addOption(int index, String label) {
        int y = baseY - (entries.size() + 1) * height;
        entries.add(new ClanButtonEntry(index, label, baseX, y, width, height));
    }

    public void setOption(int index, Boolean chosen) {
        setEnabled(index, chosen);
    }

    public void setEnabled(int index, boolean chosen) {
        this.chosen[index] = chosen;
    }

    public boolean isEnabled(int index) {
        return chosen[index];
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isSelected() {
        return selected;
    }

    public List<ClanButtonEntry> getEntries() {
        return entries;
    }

    /** The box with the chosen option's label, and the options while it is open. */
    public void drawButton(ScreenContext context, int mouseX, int mouseY) {
        if (!visible) return;
        Drawer.drawQuad(baseX, baseY, width, height, isWithinBounds(mouseX, mouseY) ? Colors.HOVER : Colors.BUTTON);
        for (ClanButtonEntry entry : entries) {
            if (entry.getOwner() < chosen.length && chosen[entry.getOwner()]) {
                Drawer.drawString(ButtonIcon.FONT_RobotoMedium_16.getFontContainer(), entry.getButtonText(), baseX + 8, baseY + height / 3f, 2, Colors.TEXT.getRGB());
            }
            if (selected) {
                Drawer.drawQuad(entry.getX(), entry.getY(), width, height, entry.isWithinBounds(mouseX, mouseY) ? Colors.HOVER : Colors.BUTTON);
                Drawer.drawString(ButtonIcon.FONT_RobotoMedium_16.getFontContainer(), entry.getButtonText(), entry.getX() + 8, entry.getY() + height / 3f, 2, Colors.TEXT.getRGB());
            }
        }
    }
}
