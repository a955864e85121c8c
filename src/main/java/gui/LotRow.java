package gui;

import fgm.ButtonIcon;

/**
 * A row of the auction's lot list (96 units high, in reference units): the lot's item in its
 * slot, the item's name, the current bid, the buyout price and the time left (or "Продано").
 * The row follows the list's scroll.
 */
public class LotRow {
    private final AuctionLot lot;
    private final float x;
    private final float y;
    private final int type;
    private final AuctionSlot itemSlot;
    private int scrollOffset;

    public LotRow(AuctionLot lot, float x, float y, int type) {
        this.lot = lot;
        this.x = x;
        this.y = y;
        this.type = type;
        this.itemSlot = new AuctionSlot(0, 0, 0, 0, 0);
        this.itemSlot.setStack(lot.getItem());
    }

    public AuctionLot getLot() {
        return lot;
    }

    public int getType() {
        return type;
    }

    public AuctionSlot getItemSlot() {
        return itemSlot;
    }

    public void setScrollOffset(int scrollOffset) {
        this.scrollOffset = scrollOffset;
    }

    private float rowY() {
        return Dimens.scale(y - scrollOffset);
    }

    public void render(int mouseX, int mouseY) {
        float left = Dimens.scaleX(x);
        float top = rowY();
        itemSlot.xPosition = (int) left;
        itemSlot.yPosition = (int) top;
        itemSlot.width = (int) Dimens.scale(76);
        itemSlot.height = (int) Dimens.scale(76);
        itemSlot.drawButton(null, mouseX, mouseY);
        CustomFontRenderer font = ButtonIcon.FONT_Roboto16.getFontContainer();
        String name = lot.getItem() != null ? lot.getItem().getDisplayName() : lot.getStack().getName();
        float textY = top + Dimens.scale(28);
        Drawer.drawString(font, name, left + Dimens.scale(92), textY, Dimens.scale(2), Colors.TEXT.getRGB());
        Drawer.drawString(font, lot.getPrice() + " ₽", Dimens.scaleX(x + 368), textY, Dimens.scale(2), Colors.TEXT.getRGB());
        Drawer.drawString(font, lot.getBuyoutPrice() + " ₽", Dimens.scaleX(x + 520), textY, Dimens.scale(2), Colors.TEXT.getRGB());
        long left_ms = lot.getEndTime() - System.currentTimeMillis();
        String time = lot.isSold() ? "Продано" : left_ms <= 0 ? "—" : (left_ms / 3600000L) + " ч " + (left_ms / 60000L % 60) + " мин";
        Drawer.drawString(font, time, Dimens.scaleX(x + 672), textY, Dimens.scale(2), Colors.TEXT.getRGB());
    }

    /** A click on the row's item slot plays the slot's click. */
    public void mouseClicked(int mouseX, int mouseY) {
        if (itemSlot.isHovered(mouseX, mouseY)) {
            itemSlot.func_146113_a(net.minecraft.client.Minecraft.getMinecraft().getSoundHandler());
        }
    }
}
