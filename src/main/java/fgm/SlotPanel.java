/*
 * Draws one row of a mail list for a single letter and handles clicks on it. The constructor
 * chooses how many of the letter's items get their own SlotButton and sets firstIndex, the first
 * item left out. render then draws the row's background, author, message and date, an optional
 * money slot, an optional "+N" counter for the left-out items, and the buttons, while drawSlots
 * draws the left-out items as a grid panel at a given point. Every vertical position comes from
 * getScrollWidth, which is originY minus scrollPosition, and setScrollPosition moves the buttons
 * to match. handleClick selects the letter in MailState and reports it read once.
 */
package fgm;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import lombok.Getter;

import org.lwjglx.opengl.GL11;
import net.minecraft.item.ItemStack;
import gui.Dimens;
import gui.Drawer;
import gui.ModClient;
import gui.LetterData;
import gui.GlState;
import gui.Colors;
import gui.ItemTypes;
import gui.NetworkChannel;
import gui.PlayerMenuTextures;
import net.minecraft.client.Minecraft;

public class SlotPanel {

    /**
     * Formats letter timestamps as two-digit day, month and year, and is shared by every panel
     * through this static field.
     */
    public static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("dd.MM.yy");

    @Getter
    private List<SlotButton> buttons = new ArrayList<SlotButton>();
    @Getter
    private LetterData letter;
    /**
     * Label holding the formatted money and a currency sign, placed at the same x as the price
     * slot that render draws.
     */
    public FGuiAuctionTooltip priceTag;

    private Minecraft modClient = Minecraft.getMinecraft();

    /**
     * Unscaled row origin; every x and y the row draws is offset from these before it passes
     * through Dimens.
     */
    private int originX;
    private int originY;
    private long timestamp;

    @Getter
    private int slotCount;

    @Getter
    private int baseline;

    /**
     * Unscaled scroll amount, subtracted from originY in getScrollWidth.
     */
    public int scrollPosition = 0;
    /**
     * Index of the first item without its own button. Items from here to the end are counted by
     * drawCounter and drawn by drawSlots; with three or fewer items it equals the item count, so
     * that range is empty.
     */
    public int firstIndex;
    
    /**
     * True when a "+N" counter slot is drawn after the buttons and the optional price slot.
     */
    public boolean showExtra;

    public SlotPanel(LetterData letter, int originX, int originY, long timestamp) {
        this.letter = letter;
        this.originX = originX;
        this.originY = originY;
        this.timestamp = timestamp;

        // Up to three items each get a button. Exactly four get four buttons, or two plus price
        // and counter when money is attached. More than four get three buttons plus a counter, or
        // two plus price and counter with money. Example: six items with money give buttons for
        // items 0 and 1, the price slot, and a "+4" counter.
        if (letter.getItems().size() <= 3) {
            createButtons(3);
            this.firstIndex = letter.getItems().size();
        }
        if (letter.getItems().size() == 4) {
            if (letter.getMoney() > 0) {
                createButtons(2);
                showExtra = true;
                this.firstIndex = 2;
            } else {
                createButtons(4);
                this.firstIndex = 4;
            }
        }
        if (letter.getItems().size() > 4) {
            if (letter.getMoney() > 0) {
                createButtons(2);
                this.firstIndex = 2;
            } else {
                createButtons(3);
                this.firstIndex = 3;
            }
            showExtra = true;
        }
        // The tag sits in the slot right after the buttons, 80 units per button: with firstIndex 2
        // that is originX + 343, the same offset render uses for the price.
        priceTag = new FGuiAuctionTooltip(this.formatMoney(letter.getMoney()) + " \u20bd", originX + 183 + this.firstIndex * 80, (int) this.getScrollWidth(), 64, 8, 2, 1);
        priceTag.setOutMarginY(8);
    }

    /**
     * Lays out up to count buttons 80 units apart starting at originX + 183, one per item in
     * order. It stops early when the letter has fewer items, so count is only an upper bound.
     */
    public void createButtons(int count) {
        int offset = 0;
        for (int index = 0; index < count; index++) {
            if (letter.getItems().size() <= index) {
                break;
            }
            
            final SlotButton button = new SlotButton(index, (int) Dimens.scaleX(originX + 183 + offset), (int) Dimens.scale(originY), (int) Dimens.scale(64.0F), (int) Dimens.scale(64.0F));
            button.setEnabled(true);
            button.setAlpha(0);
            button.setClickSound("button_click2");
            button.setHoverSound("button_hover1");
            button.setIcon(letter.getItems().get(index));
            button.setScale(0.842f);
            button.setX(408);
            button.setY(252);
            button.setWidth(1104);
            button.setHeight(592);
            buttons.add(button);
            offset += 80;
        }
    }

    /**
     * Draws the whole row for one frame with depth testing on and switches it off again at the
     * end. Later quads are drawn over earlier ones, so the hover shade covers the unread shade and
     * the top line goes over both.
     */
    public void render(final int mouseX, final int mouseY) {
        GL11.glEnable(GL11.GL_DEPTH_TEST);

        // unread letters get a highlighted background
        if (!letter.isRead()) {
            Drawer.drawQuad(Dimens.scaleX(originX - 24), Dimens.scale(this.getScrollWidth() - 18.0F), Dimens.scale(1104.0F), Dimens.scale(96.0F), 1f, 0.078431375F, 0.08235294F, 0.08235294F, false);
        }

        if (this.isInside(mouseX, mouseY)) {
            Drawer.drawQuad(Dimens.scaleX(originX - 24), Dimens.scale(this.getScrollWidth() - 18.0F), Dimens.scale(1104.0F), Dimens.scale(96.0F), 1f, 0.105882354F, 0.11372549F, 0.11372549F, false);
        }

        Drawer.drawQuad(Dimens.scaleX(originX - 24), Dimens.scale(this.getScrollWidth() - 18.0F), Dimens.scale(1104.0F), Dimens.scale(2.0F), Colors.MAIN_COLOR.alpha, Colors.MAIN_COLOR.red, Colors.MAIN_COLOR.green, Colors.MAIN_COLOR.blue, false);

        // A name longer than 15 characters keeps its first 14 plus "...", so a 20-character name
        // shows as 17 characters. The message is cut the same way, above 45 down to 44.
        String s = letter.getAuthor();
        if (s.length() > 15) {
            s = s.substring(0, 14) + "...";
        }
                
        String m = letter.getMessage();
        if (m.length() > 45) {
            m = m.substring(0, 44) + "...";
        }

        Drawer.drawString(ButtonIcon.FONT_Roboto16.getFontContainer(), s, Dimens.scaleX(originX), Dimens.scale(this.getScrollWidth() + 21.0F), Dimens.scale(2.0F), Colors.TEXT_COLOR_MAIN.getRGB());
        
        // For the two fixed sender names, the message is mapped to an Icon. The icon is drawn
        // before the text and also tints it. Other letters show plain text at the x the icon would
        // use.
        if (letter.getAuthor().equals("Аукцион") || letter.getAuthor().equals("Система")) {
            final Icon icon = Icon.fromString(letter.getMessage());
            TextureManager.bindTexture(icon.getTexName(), icon.getTexLocation());
            GL11.glColor4f(icon.getColor().red, icon.getColor().green, icon.getColor().blue, 1);
            Drawer.drawTexture(Dimens.scaleX(originX + 543), Dimens.scale(this.getScrollWidth() + 21.0F), Dimens.scale(20.0F), Dimens.scale(20.0F));
            Drawer.drawString(ButtonIcon.FONT_Roboto16.getFontContainer(), m, Dimens.scaleX(originX + 571), Dimens.scale(this.getScrollWidth() + 21.0F), Dimens.scale(2.0F), icon.getColor().getRGB());
        } else {
            Drawer.drawString(ButtonIcon.FONT_Roboto16.getFontContainer(), m, Dimens.scaleX(originX + 543), Dimens.scale(this.getScrollWidth() + 21.0F), Dimens.scale(2.0F), Colors.TEXT_COLOR_MAIN.getRGB());
        }
        Drawer.drawString(ButtonIcon.FONT_Roboto16.getFontContainer(), DATE_FORMAT.format(new Date(letter.getDateTimestamp())), Dimens.scaleX(originX + 991), Dimens.scale(this.getScrollWidth() + 21.0F), Dimens.scale(2.0F), Colors.TEXT_COLOR_DATE.getRGB());
               
        // Extra slots start right after the buttons. The counter moves one more 80-unit step right
        // when the price slot is drawn.
        int offset = originX + 183 + this.firstIndex * 80;

        if (letter.getMoney() > 0) {
            this.drawPrice(offset, (int) this.getScrollWidth(), mouseX, mouseY);
            offset += 80;
        }
        
        if (showExtra) {
            this.drawCounter(offset, (int) this.getScrollWidth(), mouseX, mouseY, (letter.getItems().size() - firstIndex));
        }
        
        // A button's slot index grows by one per render call while the pointer stays on it, and
        // drops back to 0 once the pointer leaves.
        for (SlotButton button : buttons) {
            button.drawButton(modClient, mouseX, mouseY);
            if (button.isHovered(mouseX, mouseY)) {
                button.setSlotIndex(button.getSlotIndex() + 1);
            } else {
                button.setSlotIndex(0);
            }
        }
        GL11.glDisable(GL11.GL_DEPTH_TEST);
    }

    public void onMouseMove(final int mouseX, final int mouseY) {
    }

    /**
     * Draws the items from firstIndex onward as a grid of 92-unit cells on a dark panel whose
     * top-left is atX, atY.
     */
    public void drawSlots(int atX, int atY) {
        // Below the screen's vertical center, the panel is lifted by its own height so it opens
        // upward. Six left-out items need ceil(6/4) = 2 rows, so the panel moves up 2 * 92 + 32 =
        // 216.
        if (atY > Dimens.centerY) {
            atY = (int) (atY - Math.ceil((letter.getItems().size() - firstIndex) / 4.0F) * 92 - 32);
        }

        int scale = 1;
        int xx = atX + 16;
        int yy = atY + 16;
        GL11.glDisable(GL11.GL_BLEND);

        // Up to four items give a one-row panel that is 32 plus 92 per item wide. More items give
        // the full four-column width of 400 (32 + 4 * 92) and one 92-unit row per four items.
        if ((letter.getItems().size() - firstIndex) <= 4) {
            Drawer.drawQuad(atX, atY, Dimens.scale(32 + 92 * (letter.getItems().size() - firstIndex)), Dimens.scale(108.0F), 1f, 0.07058824F, 0.07058824F, 0.07058824F, false);
        } else {
            Drawer.drawQuad(atX, atY, Dimens.scale(400.0F), Dimens.scale((int)Math.ceil((letter.getItems().size() - firstIndex) / 4.0F) * 92 + 32), 1f, 0.07058824F, 0.07058824F, 0.07058824F, false);
        }

        for (int i = firstIndex; i < letter.getItems().size(); i++) {

            final ItemStack stack = letter.getItems().get(i);

            // Each cell is layered: a type icon blended additively, the opaque slot background
            // with alpha testing, the hover overlay and type gradient additively again, then the
            // item itself.
            GL11.glDisable(GL11.GL_ALPHA_TEST);
            GL11.glEnable(GL11.GL_BLEND);
            GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE);
            TextureManager.bindTexture(Icons.getIcon(ItemTypes.getType(stack)).getTexture(), Icons.getIcon(ItemTypes.getType(stack)));
            Drawer.drawQuad(xx, yy, Dimens.scale(76.0F), Dimens.scale(76.0F), 1f, 1f, 1f, 1f);
            GL11.glEnable(GL11.GL_ALPHA_TEST);
            GL11.glDisable(GL11.GL_BLEND);
            TextureManager.bindTexture("slot_bg_used", PlayerMenuTextures.SLOT_BG_USED);
            Drawer.drawQuad(xx + Dimens.scale(6 * scale), yy + Dimens.scale(6 * scale), Dimens.scale(64 * scale), Dimens.scale(64 * scale), 1f, 1f, 1f, 1f);
            GL11.glDisable(GL11.GL_ALPHA_TEST);
            GL11.glEnable(GL11.GL_BLEND);
            GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE);
            TextureManager.bindTexture("slot_bg_used_hover", PlayerMenuTextures.SLOT_BG_USED_HOVER);
            Drawer.drawQuad(xx + Dimens.scale(6 * scale), yy + Dimens.scale(6 * scale), Dimens.scale(64 * scale), Dimens.scale(64 * scale), 1f, 1f, 1f, 0f);
            TextureManager.bindTexture(Icons.getGradient(ItemTypes.getType(stack)).getTexture(), Icons.getGradient(ItemTypes.getType(stack)));
            Drawer.drawQuad(xx + Dimens.scale(6 * scale), yy + Dimens.scale(14 * scale), Dimens.scale(64 * scale), Dimens.scale(48 * scale), 1f, 1f, 1f, 0.6f);
            // The translate is applied under the 3.5 scale, so its offsets are divided by that
            // scale. This lands the item 10 scaled units inside the cell in screen space.
            GL11.glPushMatrix();
            GL11.glScalef(Dimens.scale(3.5f * scale), Dimens.scale(3.5f * scale), Dimens.scale(3.5f * scale));
            GL11.glTranslatef((xx + Dimens.scale(10 * scale)) / Dimens.scale(3.5f * scale), (yy + Dimens.scale(10 * scale)) / Dimens.scale(3.5f * scale), 1f);
            Drawer.drawItem(stack, 0, 0);
            GL11.glPopMatrix();

            if (stack.stackSize > 1) {

                String s = String.valueOf(stack.stackSize);
                // Counts longer than three digits keep the first three plus "...", so 1024 shows
                // as "102...". The badge width follows the font width of that text.
                if (s.toCharArray().length > 3) {
                    s = s.substring(0, 3) + "...";
                }

                GL11.glDisable(GL11.GL_DEPTH_TEST);
                TextureManager.bindTexture("slot_count_bg", PlayerMenuTextures.SLOT_COUNT_BG);
                Drawer.drawQuad(xx + Dimens.scale(6 * scale), yy + Dimens.scale(54 * scale), Dimens.scale(8 * scale + ButtonIcon.FONT_RobotoMedium_14.getFontContainer().getWidth(s) * 2), Dimens.scale(16 * scale), 1f, 1f, 1f, 1f);
                GL11.glEnable(GL11.GL_ALPHA_TEST);
                GlState.setColor(1, 1f);
                Drawer.drawString(ButtonIcon.FONT_RobotoMedium_14.getFontContainer(), s, xx + Dimens.scale(9 * scale), yy + Dimens.scale(52 * scale), Dimens.scale(2.0F), Colors.TEXT.getRGB());
            } else {
                // Single items get no badge but leave the same depth, alpha and colour state as
                // the badge branch, so the next cell starts from the same state.
                GL11.glDisable(GL11.GL_DEPTH_TEST);
                GL11.glEnable(GL11.GL_ALPHA_TEST);
                GlState.setColor(1, 1f);
            }

            // four slots per row
            xx += 92;
            // After the fourth cell the offset reaches 4 * 92 = 368, which resets x to the first
            // column and moves down one row.
            if ((xx - atX - 16) == 368) {
                xx = atX + 16;
                yy += 92;
            }
            GlState.setColor(0, 1);
        }
    }

    /**
     * Draws the money slot: a frame, an inner square that is lighter while hovered, a soft
     * gradient, and the ruble texture in a green tint. The colour is reset to white afterwards so
     * later draws are not tinted.
     */
    public void drawPrice(final int x, final int y, final int mouseX, final int mouseY) {

        GL11.glColor4f(1, 1, 1, 1);
        TextureManager.bindTexture("slot_stroke_0", PlayerMenuTextures.SLOT_STROKE);
        Drawer.drawTexture(Dimens.scaleX(x), Dimens.scale(y), Dimens.scale(64.0F), Dimens.scale(64.0F));

        if (Drawer.isHovered(mouseX, mouseY, Dimens.scaleX(x), Dimens.scale(y), Dimens.scale(64.0F), Dimens.scale(64.0F))) {
            Drawer.drawQuad(Dimens.scaleX(x + 5), Dimens.scale(y + 5), Dimens.scale(54.0F), Dimens.scale(54.0F), 1f, 0.105882354F, 0.105882354F, 0.105882354F, false);
        } else {
            Drawer.drawQuad(Dimens.scaleX(x + 5), Dimens.scale(y + 5), Dimens.scale(54.0F), Dimens.scale(54.0F), 1f, 0.07450981F, 0.078431375F, 0.078431375F, false);
        }

        TextureManager.bindTexture("slot_gradient", PlayerMenuTextures.SLOT_GRADIENT);
        Drawer.drawQuad(Dimens.scaleX(x + 5), Dimens.scale(y + 12), Dimens.scale(53.0F), Dimens.scale(41.0F), 1f, 1f, 1f, 0.4f);

        TextureManager.bindTexture("ruble", GuiTextures.AUCTION_RUBLE);
        GL11.glColor4f(0.35686275F, 0.46666667F, 0.30588236F, 1f);
        Drawer.drawTexture(Dimens.scaleX(x + 20), Dimens.scale(y + 20), Dimens.scale(24.0F), Dimens.scale(24.0F));

        GL11.glColor4f(1, 1, 1, 1);

    }

    /**
     * Draws the same slot look as drawPrice, with "+count" instead of an icon. The text's right
     * edge is put at x + 32, the slot's horizontal middle, and its y comes from getScrollWidth
     * rather than the y argument.
     */
    public void drawCounter(final int x, final int y, final int mouseX, final int mouseY, final int count) {

        GL11.glColor4f(1, 1, 1, 1);
        TextureManager.bindTexture("slot_stroke_0", PlayerMenuTextures.SLOT_STROKE);
        Drawer.drawTexture(Dimens.scaleX(x), Dimens.scale(y), Dimens.scale(64.0F), Dimens.scale(64.0F));

        if (Drawer.isHovered(mouseX, mouseY, Dimens.scaleX(x), Dimens.scale(y), Dimens.scale(64.0F), Dimens.scale(64.0F))) {
            Drawer.drawQuad(Dimens.scaleX(x + 5), Dimens.scale(y + 5), Dimens.scale(54.0F), Dimens.scale(54.0F), 1f, 0.105882354F, 0.105882354F, 0.105882354F, false);
        } else {
            Drawer.drawQuad(Dimens.scaleX(x + 5), Dimens.scale(y + 5), Dimens.scale(54.0F), Dimens.scale(54.0F), 1f, 0.07450981F, 0.078431375F, 0.078431375F, false);
        }

        TextureManager.bindTexture("slot_gradient", PlayerMenuTextures.SLOT_GRADIENT);
        Drawer.drawQuad(Dimens.scaleX(x + 5), Dimens.scale(y + 12), Dimens.scale(53.0F), Dimens.scale(41.0F), 1f, 1f, 1f, 0.4f);

        final float stringWidth = ButtonIcon.FONT_Roboto24.getFontContainer().getWidth("+" + count);
        Drawer.drawString(ButtonIcon.FONT_Roboto24.getFontContainer(), "+" + count, Dimens.scaleX(x + 32 - stringWidth), Dimens.scale(this.getScrollWidth() + 24.0F), Dimens.scale(2.0F), Colors.TEXT_COLOR_MAIN.getRGB());

    }

    /**
     * A click inside the row selects this letter and clears MailState.letterClicked. An unread
     * letter sends one LetterPacket to the server and is marked read here, so later clicks send
     * nothing.
     */
    public void handleClick(final int mouseX, final int mouseY) {
        if (this.isInside(mouseX, mouseY)) {
            MailState.selectedLetter = letter;
            MailState.letterClicked = false;
            if (!letter.isRead()) {
                NetworkChannel.channel.sendToServer(new LetterPacket(letter.getId()));
                letter.setRead(true);
            }
        }
    }

    /**
     * The hit area is the same 1104 by 96 rectangle as the row's background shading, starting 24
     * left of originX and 18 above the scrolled y.
     */
    public boolean isInside(final int mouseX, final int mouseY) {
        return Drawer.isHovered(mouseX, mouseY, Dimens.scaleX(originX - 24), Dimens.scale(this.getScrollWidth() - 18.0F), Dimens.scale(1104.0F), Dimens.scale(96.0F));
    }

    /**
     * Buttons hold their own scaled offset, so every scroll change must go through here to keep
     * them aligned with the row drawn from getScrollWidth.
     */
    public void setScrollPosition(final int scrollPosition) {
        this.scrollPosition = scrollPosition;
        for (SlotButton button : buttons) {
            button.setScrollOffset((int) Dimens.scale(scrollPosition));
        }
    }

    // y position of the row after scrolling
    public float getScrollWidth() {
        return originY - this.scrollPosition;
    }

    // groups the digits by three, separated by spaces
    private static String formatMoney(long money) {
        // Inserts a space before any digit that has a multiple of three digits after it, never
        // before the first. For 1234567 the length is 7, so spaces go before indices 1 and 4,
        // giving "1 234 567".
        final String moneyString = String.valueOf(money);
        final StringBuilder sb = new StringBuilder();
        final int length = moneyString.length();
        for (int index = 0; index < length; index++) {
            if (index > 0 && ((length - index) % 3) == 0) {
                sb.append(' ');
            }
            sb.append(moneyString.charAt(index));
        }
        return sb.toString();
    }
}
