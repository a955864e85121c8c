package gui;

import java.util.ArrayList;
import java.util.List;

import fgm.ButtonIcon;
import net.minecraft.item.ItemStack;

/**
 * A dungeon's rewards in the expedition screen's side panel (ExpeditionScreen): its items in a grid
 * of columns x rows cells from (x, y) (1920x1080 layout units), shifted by the panel's slide, and
 * the money reward after them.
 */
public class RewardGrid {
    private static final float CELL = 72.0F;

    private final float x;
    private final float y;
    private final int columns;
    private final int rows;
    private final List<ItemStack> items = new ArrayList<>();
    private int money;
    private boolean showMoneyOnly;
    private float offsetX;
    private ItemStack hovered;

    public RewardGrid(float x, float y, int columns, int rows) {
        this.x = x;
        this.y = y;
        this.columns = columns;
        this.rows = rows;
    }

    /** The items shown (as many as the cells hold) and the money reward; moneyOnly hides the items. */
    public void setItems(List<ItemStack> rewards, int money, boolean moneyOnly) {
        items.clear();
        if (rewards != null) {
            items.addAll(rewards.subList(0, Math.min(rewards.size(), limit)));
        }
        this.money = money;
        this.showMoneyOnly = moneyOnly;
    }

    public List<ItemStack> getItems() {
        return items;
    }

    public int getMoney() {
        return money;
    }

    public void setOffsetX(float offsetX) {
        this.offsetX = offsetX;
    }

    private int cellAt(int mouseX, int mouseY) {
        float left = Dimens.scaleX(x + offsetX);
        float top = Dimens.scale(y);
        float cell = Dimens.scale(CELL);
        if (mouseX < left || mouseY < top) {
            return -1;
        }
        int column = (int) ((mouseX - left) / cell);
        int row = (int) ((mouseY - top) / cell);
        return column < columns && row < rows ? row * columns + column : -1;
    }

    public void onMouseMove(int mouseX, int mouseY) {
        int index = cellAt(mouseX, mouseY);
        hovered = !showMoneyOnly && index >= 0 && index < items.size() ? items.get(index) : null;
    }

    public ItemStack getHovered() {
        return hovered;
    }

    public void render(int mouseX, int mouseY) {
        float cell = Dimens.scale(CELL);
        int shown = showMoneyOnly ? 0 : Math.min(items.size(), columns * rows);
        for (int i = 0; i < shown; i++) {
            float cellX = Dimens.scaleX(x + offsetX) + (i % columns) * cell;
            float cellY = Dimens.scale(y) + (i / columns) * cell;
            ItemStack stack = items.get(i);
            Drawer.drawQuad(cellX, cellY, cell - Dimens.scale(8.0F), cell - Dimens.scale(8.0F), stack == hovered ? 0.2F : 0.11F,
                    stack == hovered ? 0.2F : 0.11F, stack == hovered ? 0.2F : 0.11F, 1.0F);
            ItemRenderer.drawItemStack(stack, (int) cellX, (int) cellY, String.valueOf(stack.stackSize), false);
        }
        if (money > 0) {
            float textY = Dimens.scale(y) + ((shown + columns - 1) / columns) * cell;
            Drawer.drawString(ButtonIcon.FONT_Roboto16.getFontContainer(), money + " руб.", Dimens.scaleX(x + offsetX), textY,
                    Dimens.scale(2.0F), Colors.TEXT.getRGB());
        }
    }

    /** How the grid is drawn when it shows an assortment (TerritoryCaptureScreen): its scale, its cells' corner radius and the most items it takes. */
    private float scale = 1.0F;
    private int radius;
    private int limit = Integer.MAX_VALUE;

    public void setScale(float scale) {
        this.scale = scale;
    }

    public void setRadius(int radius) {
        this.radius = radius;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public void draw(int mouseX, int mouseY) {
        render(mouseX, mouseY);
    }

    public void mouseMoved(int mouseX, int mouseY) {
        onMouseMove(mouseX, mouseY);
    }
}
