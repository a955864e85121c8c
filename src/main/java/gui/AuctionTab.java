package gui;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.gui.GuiScreen;

/**
 * The auction screen's list of lots: one text line per lot, 12 pixels high, scrolled by the
 * mouse wheel; a click selects the line under the mouse (getSelection). Its entries are the
 * lots' items, drawn beside their lines when icons are shown.
 */
public class AuctionTab extends GuiScreen {
    public static final int LINE_HEIGHT = 12;

    public final GuiScreen parent;
    public final int id;
    public final boolean showIcons;
    public int posX;
    public int posY;
    /** The lines' entries (a ListEntry's item is drawn beside its line). */
    public ArrayList<?> entries = new ArrayList<>();

    private final List<String> lines = new ArrayList<>();
    private int listWidth;
    private int listHeight;
    private int scroll;
    private String selection = "";

    public AuctionTab(GuiScreen parent, int id, boolean showIcons) {
        this.parent = parent;
        this.id = id;
        this.showIcons = showIcons;
    }

    public List<String> getLines() {
        return lines;
    }

    public void setSize(int width, int height) {
        this.listWidth = width;
        this.listHeight = height;
    }

    /** The selected line, or "" when none is. */
    public String getSelection() {
        return selection;
    }

    /** Starts the list over: no selection and the top line first. */
    public void press() {
        selection = "";
        scroll = 0;
    }

    private int visibleLines() {
        return Math.max(1, listHeight / LINE_HEIGHT);
    }

    @Override
    public void mouseClicked(int mouseX, int mouseY, int button) {
        if (button != 0 || mouseX < posX || mouseX >= posX + listWidth || mouseY < posY || mouseY >= posY + listHeight) {
            return;
        }
        int line = scroll + (mouseY - posY) / LINE_HEIGHT;
        selection = line < lines.size() ? lines.get(line) : "";
    }

    /** Draws the visible lines, the selected one highlighted; the wheel scrolls by a line a notch. */
    public void drawList(int mouseX, int mouseY, float partialTicks, int wheel) {
        int maxScroll = Math.max(0, lines.size() - visibleLines());
        if (wheel != 0) {
            scroll -= Integer.signum(wheel);
        }
        scroll = Math.max(0, Math.min(scroll, maxScroll));
        drawRect(posX, posY, posX + listWidth, posY + listHeight, 0x80000000);
        for (int i = scroll; i < lines.size() && i < scroll + visibleLines(); i++) {
            int y = posY + (i - scroll) * LINE_HEIGHT;
            String line = lines.get(i);
            if (line.equals(selection)) {
                drawRect(posX, y, posX + listWidth, y + LINE_HEIGHT, 0x60FFFFFF);
            }
            int textX = posX + 2;
            if (showIcons && i < entries.size() && entries.get(i) instanceof ListEntry && ((ListEntry) entries.get(i)).getStack() != null) {
                Drawer.drawItem(((ListEntry) entries.get(i)).getStack(), textX, y - 2);
                textX += LINE_HEIGHT + 2;
            }
            drawString(fontRendererObj, line, textX, y + 2, 0xFFFFFF);
        }
    }
}
