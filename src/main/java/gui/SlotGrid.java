package gui;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import org.lwjglx.input.Mouse;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.item.ItemStack;
import fgm.TextureManager;

/**
 * A grid of slot buttons in a box of a screen (reference units): the buttons fill the columns row
 * by row, a scrollable grid scrolls by rows with the wheel, a click on a button hands it to the
 * grid's click action, and the item under the mouse is named beside it.
 */
public class SlotGrid {
    private final float x;
    private final float y;
    private final float width;
    private final float height;
    private int columns = 1;
    private int rows = 1;
    private boolean scrollable;
    private int scrollRow;
    private List<CargoButton> buttons = new ArrayList<>();
    private Consumer<CargoButton> onClick;

    public SlotGrid(float x, float y, float width, float height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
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

    /** The grid's buttons (CargoButton). */
    public void setEntries(List<?> entries) {
        buttons = new ArrayList<>();
        for (Object entry : entries) {
            buttons.add((CargoButton) entry);
        }
        layoutButtons();
    }

    public List<CargoButton> getButtons() {
        return buttons;
    }

    /** What a click on a button does. */
    public void addButtons(Consumer<CargoButton> onClick) {
        this.onClick = onClick;
    }

    /** Back to the first row, for a screen of that height. */
    public void setSelected(int screenHeight) {
        scrollRow = 0;
        layoutButtons();
    }

    public void layoutButtons() {
        scrollRow = Math.max(0, Math.min(scrollRow, maxScrollRow()));
    }

    private int maxScrollRow() {
        return Math.max(0, (buttons.size() + columns - 1) / columns - rows);
    }

    private float[] box(int index) {
        int row = index / columns - scrollRow;
        if (row < 0 || row >= rows) return null;
        float cellW = width / columns;
        float cellH = height / rows;
        float size = Math.min(cellW, cellH) - 8.0F;
        return new float[] {Dimens.scaleX(x + (index % columns) * cellW + 4.0F), Dimens.scale(y + row * cellH + 4.0F), Dimens.scale(size)};
    }

    private int indexAt(int mouseX, int mouseY) {
        for (int i = 0; i < buttons.size(); i++) {
            float[] b = box(i);
            if (b != null && Drawer.isHovered(mouseX, mouseY, b[0], b[1], b[2], b[2])) return i;
        }
        return -1;
    }

    public void drawEntries(int mouseX, int mouseY) {
        int hoveredIndex = indexAt(mouseX, mouseY);
        for (int i = 0; i < buttons.size(); i++) {
            float[] b = box(i);
            if (b == null) continue;
            TextureManager.bindTexture(i == hoveredIndex ? "slot_bg_used_hover" : "slot_bg_used", i == hoveredIndex ? PlayerMenuTextures.SLOT_BG_USED_HOVER : PlayerMenuTextures.SLOT_BG_USED);
            Drawer.drawQuad(b[0], b[1], b[2], b[2], 1.0F, 1.0F, 1.0F, 1.0F);
            ItemStack stack = buttons.get(i).getEntry().getStack();
            if (stack != null) {
                Drawer.drawItem(stack, b[0] + (b[2] - 16.0F) / 2.0F, b[1] + (b[2] - 16.0F) / 2.0F);
            }
        }
    }

    /** Names the item under the mouse beside it. */
    public void handleHover(int mouseX, int mouseY) {
        int hoveredIndex = indexAt(mouseX, mouseY);
        GuiScreen screen = Minecraft.getMinecraft().currentScreen;
        if (hoveredIndex < 0 || screen == null) return;
        ItemStack stack = buttons.get(hoveredIndex).getEntry().getStack();
        if (stack != null) screen.drawCreativeTabHoveringText(stack.getDisplayName(), mouseX, mouseY);
    }

    public void mouseClicked(int mouseX, int mouseY, int button) {
        if (button != 0 || onClick == null) return;
        int index = indexAt(mouseX, mouseY);
        if (index >= 0) onClick.accept(buttons.get(index));
    }

    public void mouseClickMove(int mouseX, int mouseY, int button, long timeSinceClick) {
    }

    public void mouseMovedOrUp(int mouseX, int mouseY, int which) {
    }

    /** A wheel turn over a scrollable grid scrolls it by a row. */
    public void handleWheel(int screenHeight) {
        if (!scrollable) return;
        int wheel = Mouse.getEventDWheel();
        if (wheel == 0) return;
        int mouseY = screenHeight - Mouse.getEventY() - 1;
        if (!Drawer.isHovered(Mouse.getEventX(), mouseY, Dimens.scaleX(x), Dimens.scale(y), Dimens.scale(width), Dimens.scale(height))) return;
        scrollRow = Math.max(0, Math.min(maxScrollRow(), scrollRow - Integer.signum(wheel)));
    }
}
