package gui;

import fgm.ButtonIcon;
import net.minecraft.client.Minecraft;

/**
 * The donate screen's kits page: each kit (ItemModule.kits) on a row, 64 units high, with its
 * rarity and price. A click on a kit the donate balance covers asks the server to buy it
 * (SPacketDonateBuyKit, by name).
 */
public class SetsPage implements DonatePage {
    private static final float LEFT = 432.0F;
    private static final float TOP = 280.0F;
    private static final float ROW = 64.0F;

    private final Minecraft mc;

    public SetsPage(Minecraft mc) {
        this.mc = mc;
    }

    private float rowY(int index) {
        return Dimens.scaleY(TOP + index * ROW);
    }

    @Override
    public void drawScreen(int mouseX, int mouseY, float partialTicks) {
        CustomFontRenderer font = ButtonIcon.FONT_RobotoMedium_16.getFontContainer();
        for (int i = 0; i < ItemModule.kits.size(); i++) {
            Category kit = ItemModule.kits.get(i);
            float y = rowY(i);
            boolean hovered = Drawer.isHovered(mouseX, mouseY, Dimens.scaleX(LEFT), y, Dimens.scaleY(1056), Dimens.scaleY(ROW - 8));
            Drawer.drawQuad(Dimens.scaleX(LEFT), y, Dimens.scaleY(1056), Dimens.scaleY(ROW - 8), hovered ? Colors.HOVER : Colors.BACKGROUND);
            Drawer.drawString(font, kit.getName(), Dimens.scaleX(LEFT + 16), y + Dimens.scaleY(16), Dimens.scaleY(2), Colors.TEXT.getRGB());
            Drawer.drawString(font, kit.getSubtitle() == null ? "" : kit.getSubtitle(), Dimens.scaleX(LEFT + 480), y + Dimens.scaleY(16), Dimens.scaleY(2), Colors.TEXT_SECONDARY.getRGB());
            Drawer.drawString(font, String.valueOf(kit.getPrice()), Dimens.scaleX(LEFT + 920), y + Dimens.scaleY(16), Dimens.scaleY(2),
                    ItemModule.balance >= kit.getPrice() ? Colors.TEXT.getRGB() : Colors.TEXT_SECONDARY.getRGB());
        }
    }

    @Override
    public void mouseClicked(int mouseX, int mouseY, int button) {
        if (button != 0 || ModalState.open) return;
        for (int i = 0; i < ItemModule.kits.size(); i++) {
            Category kit = ItemModule.kits.get(i);
            if (Drawer.isHovered(mouseX, mouseY, Dimens.scaleX(LEFT), rowY(i), Dimens.scaleY(1056), Dimens.scaleY(ROW - 8)) && ItemModule.balance >= kit.getPrice()) {
                NetworkChannel.channel.sendToServer(new SPacketDonateBuyKit(kit.getName()));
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
