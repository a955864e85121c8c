/*
 * Sets up the parcel screen's buttons and message panel on top of a ButtonListScreen given at
 * construction. Calling init clears the shared selected parcel and builds four buttons. It then
 * lays out the panel and attaches the inner button screen to that same list screen. The static
 * fields are shared by every instance.
 */
package fgm;

import java.util.ArrayList;
import java.util.List;
import lombok.NonNull;
import lombok.RequiredArgsConstructor;
import gui.Colors;
import gui.ModClient;
import gui.Button;
import gui.ButtonListScreen;
import gui.LetterData;
import gui.MessageListPanel;

@RequiredArgsConstructor
public class ParcelScreen
        implements ScreenCallbacks {
    @NonNull
    private ButtonListScreen listScreen;
    /**
     * Looked up once, when the screen object is constructed.
     */
    private ModClient client = ModClient.getInstance();
    private int buttonCount;
    private List<Button> buttons = new ArrayList<>();
    public MessageListPanel panel = new MessageListPanel(408, 268, 0);
    private ButtonScreen buttonScreen = new ButtonScreen();
    private Button backButton;
    private Button takeButton;
    /**
     * Static, so every ParcelScreen sees the same parcel; init sets it back to null.
     */
    public static LetterData currentParcel;
    public static boolean visible = false;
    public int activeIndex = -1;
    private FGuiAuctionTooltip tooltip;
    private int pageSize;
    private int scrollOffset;
    private List<SlotPanel> slots = new ArrayList<>();
    
    @Override
    public ButtonListScreen getPanel() {
        return this.listScreen;
    }
    
    @Override
    public void init() {
        // Clears any parcel chosen earlier so a reopened screen starts with none selected.
        currentParcel = null;
        Button sendButton = new Button(0, "Отправить посылку", 432.0f, 196.0f, 226.0f, 48.0f);
        sendButton.setPressColor(Colors.WHITE);
        sendButton.setHoverColor(Colors.BLACK);
        sendButton.setIcon("packIco", GuiTextures.AUCTION_PACKAGE, 24.0f, 12.0f, 20.0f, 20.0f);
        sendButton.setFont(ButtonIcon.FONT_Roboto16);
        sendButton.setTextColor(Colors.TEXT);
        sendButton.setPaddingTop(52.0f);
        sendButton.setPaddingLeft(14.0f);
        sendButton.setTooltip(new FGuiAuctionTooltip("Доступно только в безопасной зоне", (int) sendButton.getX(), (int) sendButton.getY(), (int) sendButton.getWidth(), 16, 16, 2));
        // Only the send and refresh buttons go into buttons; the back and take buttons are kept in
        // their own fields instead.
        this.buttons.add(sendButton);
        // Its right edge is 1440 + 48 = 1488, the same as takeButton's 1280 + 208.
        Button refreshButton = new Button(1, "", 1440.0f, 196.0f, 48.0f, 48.0f);
        refreshButton.setPressColor(Colors.WHITE);
        refreshButton.setHoverColor(Colors.BLACK);
        refreshButton.setIcon("refresh", GuiTextures.AUCTION_REFRESH, 14.0f, 14.0f, 20.0f, 20.0f);
        refreshButton.setTooltip(new FGuiAuctionTooltip("Обновить содержимое", (int) refreshButton.getX(), (int) refreshButton.getY(), 48, 8, 2, 1));
        refreshButton.setVisible(true);
        this.buttons.add(refreshButton);
        // Same position as sendButton (432, 196).
        this.backButton = new Button(1, "", 432.0f, 196.0f, 48.0f, 48.0f);
        this.backButton.setPressColor(Colors.WHITE);
        this.backButton.setHoverColor(Colors.BLACK);
        this.backButton.setIcon("buttons_arrow", GuiTextures.BUTTONS_ARROW, 12.0f, 12.0f, 24.0f, 24.0f);
        
        this.takeButton = new Button(0, "Забрать содержимое", 1280.0f, 196.0f, 208.0f, 48.0f);
        this.takeButton.setPressColor(Colors.ACCENT);
        this.takeButton.setFont(ButtonIcon.FONT_Roboto16);
        this.takeButton.setHoverColor(Colors.ACCENT_HOVER);
        this.takeButton.setTextColor(Colors.TEXT);
        this.takeButton.setPaddingTop(24.0f);
        this.takeButton.setPaddingLeft(14.0f);
        this.takeButton.setTooltip(new FGuiAuctionTooltip("Доступно только в безопасной зоне", (int) this.takeButton.getX(), (int) this.takeButton.getY(), (int) this.takeButton.getWidth(), 16, 16, 2));
        this.panel.layout();
        // Uses getPanel, so the inner screen shares this screen's list screen.
        this.buttonScreen.setParent(getPanel());
    }
    
    @Override
    public void setTooltipPosition(int mouseX, int mouseY, float partialTicks) {
    }
}
