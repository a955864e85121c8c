package fgm;

import java.util.ArrayList;
import java.util.List;
import lombok.NonNull;
import gui.Colors;
import gui.ModClient;
import gui.Button;
import gui.ButtonListScreen;
import gui.LetterData;
import gui.MessageListPanel;

public class ParcelScreen
        implements ScreenCallbacks {
    @NonNull
    private ButtonListScreen listScreen;
    private ModClient client = ModClient.getInstance();
    private int buttonCount;
    private List<Button> buttons = new ArrayList<>();
    public MessageListPanel panel = new MessageListPanel(408, 268, 0);
    private ButtonScreen buttonScreen = new ButtonScreen();
    private Button backButton;
    private Button takeButton;
    /**
     * Static, so every instance shares the selected parcel; init() resets it to null.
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
        // Clear any parcel left from an earlier opening so the screen starts with none selected.
        currentParcel = null;
        Button b0 = new Button(0, "Отправить посылку", 432.0f, 196.0f, 226.0f, 48.0f);
        b0.setPressColor(Colors.WHITE);
        b0.setHoverColor(Colors.BLACK);
        b0.setIcon("packIco", GuiTextures.AUCTION_PACKAGE, 24.0f, 12.0f, 20.0f, 20.0f);
        b0.setFont(ButtonIcon.FONT_Roboto16);
        b0.setTextColor(Colors.TEXT);
        b0.setPaddingTop(52.0f);
        b0.setPaddingLeft(14.0f);
        // The tooltip takes the button's own x, y and width, so it must be built after the
        // button's bounds are set.
        b0.setTooltip(new FGuiAuctionTooltip("Доступно только в безопасной зоне", (int) b0.getX(), (int) b0.getY(), (int) b0.getWidth(), 16, 16, 2));
        this.buttons.add(b0);
        Button b1 = new Button(1, "", 1440.0f, 196.0f, 48.0f, 48.0f);
        b1.setPressColor(Colors.WHITE);
        b1.setHoverColor(Colors.BLACK);
        b1.setIcon("refresh", GuiTextures.AUCTION_REFRESH, 14.0f, 14.0f, 20.0f, 20.0f);
        // Width 48 matches the button's 48-pixel width.
        b1.setTooltip(new FGuiAuctionTooltip("Обновить содержимое", (int) b1.getX(), (int) b1.getY(), 48, 8, 2, 1));
        b1.setVisible(true);
        this.buttons.add(b1);
        // Same position as b0 (432, 196).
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
        // Parent is taken from getPanel(), so it is the listScreen field's value at the moment
        // init() runs.
        this.buttonScreen.setParent(getPanel());
    }
    
    @Override
    public void setTooltipPosition(int mouseX, int mouseY, float partialTicks) {
    }
}
