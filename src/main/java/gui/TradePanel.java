package gui;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import org.lwjglx.input.Mouse;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import fgm.TextureManager;

/**
 * A grid of item slots in a box of the trade screen (in reference units): its items fill the
 * columns row by row, a scrollable grid scrolls by whole rows with the mouse wheel, and a click on
 * an item hands it to the panel's click action. The item under the mouse is named beside it.
 */
public class TradePanel {
    private final float x;
    private final float y;
    private final float width;
    private final float height;
    private int columns = 1;
    private int rows = 1;
    private boolean scrollable;
    private boolean centered;
    private int scrollRow;
    private List<StackSlot> items = new ArrayList<>();
    private Consumer<StackSlot> onClick;

    public TradePanel(float x, float y, float width, float height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    /** The panel's top, in reference units. */
    public float getTop() {
        return y;
    }

    public void setColumns(int columns) {
        this.columns = Math.max(1, columns);
    }

    public void setRows(int rows) {
        this.rows = Math.max(1, rows);
    }

    public void setScrollable(boolean scrollable) {
        this.scrollable = scrollable;
    }

    public void setCentered(boolean centered) {
        this.centered = centered;
    }

    public void setItems(List<StackSlot> items) {
        this.items = new ArrayList<>(items);
        reset();
    }

    public List<StackSlot> getItems() {
        return items;
    }

    public void setOnClick(Consumer<StackSlot> onClick) {
        this.onClick = onClick;
    }

    /** Back to the first row. */
    public void reset() {
        scrollRow = 0;
    }

    /** Lays the grid out again for a screen of that height (the first row shown again). */
    public void setOffset(int screenHeight) {
        reset();
    }

    private float cellWidth() {
        return width / columns;
    }

    private float cellHeight() {
        return height / rows;
    }

    private int maxScrollRow() {
        int totalRows = (items.size() + columns - 1) / columns;
        return Math.max(0, totalRows - rows);
    }

    /** The screen box of the item at that index: x, y, size; null when it is not shown. */
    private float[] slotBox(int index) {
        int row = index / columns - scrollRow;
        int column = index % columns;
        if (row < 0 || row >= rows) return null;
        float size = Math.min(cellWidth(), cellHeight()) - 8.0F;
        float offsetX = centered ? (cellWidth() - size) / 2.0F : 4.0F;
        return new float[] {Dimens.scaleX(x + column * cellWidth() + offsetX), Dimens.scale(y + row * cellHeight() + 4.0F), Dimens.scale(size)};
    }

    private int indexAt(int mouseX, int mouseY) {
        for (int i = 0; i < items.size(); i++) {
            float[] box = slotBox(i);
            if (box != null && Drawer.isHovered(mouseX, mouseY, box[0], box[1], box[2], box[2])) return i;
        }
        return -1;
    }

    public void draw(int mouseX, int mouseY) {
        int hoveredIndex = indexAt(mouseX, mouseY);
        for (int i = 0; i < items.size(); i++) {
            float[] box = slotBox(i);
            if (box == null) continue;
            StackSlot slot = items.get(i);
            TextureManager.bindTexture(i == hoveredIndex ? "slot_bg_used_hover" : "slot_bg_used", i == hoveredIndex ? PlayerMenuTextures.SLOT_BG_USED_HOVER : PlayerMenuTextures.SLOT_BG_USED);
            Drawer.drawQuad(box[0], box[1], box[2], box[2], 1.0F, 1.0F, 1.0F, 1.0F);
            if (slot.getItemStack() != null) {
                Drawer.drawItem(slot.getItemStack(), box[0] + (box[2] - 16.0F) / 2.0F, box[1] + (box[2] - 16.0F) / 2.0F);
                if (slot.getItemStack().stackSize > 1) {
                    Drawer.drawString(fgm.ButtonIcon.FONT_RobotoMedium_14.getFontContainer(), String.valueOf(slot.getItemStack().stackSize),
                            box[0] + Dimens.scale(4.0F), box[1] + box[2] - Dimens.scale(18.0F), Dimens.scale(2.0F), Colors.TEXT.getRGB());
                }
            }
        }
    }

    /** Names the item under the mouse beside it. */
    public void drawHover(int mouseX, int mouseY) {
        int hoveredIndex = indexAt(mouseX, mouseY);
        GuiScreen screen = Minecraft.getMinecraft().currentScreen;
        if (hoveredIndex < 0 || screen == null || items.get(hoveredIndex).getItemStack() == null) return;
        screen.drawCreativeTabHoveringText(items.get(hoveredIndex).getItemStack().getDisplayName(), mouseX, mouseY);
    }

    public void mouseClicked(int mouseX, int mouseY, int button) {
        if (button != 0 || onClick == null) return;
        int index = indexAt(mouseX, mouseY);
        if (index >= 0) {
            onClick.accept(items.get(index));
        }
    }

    public void mouseClickMove(int mouseX, int mouseY, int button, long timeSinceClick) {
    }

    public void mouseMovedOrUp(int mouseX, int mouseY, int which) {
    }

    /** A wheel turn over a scrollable panel scrolls it by a row. */
    public void handleMouseInput(int screenHeight) {
        if (!scrollable) return;
        int wheel = Mouse.getEventDWheel();
        if (wheel == 0) return;
        int mouseY = screenHeight - Mouse.getEventY() - 1;
        int mouseX = Mouse.getEventX();
        if (!Drawer.isHovered(mouseX, mouseY, Dimens.scaleX(x), Dimens.scale(y), Dimens.scale(width), Dimens.scale(height))) return;
        scrollRow = Math.max(0, Math.min(maxScrollRow(), scrollRow - Integer.signum(wheel)));
    }
}
