package gui;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.gui.GuiScreen;
import net.minecraft.util.ResourceLocation;

/**
 * A screen with side tabs: drawTab draws a tab (its slot and its icon) at an offset from the
 * screen's centre, and a click on a tab makes it the action slot and runs applyAction. It also
 * keeps the screen's modal and dragging flags and the category its subclasses filter by.
 */
public class BaseGui extends GuiScreen {
    /** The size of a tab, in screen pixels. */
    public static final int TAB_SIZE = 24;

    public boolean modal;
    public boolean dragging;
    /** The tab last clicked (0: none). */
    public int clickedTab;
    public int category;

    /** The tabs drawn in the last frame: id, left, top. */
    private final List<int[]> drawnTabs = new ArrayList<>();

    /** Runs after a tab is clicked, with clickedTab set to its id. */
    protected void applyAction() {
    }

    /**
     * Draws tab {@code id} left of the centre by {@code offsetX} and above it by {@code offsetY}:
     * the slot texture, then the icon over it, lighter while the mouse is over it.
     */
    public void drawTab(int id, int offsetX, int offsetY, ResourceLocation slot, ResourceLocation icon, int mouseX, int mouseY) {
        int x = width / 2 - offsetX;
        int y = height / 2 - offsetY;
        float shade = isHovered(mouseX, mouseY, x, y, TAB_SIZE, TAB_SIZE) || clickedTab == id ? 1.0F : 0.8F;
        mc.getTextureManager().bindTexture(slot);
        Drawer.drawTexture(x, y, TAB_SIZE, TAB_SIZE);
        mc.getTextureManager().bindTexture(icon);
        Drawer.drawQuad(x, y, TAB_SIZE, TAB_SIZE, shade, shade, shade, 1.0F);
        drawnTabs.removeIf(tab -> tab[0] == id);
        drawnTabs.add(new int[] {id, x, y});
    }

    /** Whether the mouse is within the box at (x, y) of the given width and height. */
    public boolean isHovered(int mouseX, int mouseY, int x, int y, int width, int height) {
        return mouseX >= x && mouseY >= y && mouseX < x + width && mouseY < y + height;
    }

    @Override
    protected void mouseClicked(int mouseX, int mouseY, int mouseButton) {
        super.mouseClicked(mouseX, mouseY, mouseButton);
        if (mouseButton != 0) return;
        for (int[] tab : new ArrayList<>(drawnTabs)) {
            if (isHovered(mouseX, mouseY, tab[1], tab[2], TAB_SIZE, TAB_SIZE)) {
                clickedTab = tab[0];
                applyAction();
            }
        }
    }
}
