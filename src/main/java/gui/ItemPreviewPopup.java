package gui;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

import fgm.ButtonIcon;
import fgm.GuiTextures;
import fgm.TextureManager;
import org.lwjglx.input.Keyboard;
import net.minecraft.item.ItemStack;

/**
 * The preview of a donate case's contents: the case's name and a page of its items (twelve to a
 * page, six a row). A click outside the panel or Escape closes it (its close action runs).
 */
@Getter
@Setter
public class ItemPreviewPopup {
    public static final int PAGE_SIZE = 12;

    private boolean visible;
    private int productIndex;
    private int page;
    private Runnable onClose;
    private float panelX;
    private float panelY;

    /** Lays the panel out for the screen (its place in reference units). */
    public void init() {
        relayout();
    }

    public void relayout() {
        panelX = 612;
        panelY = 320;
    }

    private Category product() {
        return productIndex >= 0 && productIndex < ItemModule.cases.size() ? ItemModule.cases.get(productIndex) : null;
    }

    public void draw(int mouseX, int mouseY, float ticks) {
        Category product = product();
        if (!visible || product == null) return;
        TextureManager.bindTexture("modals_dark_bg", GuiTextures.MODALS_DARK_BG);
        Drawer.drawQuad(0, 0, Dimens.screenWidth, Dimens.screenHeight, 1f, 1f, 1f, 0.99f);
        TextureManager.bindTexture("modals_bg", GuiTextures.MODALS_BG);
        Drawer.drawQuad(Dimens.scaleX(panelX), Dimens.scaleY(panelY), Dimens.scaleY(696), Dimens.scaleY(440), 0.9f, 0.9f, 0.9f, 1f);
        CustomFontRenderer font = ButtonIcon.FONT_RobotoBold_24.getFontContainer();
        Drawer.drawString(font, product.getName(), Dimens.scaleX(panelX + 24), Dimens.scaleY(panelY + 24), Dimens.scaleY(2), Colors.TEXT.getRGB());
        List<CaseEntry> items = product.getItems();
        for (int i = page * PAGE_SIZE; i < items.size() && i < (page + 1) * PAGE_SIZE; i++) {
            int slot = i - page * PAGE_SIZE;
            float x = panelX + 24 + (slot % 6) * 108;
            float y = panelY + 96 + (slot / 6) * 108;
            TextureManager.bindTexture("slot_bg_used", PlayerMenuTextures.SLOT_BG_USED);
            Drawer.drawQuad(Dimens.scaleX(x), Dimens.scaleY(y), Dimens.scaleY(96), Dimens.scaleY(96), 1f, 1f, 1f, 1f);
            ItemStack stack = items.get(i).getStack();
            if (stack != null) Drawer.drawItem(stack, Dimens.scaleX(x + 40), Dimens.scaleY(y + 40));
        }
    }

    public void mouseClicked(int mouseX, int mouseY, int mouseButton) {
        if (!visible || mouseButton != 0) return;
        if (!Drawer.isHovered(mouseX, mouseY, Dimens.scaleX(panelX), Dimens.scaleY(panelY), Dimens.scaleY(696), Dimens.scaleY(440))) {
            close();
        }
    }

    public void keyTyped(char character, int key) {
        if (visible && key == Keyboard.KEY_ESCAPE) close();
    }

    private void close() {
        visible = false;
        if (onClose != null) onClose.run();
    }
}
