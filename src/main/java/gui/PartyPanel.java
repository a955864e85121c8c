package gui;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.gui.GuiScreen;

/**
 * The party screen's list of members ("1: name", ...): rows of the font's height at (x, y), a
 * clicked row is selected (selectedIndex, -1 for none), the wheel scrolls it.
 */
public class PartyPanel {
    private static final int ROW = 10;

    public final int id;
    public int x;
    public int y;
    public int selectedIndex = -1;
    private final GuiScreen parent;
    private final List<String> members = new ArrayList<>();
    private Minecraft mc;
    private int width;
    private int height;
    private int scroll;

    public PartyPanel(GuiScreen parent, int id) {
        this.parent = parent;
        this.id = id;
    }

    public void setWorldAndResolution(Minecraft mc, int width, int height) {
        this.mc = mc;
    }

    public List<String> getMembers() {
        return members;
    }

    public void setSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public void mouseClicked(int mouseX, int mouseY, int button) {
        if (button != 0 || mouseX < x || mouseX >= x + width || mouseY < y || mouseY >= y + height) {
            return;
        }
        int row = (mouseY - y) / ROW + scroll;
        if (row < members.size()) {
            selectedIndex = row;
        }
    }

    public String getSelectedName() {
        return selectedIndex >= 0 && selectedIndex < members.size() ? members.get(selectedIndex) : "";
    }

    public void setEntry(String name) {
        selectedIndex = members.indexOf(name);
    }

    public void drawPanel(int mouseX, int mouseY, float partialTicks, int wheel) {
        int visibleRows = Math.max(1, height / ROW);
        if (wheel != 0) {
            scroll = Math.max(0, Math.min(Math.max(0, members.size() - visibleRows), scroll + (wheel > 0 ? -1 : 1)));
        }
        for (int i = scroll; i < members.size() && i < scroll + visibleRows; i++) {
            int rowY = y + (i - scroll) * ROW;
            if (i == selectedIndex) {
                Gui.drawRect(x, rowY, x + width, rowY + ROW, 0x80FFFFFF);
            }
            if (mc != null) {
                mc.fontRenderer.drawString(members.get(i), x + 2, rowY + 1, 0xFFFFFF);
            }
        }
    }
}
