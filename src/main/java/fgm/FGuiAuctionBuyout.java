/*
 * Shows a modal for buying out one auction lot, and turns clicks on it into a buyout request to
 * the server. initButtons must run first to build the close button, item slot and buy button; open
 * then loads a lot into them, and drawScreen and mouseClicked act only while both the shared
 * ModalState.open flag and this instance's active flag are set. Closing or buying clears both
 * flags.
 */
package fgm;

import java.util.List;

import lombok.Data;

import org.lwjglx.opengl.GL11;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.client.Minecraft;
import gui.Dimens;
import gui.Drawer;
import gui.ModalState;
import gui.Colors;
import gui.RgbaColor;
import gui.Button;
import gui.AuctionLot;
import gui.AuctionSlot;
import gui.GlState;
import gui.CallbackRegistry;
import gui.ItemTooltip;
import gui.PlayerData;
import gui.NetworkChannel;
import net.minecraft.item.Item;
import gui.KitData;

@Data
public class FGuiAuctionBuyout {
    private AuctionLot lot;
    private AuctionSlot slot;
    private boolean active;
    private Button close;
    private Button buyoutBut;

    /**
     * Colour for the price part of the buy label, drawn apart from the word before it.
     */
    final static public RgbaColor BUYOUT_COLOR = new RgbaColor(112, 195, 83, 255);

    public void initButtons() {
        close = new Button(0, "", 1166F, 388F, 48F, 48F);
        close.setColor(Colors.MODALS_CLOSE);
        close.setBorder(Colors.RED);
        close.setIcon("modals_close_icon", GuiTextures.MODALS_CLOSE_ICON, 16F, 16F, 16F, 16F);
        slot = new AuctionSlot(0, (int) Dimens.toPxX(755), (int) Dimens.toPxY(500), (int) Dimens.toPxY(64), (int) Dimens.toPxY(64));
        slot.setCentered(true);
        slot.setAlpha(0);
        slot.setClickSound("button_click2");
        slot.setHoverSound("button_hover1");
        slot.setCallback(null);
        slot.setScale(0.842f);
        slot.setX(707);
        slot.setY(303);
        slot.setWidth(507);
        slot.setHeight(420);
        // This button is built with empty text: drawScreen either sets a shortage message on it or
        // draws the price label over it.
        buyoutBut = new Button(1, "", 755F, 596F, 411F, 48F);

        buyoutBut.setColor(Colors.ACCENT);
        buyoutBut.setBorder(Colors.ACCENT_BORDER);
        buyoutBut.setFont(ButtonIcon.FONT_Roboto16);
        buyoutBut.setTextColor(Colors.WHITE);
        buyoutBut.setTextSize(59F);
        buyoutBut.setRadius(16F);
    }

    public void drawScreen(int x, int y) {
        if (!ModalState.open || !isActive()) return;

        GlState.setAlphaAt(0, 1.0F);
        // Dims the whole screen with black at 0.54 opacity behind the panel.
        Drawer.drawQuad(0.0, 0.0, Dimens.screenWidth, Dimens.screenHeight, 0.54F, 0, 0, 0, true);
        GlState.setAlpha(1.0F);
        // Blending stays off while the opaque panel and close button are drawn, and is turned back
        // on before any text is drawn.
        GL11.glDisable(GL11.GL_BLEND);
        Drawer.drawQuad(Dimens.toPxX(707), Dimens.toPxY(388), Dimens.toPxY(507), Dimens.toPxY(304), Colors.MODAL_BACKGROUND.alpha, Colors.MODAL_BACKGROUND.red, Colors.MODAL_BACKGROUND.green, Colors.MODAL_BACKGROUND.blue, false);
        close.draw(x, y);
        GL11.glEnable(GL11.GL_BLEND);

        Drawer.drawString(ButtonIcon.FONT_RobotoBold_24.getFontContainer(), "Выкупить предмет", Dimens.toPxX(851), Dimens.toPxY(436), Dimens.toPxY(2), Colors.WHITE.getRGB());

        // With no stack loaded, only the backdrop, panel, close button and title are drawn, so
        // there is no buy button to click.
        if (slot.getStack() == null) return;

        // hover counter grows while the cursor stays over the slot
        if (slot.isHovered(x, y)) {
            slot.setHoverIndex(slot.getHoverIndex() + 1);
        } else {
            slot.setHoverIndex(0);
        }

        slot.drawButton(Minecraft.getMinecraft(), x, y);

        String itmName = slot.getStack().getDisplayName();
        NBTTagCompound compound = slot.getStack().stackTagCompound;
        // A stack tagged with "nbtKit" is looked up by its item id and that tag. A kit that is
        // found replaces the display name; otherwise the stack's own name stays.
        if (compound != null && compound.hasKey("nbtKit")) {
            KitData kit = CallbackRegistry.findByName(Item.getIdFromItem(slot.getStack().getItem()), compound.getString("nbtKit"));
            if (kit != null) itmName = kit.getName();
        }
        List<String> list = Drawer.wrap(itmName, 26);
        // Only two lines are drawn, so a name that wraps into three or more gets "..." on its
        // second line.
        if (list.size() > 2) list.set(1, list.get(1) + "...");
        Drawer.drawString(ButtonIcon.FONT_Roboto16.getFontContainer(), list.get(0), Dimens.toPxX(835), Dimens.toPxY(508), Dimens.toPxY(2), Colors.WHITE.getRGB());
        // A name that fits on one line leaves the second line empty.
        Drawer.drawString(ButtonIcon.FONT_Roboto16.getFontContainer(), list.size() >= 2 ? list.get(1) : "", Dimens.toPxX(835), Dimens.toPxY(532), Dimens.toPxY(2), Colors.WHITE.getRGB());


        buyoutBut.draw(x, y);

        // The balance is checked on every frame. A balance below the price disables the button, so
        // mouseClicked ignores it.
        if (PlayerData.get(Minecraft.getMinecraft().thePlayer).getBalance() < lot.getPrice()) {
            buyoutBut.setText("На вашем счету недостаточно средств");
            buyoutBut.setDisabled(true);
        } else {
            String text = "Выкупить (" + lot.getPrice() + " ₽)";
            float width = ButtonIcon.FONT_Roboto16.getFontContainer().getWidth(text);
            // The label starts at 960 minus the width of the whole label, so a label measured at
            // 100 starts at 860. The price part is then offset by twice the width of the prefix.
            Drawer.drawString(ButtonIcon.FONT_Roboto16.getFontContainer(), "Выкупить ", Dimens.toPxX(960 - width), Dimens.toPxY(610), Dimens.toPxY(2), Colors.WHITE.getRGB());
            Drawer.drawString(ButtonIcon.FONT_Roboto16.getFontContainer(), "(" + lot.getPrice() + " ₽)", Dimens.toPxX(960 - width + ButtonIcon.FONT_Roboto16.getFontContainer().getWidth("Выкупить ") * 2), Dimens.toPxY(610), Dimens.toPxY(2), BUYOUT_COLOR.getRGB());
        }

        ItemTooltip.draw(slot, x, y);
    }

    public void mouseClicked(int x, int y) {
        if (!ModalState.open || !isActive()) {
            return;
        }

        if (close.contains(x, y)) {
            ModalState.open = false;
            active = false;
        }

        // Only an enabled buy button closes the modal and sends the lot id to the server.
        if (buyoutBut.contains(x, y) && !buyoutBut.isDisabled()) {
            ModalState.open = false;
            active = false;
            NetworkChannel.channel.sendToServer(new BuyoutPacket(lot.getId()));
        }
    }

    /**
     * Re-enables the button and clears its text, so a shortage message left from the last lot is
     * checked again. The slot must already exist, so initButtons has to run first.
     */
    public void open(AuctionLot lot) {
        this.lot = lot;
        slot.setStack(lot.getItem());
        buyoutBut.setDisabled(false);
        buyoutBut.setText("");
    }

}
