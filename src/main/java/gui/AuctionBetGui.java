/*
 * Runs a modal dialog for placing a bet on an auction lot. It draws the lot's item, the minimum
 * bet and a numeric input, and sends the bet to the server. init must run first to build the
 * widgets, and open loads a lot and resets the entered amount. keyTyped keeps mbet in step with
 * the text field, and update re-checks mbet each tick against the lot's limits and the player's
 * balance to enable or disable the submit button. draw and mouseClicked do nothing unless both
 * AuctionState.betVisible and active are true.
 */
package gui;

import java.util.List;

import lombok.Data;

import org.lwjglx.opengl.GL11;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.client.Minecraft;
import net.minecraft.item.Item;
import fgm.ButtonIcon;
import fgm.GuiTextures;

@Data
public class AuctionBetGui {

    private AuctionLot lot;
    private AuctionSlot slot;
    private FGuiTextField betTextField;
    private Button makeBet;
    private boolean active;
    Button close;

    /**
     * Bet amount parsed from the text field. It is zero after open and whenever the field holds no
     * valid number.
     */
    private int mbet;
    /**
     * Modal background height. It is 340 while no amount is entered and 420 once the submit button
     * has to fit.
     */
    private int height = 420;

    public void init() {
        close = new Button(0, "", 1166, 330, 48, 48);
        close.setColor(Colors.MODALS_CLOSE);
        close.setHoverColor(Colors.MODALS_CLOSE_HOVER);
        close.setIcon("modals_close_icon", GuiTextures.MODALS_CLOSE_ICON, 16, 16, 16, 16);

        slot = new AuctionSlot(0, (int) Dimens.scaleX(755), (int) Dimens.scale(478), (int) Dimens.scale(64), (int) Dimens.scale(64));
        slot.setEnabled(true);
        slot.setAlpha(0f);
        slot.setSound("button_click2");
        slot.setHoverSound("button_hover1");
        slot.setCallback(null);
        slot.setScale(0.842F);
        slot.setY(707);
        slot.setX(303);
        slot.setWidth(507);
        slot.setHeight(420);

        betTextField = new FGuiTextField(ButtonIcon.FONT_Roboto16, Dimens.scaleX(755), Dimens.scale(574), Dimens.scale(411), Dimens.scale(48), Dimens.scale(2));
        betTextField.setText("");
        betTextField.setFocused(true);
        betTextField.setEditable(true);
        // Nine digits cap the amount at 999,999,999, which keeps Integer.parseInt in keyTyped
        // below the int limit of 2,147,483,647.
        betTextField.setMaxStringLength(9);
        betTextField.setVisible(false);
        betTextField.setPlaceholder("Введите сумму");
        betTextField.setEnabled(true);
        betTextField.setPadding(true);
        betTextField.setCursorPosition(16);
        betTextField.setCursorSize(14);
        betTextField.setCanLoseFocus(true);

        makeBet = new Button(1, "Сделать ставку", 755, 654, 411, 48);

        makeBet.setColor(Colors.BUTTON);
        makeBet.setHoverColor(Colors.BUTTON_HOVER);
        makeBet.setButtonStyle(ButtonIcon.FONT_Roboto16);
        makeBet.setTextOffset(149);
        makeBet.setPadding(14);
        makeBet.setTextColor(Colors.WHITE);

    }



    public void draw(int mouseX, int mouseY) {
        if (!AuctionState.betVisible || !isActive()) return;
        GlState.setAlphaAt(0, 1f);
        Drawer.drawQuad(0.0, 0.0, Dimens.screenWidth, Dimens.screenHeight, 0.54f, 0f, 0f, 0f, true);
        GlState.setAlpha(1f);

        GL11.glDisable(GL11.GL_BLEND);

        // height only returns to 420 near the end of this method, after the background is drawn.
        // So the first frame after typing still draws the short background, and the tall one
        // follows on the next frame.
        if (mbet == 0) {
            height = 340;

        }

        Drawer.drawQuad(Dimens.scaleX(707), Dimens.scale(330), Dimens.scale(507), Dimens.scale(height), Colors.MODAL_BACKGROUND.alpha, Colors.MODAL_BACKGROUND.red, Colors.MODAL_BACKGROUND.green, Colors.MODAL_BACKGROUND.blue, false);

        float alpha = 1f;

        if (betTextField.isHovered(mouseX, mouseY)) {
            alpha = .92f;
        }

        Drawer.drawQuad(Dimens.scaleX(755), Dimens.scale(574), Dimens.scale(411), Dimens.scale(48), alpha, .13f * alpha, .13f * alpha, .13f * alpha, false);
        Drawer.drawQuad(Dimens.scaleX(756), Dimens.scale(575), Dimens.scale(409), Dimens.scale(46), Colors.INPUT_BACKGROUND.alpha, Colors.INPUT_BACKGROUND.red * alpha, Colors.INPUT_BACKGROUND.green * alpha, Colors.INPUT_BACKGROUND.blue * alpha, false);



        close.draw(mouseX, mouseY);

        GL11.glEnable(GL11.GL_BLEND);



        Drawer.drawString(ButtonIcon.FONT_RobotoBold_24.getFontContainer(), "Ставка", Dimens.scaleX(920), Dimens.scale(378), Dimens.scale(2), Colors.WHITE.getColor());

        betTextField.drawTextBox();

        // The full string is measured only to centre the line. The label and the amount are then
        // drawn separately so each can have its own colour.
        String minBetText = "Мин. ставка — " + lot.getMinBet() + " ₽";
        float strW = ButtonIcon.FONT_Roboto16.getFontContainer().getStringWidth(minBetText);


        Drawer.drawString(ButtonIcon.FONT_Roboto16.getFontContainer(), "Мин. ставка — ", Dimens.scaleX(960 - strW), Dimens.scale(422), Dimens.scale(2), Colors.TEXT_SECONDARY.getColor());
        // The label width is doubled, in step with the scale of 2 given to drawString, so that the
        // amount starts right after the label.
        Drawer.drawString(ButtonIcon.FONT_Roboto16.getFontContainer(), lot.getMinBet() + " ₽", Dimens.scaleX(960 - strW + ButtonIcon.FONT_Roboto16.getFontContainer().getStringWidth("Мин. ставка — ") * 2), Dimens.scale(422), Dimens.scale(2), Colors.WHITE.getColor());



        // With no stack, the item name, the submit button and the tooltip are all skipped. height
        // then also stays at whatever it was last set to.
        if (slot.getStack() == null) return;

        if (slot.isHovered(mouseX, mouseY)) {
            // Counts the frames spent under the cursor and resets to zero when the cursor leaves.
            slot.setHoverIndex(slot.getHoverIndex() + 1);
        } else {
            slot.setHoverIndex(0);
        }

        slot.drawButton(Minecraft.getMinecraft(), mouseX, mouseY);

        String displayName = slot.getStack().getDisplayName();

        NBTTagCompound tag = slot.getStack().stackTagCompound;

        // kit items show the kit's own name instead of the item name
        if (tag!=null && tag.hasKey("nbtKit")) {
            KitData kit = NbtValues.cast(Item.getIdFromItem(slot.getStack().getItem()), tag.getTag("nbtKit"));
            if (kit != null) displayName = kit.getName();
        }

        List<String> lines = Drawer.wrap(displayName, 26);

        // Only two lines are drawn. If the name wraps to three or more, the second line gets "..."
        // and the rest is dropped.
        if (lines.size()>2) {
            lines.set(1, lines.get(1) + "...");
        }

        Drawer.drawString(ButtonIcon.FONT_Roboto16.getFontContainer(), lines.get(0), Dimens.scaleX(835), Dimens.scale(486), Dimens.scale(2), Colors.WHITE.getColor());
        Drawer.drawString(ButtonIcon.FONT_Roboto16.getFontContainer(), (lines.size()>=2 ? lines.get(1) : ""), Dimens.scaleX(835), Dimens.scale(510), Dimens.scale(2), Colors.WHITE.getColor());

        if (mbet != 0) {
            height = 420;
            makeBet.draw(mouseX, mouseY);
        }

        ItemTooltip.draw(slot, mouseX, mouseY);

    }



    /**
     * The checks run in order, and the first failing one sets the button text. For example, with
     * minBet 100, buyout 500 and balance 300: a bet of 100 is too low because it must be strictly
     * greater, 500 hits the buyout limit, 400 exceeds the balance, and 250 enables the button.
     */
    public void update() {
        betTextField.updateCursorCounter();

        if (lot == null) return;

        if (mbet <= lot.getMinBet()) {
            makeBet.setDisabled(true);
            makeBet.setText("Ваша ставка должна быть больше мин.ставки");
            makeBet.setTextOffset(31);
        } else if (mbet >= lot.getBuyoutPrice()) {
            makeBet.setDisabled(true);
            makeBet.setText("Ваша ставка должна быть ниже цены выкупа");
            makeBet.setTextOffset(36);
        }else if (mbet > PlayerData.get(Minecraft.getMinecraft().thePlayer).getBalance()) {
            makeBet.setDisabled(true);
            makeBet.setText("На вашем счету недостаточно средств");
            makeBet.setTextOffset(59);
        }else {
            makeBet.setDisabled(false);
            makeBet.setText("Сделать ставку");
            makeBet.setTextOffset(149);
        }
    }

    /**
     * Needs init to have run first and lot to be non-null. The entered text and mbet are cleared
     * so that a previous lot's amount is not carried over.
     */
    public void open(AuctionLot lot) {
        betTextField.setFocused(true);
        this.lot = lot;
        slot.setStack(lot.getItem());
        betTextField.setText("");
        mbet = 0;
        height = 340;
    }

    public void mouseClicked(int x, int y, int mouseButton) {
        // The close button and the submit button are checked independently. The click is still
        // passed to the text field afterwards so it can take or drop focus.
        if (!(AuctionState.betVisible && isActive())) return;
        if (close.isHovered(x, y)) {
            AuctionState.betVisible = false;
            active = false;
        }
        if (makeBet.isHovered(x, y) && !makeBet.isDisabled()) {
            AuctionState.betVisible = false;
            active = false;
            // The packet is sent only when update has left the button enabled, so mbet has passed
            // all of update's checks as of the last tick.
            NetworkChannel.channel.sendToServer(new AuctionBetPacket(lot.getId(), mbet));
        }

        betTextField.mouseClicked(x, y, mouseButton);


    }

    public void keyTyped(char typedChar, int keyCode) {
        // The text is only normalised when the field accepted the key.
        if (betTextField.textboxKeyTyped(typedChar, keyCode)) {
            // keep the field a plain number without leading zeros
            boolean matches = betTextField.getText().matches("\\d+");
            // Non-digit or empty text becomes "0". For example, deleting the last digit leaves "",
            // which then shows as "0".
            if (!matches) {
                betTextField.setText("0");
            }
            // Any text starting with "00" collapses to "0". For example, "007" becomes "0".
            if (matches && betTextField.getText().startsWith("00")) {
                betTextField.setText("0");
            }
            // A single leading zero is removed once typing continues. For example, "05" becomes
            // "5".
            if (matches && betTextField.getText().startsWith("0") && betTextField.getText().length() > 1) {
                betTextField.setText(betTextField.getText().substring(1));
            }
            this.mbet = Integer.parseInt(betTextField.getText());

        }
    }

    @Override
    public String toString() {
        return "FGuiAuctionBet(lot=" + getLot() + ", slot=" + getSlot() + ", betTextField=" + getBetTextField()
                + ", makeBet=" + getMakeBet() + ", active=" + isActive() + ", close=" + getClose()
                + ", mbet=" + getMbet() + ", height=" + getHeight() + ")";
    }
}
