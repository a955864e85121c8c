package gui;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.gui.GuiButton;

import fgm.ScreenBase;

/**
 * The FPDA, the player's pocket computer: a menu of tabs (MenuTab, one entry each) down its left
 * side and the pages of the tab shown now (its slot). The shown tab's pages are handed the
 * screen's lifecycle, drawing and input, all of them in order; a tab with no page of its own shows
 * the "coming soon" page. The handlers of the server's answers (team members, trade offers,
 * letters) fill the pages of their tab while it is shown: the trade tab's offers page, the auction
 * tab's page (fgm.AuctionTabScreen: its trades, lots and mail pages), which the mail tab shows on
 * its mail page. A page of that kind (Screen) draws its backdrop before its frame.
 */
public class ButtonListScreen extends ScreenBase {
    /** The colour of the key hints at the bottom of a page. */
    public static final RgbaColor HINT_COLOR = new RgbaColor(120, 120, 120);
    /** The colour of the pages' text. */
    public static final RgbaColor theme = new RgbaColor(233, 232, 207);

    private final List<MenuTab> tabs = new ArrayList<>();
    private final List<InviteEntry> menuEntries = new ArrayList<>();
    private int slot;

    public ButtonListScreen() {
        this(MenuTab.CHARACTER);
    }

    public ButtonListScreen(int slot) {
        this.slot = slot;
        for (int i = 0; i < MenuTab.TITLES.length; i++) {
            tabs.add(new MenuTab(i));
        }
        MenuTab players = tabs.get(MenuTab.TYPE_PLAYERS);
        players.getPages().add(new TabTitlePage(players));
        players.getPages().add(new TeamMemberPage());
        tabs.get(MenuTab.CHARACTER).getPages().add(new CharacterWindowPage(this));
        tabs.get(MenuTab.SQUAD).getPages().add(new SquadScreen(MenuTab.SQUAD, this));
        tabs.get(MenuTab.EXPEDITION).getPages().add(new ExpeditionScreen(0, this));
        tabs.get(MenuTab.CLAN).getPages().add(new TerritoryCaptureScreen(Host.getInstance()));
        tabs.get(MenuTab.TRADE).getPages().add(new TradeOffersPage());
        tabs.get(MenuTab.AUCTION).getPages().add(new fgm.AuctionTabScreen(MenuTab.AUCTION, this));
        fgm.AuctionTabScreen mail = new fgm.AuctionTabScreen(MenuTab.MAIL, this);
        mail.setInitialized(true);
        tabs.get(MenuTab.MAIL).getPages().add(mail);
    }

    public List<MenuTab> getTabs() {
        return tabs;
    }

    public int getSlot() {
        return slot;
    }

    /**
     * Shows the tab of that slot, the buttons of the pages shown before dropped (the menu's stay);
     * open hands its pages their opening (onOpen, initGui).
     */
    public void setSlot(int slot, boolean open) {
        forEachPage(ScreenHandler::onGuiClosed);
        setButtonList(getButtonList().subList(0, menuEntries.size()));
        this.slot = slot;
        for (InviteEntry entry : menuEntries) {
            entry.setSelected(entry.getType() == slot);
        }
        if (open) {
            openPages();
        }
    }

    public List<GuiButton> getButtonList() {
        return buttonList;
    }

    public void setButtonList(List<GuiButton> buttons) {
        this.buttonList = new ArrayList<>(buttons);
    }

    /** The menu's entries, one a tab. */
    public List<InviteEntry> getMenuEntries() {
        return menuEntries;
    }

    /** The pages of the tab shown now. */
    public List<Object> getPages() {
        MenuTab tab = tabs.get(slot);
        if (tab.getPages().isEmpty()) {
            tab.getPages().add(new ComingSoonScreen(slot, this));
        }
        return tab.getPages();
    }

    private void openPages() {
        forEachPage(page -> {
            page.onOpen();
            page.initGui();
        });
    }

    private void forEachPage(java.util.function.Consumer<ScreenHandler> action) {
        for (Object page : new ArrayList<>(getPages())) {
            if (page instanceof ScreenHandler) {
                action.accept((ScreenHandler) page);
            }
        }
    }

    @Override
    public void initGui() {
        super.initGui();
        Dimens.init();
        menuEntries.clear();
        float entryHeight = Dimens.y(48);
        for (MenuTab tab : tabs) {
            InviteEntry entry = new InviteEntry(tab.getSlot(), (int) Dimens.x(120),
                    (int) (Dimens.y(192) + tab.getSlot() * entryHeight), (int) Dimens.x(240), (int) entryHeight);
            entry.setSelected(tab.getSlot() == slot);
            menuEntries.add(entry);
        }
        buttonList.addAll(menuEntries);
        openPages();
    }

    @Override
    protected void actionPerformed(GuiButton button) {
        if (button instanceof InviteEntry && ((InviteEntry) button).getType() != slot) {
            setSlot(((InviteEntry) button).getType(), true);
        }
    }

    @Override
    public void drawScreen(int mouseX, int mouseY, float partialTicks) {
        drawDefaultBackground();
        super.drawScreen(mouseX, mouseY, partialTicks);
        forEachPage(page -> {
            if (page instanceof Screen) {
                ((Screen) page).drawBackground(mouseX, mouseY, partialTicks);
            }
            page.drawScreen(mouseX, mouseY, partialTicks);
        });
    }

    @Override
    protected void mouseClicked(int mouseX, int mouseY, int mouseButton) {
        super.mouseClicked(mouseX, mouseY, mouseButton);
        forEachPage(page -> page.mouseClicked(mouseX, mouseY, mouseButton));
    }

    @Override
    protected void mouseMovedOrUp(int mouseX, int mouseY, int which) {
        super.mouseMovedOrUp(mouseX, mouseY, which);
        forEachPage(page -> page.mouseReleased(mouseX, mouseY, which));
    }

    @Override
    protected void keyTyped(char typedChar, int keyCode) {
        super.keyTyped(typedChar, keyCode);
        forEachPage(page -> page.keyTyped(typedChar, keyCode));
    }

    @Override
    public void updateScreen() {
        forEachPage(ScreenHandler::updateScreen);
    }

    @Override
    public void onGuiClosed() {
        forEachPage(ScreenHandler::onGuiClosed);
    }

    @Override
    public boolean doesGuiPauseGame() {
        return false;
    }
}
