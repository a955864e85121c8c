/*
 * Draws and drives a mail screen in design-unit coordinates that pass through Dimens scaling. When
 * the static selectedMessage is null, it shows its menu buttons, the letter list and the scroll
 * bar. When a letter is set, it draws that letter's date, author, text with a type icon, item
 * slots, money notice, back button and take-content button. render calls layoutButtons to build
 * the slots only while the static slotsPlaced flag is false; layoutButtons reads the static
 * callback letter, and drawButtons and drawMoney paint what it built on every frame. onPointerMove
 * feeds each move to the trackers and, unless a drag or pick-up is active, to every slot.
 */
package gui;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.lwjglx.opengl.GL11;
import net.minecraft.client.Minecraft;
import net.minecraft.item.ItemStack;
import fgm.ButtonIcon;
import fgm.FGuiAuctionTooltip;
import fgm.MenuButton;

/**
 * Per-screen state lives in instance fields, but the selected letter, the slot-layout flag and the
 * callback letter are static, so every instance sees the same letter and layout state.
 */
public class ButtonPanel implements IgdGuiRender, PointerListener {
    /**
     * Indexed by position: render reads entries 0 and 1 directly, so at least two must be present.
     * All entries are drawn only in the list view.
     */
    private List<MenuButton> buttons = new ArrayList<>();
    private MenuButton backButton;
    private MenuButton takeContentButton;
    /**
     * The letter being read. Null selects the list view, and any non-null value switches every
     * panel to the letter view.
     */
    public static LetterData selectedMessage;
    /**
     * Once true, render stops calling layoutButtons. It must be set back to false before another
     * letter's slots can be laid out.
     */
    public static boolean slotsPlaced = false;
    /** The buttons registered by their text (gui/ButtonTextMover finds one by it). */
    public static List<Button> registeredButtons = new ArrayList<>();
    private int moneyX;
    private int moneyY;
    /** The mail's list of letters and its scroll bar, drawn while no letter is open. */
    private final MessageListPanel messageList = new MessageListPanel(408, 268, 0);
    private final ScrollBar scrollBar = new ScrollBar();
    /** The client the slots are drawn in, and the page's pointer (its moves and any item it carries). */
    private final net.minecraft.client.Minecraft context = net.minecraft.client.Minecraft.getMinecraft();
    /**
     * stopAll only measures pointer velocity and pick-up state. In onPointerMove it decides
     * whether pointerHandler and the slots receive the move at all.
     */
    private final PointerTracker stopAll = new PointerTracker();
    private final PointerTracker pointerHandler = new PointerTracker();

    @Override
    public void render(int mouseX, int mouseY, float partialTicks) {
        // Button 0 is only ever switched on here, never off, so once shown it stays visible even
        // if the player later becomes locked.
        if (!PlayerData.get(Minecraft.getMinecraft().thePlayer).locked) {
            buttons.get(0)
                    .setVisible(true);
            buttons.get(0)
                    .setEnabled(true);
        }
        // Button 1 is shown for refreshing once the next update time has passed and shows a
        // countdown until then.
        if (MailUpdater.nextUpdateTime
                < System.currentTimeMillis()) {
            buttons.get(1)
                    .getLabel()
                    .setText("\u041e\u0431\u043d\u043e\u0432\u0438\u0442\u044c \u0441\u043e\u0434\u0435\u0440\u0436\u0438\u043c\u043e\u0435");
            buttons.get(1)
                    .setVisible(true);
        } else {
            // The remaining time is cast to int before the division, then rounded up by adding
            // one. For example, 2500 ms left gives 2500 / 1000 + 1 = 3.
            buttons.get(1)
                    .getLabel()
                    .setText("\u041f\u043e\u0432\u0442\u043e\u0440\u043d\u043e\u0435 \u043e\u0431\u043d\u043e\u0432\u043b\u0435\u043d\u0438\u0435 \u0447\u0435\u0440\u0435\u0437 "
                    + ((int) (MailUpdater.nextUpdateTime
                    - System.currentTimeMillis()) / 1000 + 1));
            buttons.get(1)
                    .setVisible(true);
        }
        // Letter view: everything below draws the selected letter and returns before the list view
        // is reached.
        if (selectedMessage != null) {
            Drawer.drawString(ButtonIcon.FONT_Roboto16.getFontContainer(),
                    fgm.SlotPanel.DATE_FORMAT.format(new Date(selectedMessage.getDateTimestamp())),
                    Dimens.scaleX(496.0F),
                    Dimens.scale(211.0F),
                    Dimens.scale(2.0F),
                    Colors.SECONDARY.getRGB());
            Drawer.drawString(ButtonIcon.FONT_Roboto16.getFontContainer(),
                    selectedMessage.getAuthor(),
                    Dimens.scaleX(575.0F),
                    Dimens.scale(211.0F),
                    Dimens.scale(2.0F),
                    Colors.PRIMARY.getRGB());
            // The two states use different label sizes, 20 and 24, so each label fits its own
            // text.
            if (selectedMessage.isPickUp()) {
                takeContentButton.setVisible(true);
                takeContentButton.setText("\u0421\u043e\u0434\u0435\u0440\u0436\u0438\u043c\u043e\u0435 \u043f\u043e\u043b\u0443\u0447\u0435\u043d\u043e");
                takeContentButton.setTextSize(20.0F);
            } else {
                takeContentButton.setVisible(false);
                takeContentButton.setText("\u0417\u0430\u0431\u0440\u0430\u0442\u044c \u0441\u043e\u0434\u0435\u0440\u0436\u0438\u043c\u043e\u0435");
                takeContentButton.setTextSize(24.0F);
            }
            // This runs after the isPickUp branch, so an unlocked player ends up with the button
            // visible and enabled whatever that branch set.
            if (!PlayerData.get(Minecraft.getMinecraft().thePlayer).locked) {
                takeContentButton.setVisible(true);
                takeContentButton.setEnabled(true);
            }
            // There are three layouts by author: one fixed author takes the outer else branch, a
            // second fixed author gets a typed icon line, and any other author gets wrapped plain
            // text.
            if (!selectedMessage.getAuthor()
                    .equals("\u0410\u0443\u043a\u0446\u0438\u043e\u043d")) {
                if (selectedMessage.getAuthor()
                        .equals("\u0421\u0438\u0441\u0442\u0435\u043c\u0430")) {
                    // The mail type is parsed from the message text itself, and it supplies the
                    // tint, the icon texture and the text colour used below.
                    MailType mailType = MailType.fromString(selectedMessage.getMessage());
                    Drawer.drawString(ButtonIcon.FONT_RobotoBold_24.getFontContainer(),
                            "\u0421\u043e\u043e\u0431\u0449\u0435\u043d\u0438\u0435",
                            Dimens.scaleX(895.0F),
                            Dimens.scale(318.0F),
                            Dimens.scale(2.0F),
                            Colors.PRIMARY.getRGB());
                    Drawer.drawString(ButtonIcon.FONT_RobotoBold_24.getFontContainer(),
                            "\u0421\u043e\u0434\u0435\u0440\u0436\u0438\u043c\u043e\u0435",
                            Dimens.scaleX(886.0F),
                            Dimens.scale(532.0F),
                            Dimens.scale(2.0F),
                            Colors.PRIMARY.getRGB());
                    // Lay out the attachment slots once, centred while there are fewer than five
                    if (!slotsPlaced) {
                        if (selectedMessage.getItems()
                                .size() < 5) {
                            // The row is centred on x 960, with an extra 80-unit cell reserved
                            // when there is money for the notice after the items. For example, 3
                            // items plus money gives 960 - (240 + 80) / 2 + 12 = 812.
                            layoutButtons(960 - (80
                                    * selectedMessage.getItems()
                                    .size()
                                    + (selectedMessage.getMoney()
                                    == 0L ? 0 : 80)) / 2 + 12, 580, 0);
                        } else {
                            // Five or more items start at a fixed 768, and layoutButtons wraps
                            // them into rows of five.
                            layoutButtons(768, 580, 0);
                        }
                        slotsPlaced = true;
                    }
                    // The colour is set before drawing so that the icon texture is tinted with the
                    // mail type's colour.
                    GL11.glColor4f(mailType.getColor().red,
                            mailType.getColor().green,
                            mailType.getColor().blue, 1.0F);
                    fgm.TextureManager.bindTexture(mailType.getTexName(),
                            mailType.getTexLocation());
                    // The measured width plus 14 moves the icon left of the 960 line by the text's
                    // width. The text then starts 28 units after the icon, past its 20-unit size.
                    float textWidth = ButtonIcon.FONT_Roboto16.getFontContainer()
                            .getStringWidth(selectedMessage.getMessage())
                            + 14.0F;
                    Drawer.drawTexture(Dimens.scaleX(960.0F
                            - textWidth),
                            Dimens.scale(364.0F),
                            Dimens.scale(20.0F),
                            Dimens.scale(20.0F));
                    Drawer.drawString(ButtonIcon.FONT_Roboto16.getFontContainer(),
                            selectedMessage.getMessage(),
                            Dimens.scaleX(960.0F
                            - textWidth + 28.0F),
                            Dimens.scale(364.0F),
                            Dimens.scale(2.0F),
                            mailType.getColor().getRGB());
                } else {
                    Drawer.drawString(ButtonIcon.FONT_RobotoBold_24.getFontContainer(),
                            "\u0421\u043e\u043e\u0431\u0449\u0435\u043d\u0438\u0435",
                            Dimens.scaleX(895.0F),
                            Dimens.scale(318.0F),
                            Dimens.scale(2.0F),
                            Colors.PRIMARY.getRGB());
                    // The message is wrapped with a limit of 44, and each piece is drawn as its
                    // own line.
                    List lines = Drawer.wrap(selectedMessage.getMessage(),
                            44);
                    int lineOffset = 0;
                    for (String line : (List<String>) lines) {
                        Drawer.drawString(ButtonIcon.FONT_Roboto16.getFontContainer(),
                                line,
                                Dimens.scaleX(768.0F),
                                Dimens.scale(364
                                + lineOffset),
                                Dimens.scale(2.0F),
                                Colors.PRIMARY.getRGB());
                        // Each wrapped line sits 24 design units below the previous one, starting
                        // at y 364.
                        lineOffset += 24;
                    }
                    Drawer.drawString(ButtonIcon.FONT_RobotoBold_24.getFontContainer(),
                            "\u0421\u043e\u0434\u0435\u0440\u0436\u0438\u043c\u043e\u0435",
                            Dimens.scaleX(886.0F),
                            Dimens.scale(532.0F),
                            Dimens.scale(2.0F),
                            Colors.PRIMARY.getRGB());
                    // Same slot placement as the typed branch. The flag keeps it from running
                    // again on later frames.
                    if (!slotsPlaced) {
                        if (selectedMessage.getItems()
                                .size() < 5) {
                            layoutButtons(960 - (80
                                    * selectedMessage.getItems()
                                    .size()
                                    + (selectedMessage.getMoney()
                                    == 0L ? 0 : 80)) / 2 + 12, 580, 0);
                        } else {
                            layoutButtons(768, 580, 0);
                        }
                        slotsPlaced = true;
                    }
                }
            } else {
                Drawer.drawString(ButtonIcon.FONT_RobotoBold_24.getFontContainer(),
                        "\u0421\u043e\u043e\u0431\u0449\u0435\u043d\u0438\u0435",
                        Dimens.scaleX(895.0F),
                        Dimens.scale(460.0F),
                        Dimens.scale(2.0F),
                        Colors.PRIMARY.getRGB());
                // Here the texture is bound before the colour is set; both are in place before the
                // icon is drawn below.
                MailType mailType = MailType.fromString(selectedMessage.getMessage());
                fgm.TextureManager.bindTexture(mailType.getTexName(),
                        mailType.getTexLocation());
                GL11.glColor4f(mailType.getColor().red,
                        mailType.getColor().green,
                        mailType.getColor().blue, 1.0F);
                if (mailType.isItemName()) {
                    // Requires the message to contain " - ": without it, index 1 throws
                    // ArrayIndexOutOfBoundsException. Text after a second separator is dropped.
                    String title = selectedMessage.getMessage()
                            .split(" - ")[0];
                    String itemName = selectedMessage.getMessage()
                            .split(" - ")[1];
                    // Long item names are cut to 41 characters plus an ellipsis. For example, a
                    // 50-character name becomes 44 characters.
                    if (itemName.length() > 42) {
                        itemName = itemName.substring(0, 41) + "...";
                    }
                    float textWidth = ButtonIcon.FONT_Roboto16.getFontContainer()
                            .getStringWidth(title) + 14.0F;
                    Drawer.drawTexture(Dimens.scaleX(960.0F
                            - textWidth),
                            Dimens.scale(508.0F),
                            Dimens.scale(20.0F),
                            Dimens.scale(20.0F));
                    Drawer.drawString(ButtonIcon.FONT_Roboto16.getFontContainer(),
                            title,
                            Dimens.scaleX(960.0F
                            - textWidth + 28.0F),
                            Dimens.scale(508.0F),
                            Dimens.scale(2.0F),
                            mailType.getColor().getRGB());
                    // The item name ends at x 960 because its own width is subtracted, unlike the
                    // title line above, which is offset by the icon.
                    Drawer.drawString(ButtonIcon.FONT_Roboto16.getFontContainer(),
                            itemName,
                            Dimens.scaleX(960.0F
                            - ButtonIcon.FONT_Roboto16.getFontContainer()
                            .getStringWidth(itemName)),
                            Dimens.scale(540.0F),
                            Dimens.scale(2.0F),
                            mailType.getColor().getRGB());
                } else {
                    float textWidth = ButtonIcon.FONT_Roboto16.getFontContainer()
                            .getStringWidth(selectedMessage.getMessage())
                            + 14.0F;
                    // LotBuyout messages sit at y 506, slightly above the 532 used by other
                    // single-line types.
                    if (mailType == MailType.LotBuyout) {
                        Drawer.drawTexture(Dimens.scaleX(960.0F
                                - textWidth),
                                Dimens.scale(506.0F),
                                Dimens.scale(20.0F),
                                Dimens.scale(20.0F));
                        Drawer.drawString(ButtonIcon.FONT_Roboto16.getFontContainer(),
                                selectedMessage.getMessage(),
                                Dimens.scaleX(960.0F
                                - textWidth + 28.0F),
                                Dimens.scale(506.0F),
                                Dimens.scale(2.0F),
                                mailType.getColor().getRGB());
                    } else {
                        Drawer.drawTexture(Dimens.scaleX(960.0F
                                - textWidth),
                                Dimens.scale(532.0F),
                                Dimens.scale(20.0F),
                                Dimens.scale(20.0F));
                        Drawer.drawString(ButtonIcon.FONT_Roboto16.getFontContainer(),
                                selectedMessage.getMessage(),
                                Dimens.scaleX(960.0F
                                - textWidth + 28.0F),
                                Dimens.scale(532.0F),
                                Dimens.scale(2.0F),
                                mailType.getColor().getRGB());
                    }
                }
                Drawer.drawString(ButtonIcon.FONT_RobotoBold_24.getFontContainer(),
                        "\u0421\u043e\u0434\u0435\u0440\u0436\u0438\u043c\u043e\u0435",
                        Dimens.scaleX(886.0F),
                        Dimens.scale(612.0F),
                        Dimens.scale(2.0F),
                        Colors.PRIMARY.getRGB());
                // This layout always uses one fixed slot origin, whatever the item count.
                if (!slotsPlaced) {
                    layoutButtons(929, 660, 0);
                    slotsPlaced = true;
                }
            }
            // Slots are drawn before the money notice and the back button, so those are painted
            // over the slots.
            drawButtons(mouseX, mouseY);
            // A zero or negative amount hides the notice, although layoutButtons still builds it.
            if (selectedMessage.getMoney()
                    > 0L) {
                drawMoney(moneyX,
                        moneyY, mouseX, mouseY);
            }
            backButton.render(mouseX,
                    mouseY);
            // A parcel the player sent offers nothing to take
            if (selectedMessage.getAuthor()
                    .equals("\u0421\u0438\u0441\u0442\u0435\u043c\u0430")
                    && selectedMessage.getMessage()
                    .startsWith("\u0412\u044b \u043e\u0442\u043f\u0440\u0430\u0432\u0438\u043b\u0438 \u043f\u043e\u0441\u044b\u043b\u043a\u0443 \u0434\u043b\u044f")) {
                return;
            }
            // Drawn last, after all the letter's content.
            takeContentButton.render(mouseX,
                    mouseY);
            return;
        }
        // List view: the menu buttons are drawn, then the list, then the scroll bar on top.
        for (MenuButton button : buttons) {
            button.render(mouseX, mouseY);
        }
        messageList.render(mouseX,
                mouseY);
        scrollBar.render(mouseX,
                mouseY);
    }

    /**
     * Passed to every AuctionSlot; this class never assigns it, so it stays 0.
     */
    private int buttonType;
    public static boolean loaded = false;
    /**
     * The letter whose items and money layoutButtons reads; render checks selectedMessage instead,
     * so both must refer to the intended letter.
     */
    public static LetterData callback;
    /**
     * When it equals the callback's item count, layoutButtons keeps the existing slots instead of
     * rebuilding them.
     */
    public int lastCount = -1;
    /**
     * Null until layoutButtons gets past its guards; it is rebuilt on each layout.
     */
    private FGuiAuctionTooltip notice;

    /**
     * Slots built by layoutButtons, in item order starting at startIndex; both drawing and pointer
     * dispatch iterate them.
     */
    private List<AuctionSlot> rowItems = new ArrayList<>();

    /**
     * The cell just after the last item, in unscaled design units, where the money notice goes.
     */
    private int startX, startY;


    /**
     * Run each frame, it paints the slots and tracks how many consecutive frames each one has been
     * hovered.
     */
    public void drawButtons(int mouseX, int mouseY) {
        for (AuctionSlot button : rowItems) {
            button.drawButton(context, mouseX, mouseY);
            if (button.isHovered(mouseX, mouseY)) {
                // The index counts hovered frames and falls back to 0 as soon as the pointer
                // leaves, so it measures how long the hover has lasted.
                button.setHoverIndex(button.getHoverIndex() + 1);
            } else {
                button.setHoverIndex(0);
            }
        }
    }

    /**
     * The x and y are unscaled design units for the first cell. Each item takes an 80-unit cell
     * holding a 64-unit slot, so slots have 16-unit gaps.
     */
    public void layoutButtons(int x, int y, int startIndex) {
        // With no callback letter, nothing is laid out and the notice keeps its previous value.
        if (callback==null) return;
        if (lastCount == callback.getItemCount()) return;
        // Old slots are discarded so a rebuild never stacks on top of a previous layout.
        rowItems.clear();
        int offsetX = 0;
        int offsetY = 0;
        for (int i = startIndex; i < callback.getItems().size(); i++) {
            ItemStack itemStack = callback.getItems().get(i);
            // Position and size are scaled here, so every slot holds screen coordinates.
            AuctionSlot button = new AuctionSlot(buttonType,
                    (int) (Dimens.scaleX(x + offsetX)), (int) (Dimens.scaleY(y + offsetY)),

                    (int) (Dimens.scaleY(64.0f)),
                    (int) (Dimens.scaleY(64.0f))
            );
            button.setEnabled(true);
            button.setAlpha(0f);
            button.setClickSound("button_click2");
            button.setHoverSound("button_hover1");
            button.setStack(itemStack);
            // These setters give every slot the same fixed values, whatever its index.
            button.setScale(0.842f);
            button.setWidth(408);
            button.setHeight(252);
            button.setX(1104);
            button.setY(592);
            rowItems.add(button);
            offsetX += 80;
            // wrap to the next row after five buttons
            if (offsetX == 400) {
                offsetX = 0;
                offsetY += 80;
            }

        }
        // For example, 3 items from x 812 leave offsetX at 240, so the notice starts at 1052, 580.
        // After exactly five items it wraps to the start of the next row.
        this.startX = x + offsetX;
        this.startY = y + offsetY;
        // The text is the callback's money followed by a currency sign, placed at the cell after
        // the items.
        notice = new FGuiAuctionTooltip(callback.getMoney() + " ₽", startX, startY, 64, 8, 2, 1);
        notice.setOutMarginY(8);
    }


    /** The letter's money, in its notice beside the items. */
    private void drawMoney(int x, int y, int mouseX, int mouseY) {
        // Nothing is drawn until layoutButtons has created a notice.
        if (notice != null) {
            notice.render(mouseX, mouseY, 0.0F);
        }
    }

    /**
     * The float parameter is ignored.
     */
    @Override
    public void onPointerMove(int x, int y, float manager) {
        // Velocity is updated on every move, even during a drag, so stopAll always has current
        // data.
        stopAll.updateVelocity(x, y);
        if (!DragState.dragging && !stopAll.isPickUp()) {
            pointerHandler.updatePointer(x,y);
            // Without a callback letter the slots are not sent the move, though pointerHandler is
            // still updated.
            if (callback!=null)
            for (AuctionSlot button : rowItems) {
                PointerDispatcher.handlePointer(button, x, y);
            }
        }
    }
}
