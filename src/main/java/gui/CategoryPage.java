package gui;

import java.util.List;

import fgm.ButtonIcon;
import fgm.TextureManager;
import net.minecraft.client.Minecraft;
import net.minecraft.item.ItemStack;

/**
 * A page of the donate screen for one category of goods: its title and its goods in a grid (six
 * a row, 108 units apart) with their prices. A click on a good the donate balance covers asks the
 * server to buy it (DonateBuyItemPacket: the category and the good's index).
 */
public class CategoryPage implements DonatePage {
    private static final float LEFT = 432.0F;
    private static final float TOP = 280.0F;
    private static final float CELL = 108.0F;

    private final Minecraft parent;
    private final List<CaseEntry> items;
    private final String title;

    public CategoryPage(Minecraft parent, List<CaseEntry> items, String title) {
        this.parent = parent;
        this.items = items;
        this.title = title;
    }

    private float cellX(int index) {
        return Dimens.scaleX(LEFT + (index % 6) * CELL);
    }

    private float cellY(int index) {
        return Dimens.scaleY(TOP + 48 + (index / 6) * CELL);
    }

    @Override
    public void drawScreen(int mouseX, int mouseY, float partialTicks) {
        CustomFontRenderer font = ButtonIcon.FONT_RobotoMedium_16.getFontContainer();
        Drawer.drawString(ButtonIcon.FONT_RobotoBold_24.getFontContainer(), title, Dimens.scaleX(LEFT), Dimens.scaleY(TOP), Dimens.scaleY(2), Colors.TEXT.getRGB());
        for (int i = 0; i < items.size(); i++) {
            float x = cellX(i), y = cellY(i), size = Dimens.scaleY(96);
            boolean hovered = Drawer.isHovered(mouseX, mouseY, x, y, size, size);
            TextureManager.bindTexture(hovered ? "slot_bg_used_hover" : "slot_bg_used", hovered ? PlayerMenuTextures.SLOT_BG_USED_HOVER : PlayerMenuTextures.SLOT_BG_USED);
            Drawer.drawQuad(x, y, size, size, 1f, 1f, 1f, 1f);
            ItemStack stack = items.get(i).getStack();
            if (stack != null) Drawer.drawItem(stack, x + (size - 16) / 2, y + (size - 16) / 2);
            Drawer.drawString(font, String.valueOf(items.get(i).getPrice()), x + Dimens.scaleY(6), y + size - Dimens.scaleY(22), Dimens.scaleY(2),
                    ItemModule.balance >= items.get(i).getPrice() ? Colors.TEXT.getRGB() : Colors.TEXT_SECONDARY.getRGB());
        }
    }

    @Override
    public void mouseClicked(int mouseX, int mouseY, int button) {
        if (button != 0 || ModalState.open) return;
        for (int i = 0; i < items.size(); i++) {
            float size = Dimens.scaleY(96);
            if (Drawer.isHovered(mouseX, mouseY, cellX(i), cellY(i), size, size) && ItemModule.balance >= items.get(i).getPrice()) {
                NetworkChannel.channel.sendToServer(new DonateBuyItemPacket(title, i));
            }
        }
    }

    @Override
    public void handleMouseInput() {
    }

    @Override
    public void mouseMovedOrUp(int mouseX, int mouseY, int which) {
    }

    @Override
    public void mouseClickMove(int mouseX, int mouseY, int button, long timeSinceClick) {
    }

    @Override
    public void keyTyped(char character, int key) {
    }

    @Override
    public void updateScreen() {
    }

    @Override
    public void onGuiClosed() {
    }
}
