/*
 * Builds a three-tab auction screen (trades, the player's own lots, mail) that shares a header of
 * tab buttons with a sliding underline. init creates the tabs and pages, picks the starting tab,
 * requests page 1 of that tab's data from the server and reports the screen as open. Every draw,
 * input and update callback goes only to the page at activeTab, so activeTab indexes both buttons
 * and screenButtons and must stay 0 to 2. A static buttonBlock with a context replaces the whole
 * drawing and sees clicks first. A static screenTabs blocks all clicks while it is active.
 */
package fgm;

import cpw.mods.fml.common.network.simpleimpl.IMessage;

import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.NonNull;
import lombok.RequiredArgsConstructor;
import lombok.Setter;
import gui.Dimens;
import gui.AnimationUtil;
import gui.AllLotsPacket;
import gui.AuctionFilter;
import gui.AuctionScreen;
import gui.AuctionSyncItemNameLotsPacket;
import gui.AuctionSyncPersonalLotsPacket;
import gui.Colors;
import gui.Drawer;
import gui.MailPage;
import gui.NetworkChannel;
import gui.Pagination;
import gui.SPacketAuctionSyncBettorLots;
import gui.SPacketAuctionSyncItemTypeLots;
import gui.Screen;
import gui.ScreenEvent;
import gui.SyncLettersPacket;
import gui.TabButton;
import net.minecraft.client.Minecraft;

@Getter
@Setter
@NoArgsConstructor
@RequiredArgsConstructor
public class AuctionTabScreen implements Screen {

    @NonNull
    private int tabId;
    @NonNull
    private ScreenBase fpdaBase;

    public static int screenId = 6;
    Minecraft mc = Minecraft.getMinecraft();
    /**
     * Each tab's id is buttons.size() at the moment it is created, so it equals its list position:
     * 0 trades, 1 lots, 2 mail.
     */
    private List<TabButton> buttons = new ArrayList<>();

    TabButton tabButton;

    // Current position and width of the selection underline, followed by the values it slides towards
    float underlineX = Dimens.sizeX(432.0F);
    /**
     * Widths are scaled with sizeY, like the tab widths in init; 43 and 432 match the first tab,
     * so the underline starts under trades.
     */
    float underlineWidth = Dimens.sizeY(43.0F);
    float underlineTargetX = Dimens.sizeX(432.0F);
    float underlineTargetWidth = Dimens.sizeY(43.0F);
    /**
     * Index into both buttons and screenButtons; every forwarding method relies on it naming an
     * existing page.
     */
    int activeTab = 0;

    // When set, the screen opens on the mail tab
    boolean initialized = false;
    /**
     * Pages are kept in the same order as the tabs, and the casts by index in init and
     * mouseClicked depend on that order.
     */
    private List<Screen> screenButtons = new ArrayList<>();

    /**
     * Static, so it is shared by every instance; onHide and onClose set it back to null.
     */
    public static ButtonBlock buttonBlock;

    /** The trades page's lot list, which the server's lot lists fill (gui.ButtonListMessageHandler). */
    public AuctionScreen itemList;

    /**
     * While active it is drawn over the page and makes mouseClicked ignore every click; a tab
     * switch turns it on and onActivate resets it.
     */
    public static ScreenTabs screenTabs = new ScreenTabs();
    public static long lastTime;
    public static IMessage lastMessage;

    @Override
    public void init() {
        // Clearing first keeps repeated init calls from piling up buttons and keeps the ids at 0,
        // 1 and 2.
        buttons.clear();
        this.tabButton = new TabButton(buttons.size(), "Торги", (int) Dimens.sizeX(432.0F), (int) Dimens.sizeY(129.0F), (int) Dimens.sizeY(43.0F), (int) Dimens.sizeY(32.0F));
        this.buttons.add(this.tabButton);
        this.tabButton = new TabButton(buttons.size(), "Лоты", (int) Dimens.sizeX(491.0F), (int) Dimens.sizeY(129.0F), (int) Dimens.sizeY(42.0F), (int) Dimens.sizeY(32.0F));
        this.buttons.add(this.tabButton);
        this.tabButton = new TabButton(buttons.size(), "Почта", (int) Dimens.sizeX(549.0F), (int) Dimens.sizeY(129.0F), (int) Dimens.sizeY(54.0F), (int) Dimens.sizeY(32.0F));
        this.buttons.add(this.tabButton);

        if (this.initialized) {
            this.activeTab = 2;
            // tabButton now holds the last button added, the mail tab, so the underline's target is
            // set to that tab.
            this.underlineTargetX = this.tabButton.getX();
            this.underlineTargetWidth = this.tabButton.getWidth();
        } else {
            this.activeTab = 0;
        }

        for (Object o : this.buttons) {
            if (!(o instanceof TabButton)) continue;
            TabButton button = (TabButton) o;

            // Only the button at activeTab is marked active here; all three are shown, styled
            // alike and given the same sounds.
            if (this.buttons.indexOf(o) == this.activeTab) {
                button.setActive(true);
            }
            button.setVisible(true);
            button.setFont(ButtonIcon.FONT_RobotoMedium_16);
            button.setButtonStyle(ScreenBase.tabFont);
            button.setTextColor(ScreenBase.textColor);
            button.setEnabled(true);
            button.setScale((float) ScreenBase.tabFont.getScale());
            button.setClickSound("button_click2");
            button.setHoverSound("button_hover1");
        }
        // Pages are rebuilt on every init, so any state a page held from an earlier opening is
        // discarded.
        this.screenButtons.clear();
        this.screenButtons.add(new TradesPage());
        this.screenButtons.add(new LotsPage());
        this.screenButtons.add(new MailPage(this.fpdaBase));
        // Exposes the trades page's list through this screen's public field before the pages are
        // initialised.
        this.itemList = ((TradesPage) this.screenButtons.get(0)).itemList;
        for (Screen page : this.screenButtons) {
            page.init();
        }

        if (this.activeTab == 0) {
            // Precedence on the trades page: filter mode first, then a search text, then a named
            // filter, and only then the plain list. activeTab + 1 is always 1 here.
            if (!AuctionFilter.myBids) {
                if (!AuctionFilter.searchText.isEmpty()) {
                    NetworkChannel.channel.sendToServer(new AuctionSyncItemNameLotsPacket(AuctionFilter.searchText, 1));
                } else {
                    if (!AuctionFilter.category.equals("filter_all")) {
                        // The category name is turned into the server's numeric id through
                        // Pagination.CATEGORY_IDS; every request in init asks for page 1.
                        NetworkChannel.channel.sendToServer(new SPacketAuctionSyncItemTypeLots(Pagination.CATEGORY_IDS.get(AuctionFilter.category), 1));
                    } else {
                        NetworkChannel.channel.sendToServer(new AllLotsPacket(this.activeTab + 1));
                    }
                }
            } else {
                NetworkChannel.channel.sendToServer(new SPacketAuctionSyncBettorLots(1));
            }
        }
        if (this.activeTab == 1) {
            ((LotsPage) this.screenButtons.get(1)).itemList.reset();
            NetworkChannel.channel.sendToServer(new AuctionSyncPersonalLotsPacket(1));
        }
        if (this.activeTab == 2) {
            ((MailPage) this.screenButtons.get(2)).getMailList().reset();
            NetworkChannel.channel.sendToServer(new SyncLettersPacket(1));
        }
        // Tells the server the screen is open; onHide and onClose send the matching false.
        NetworkChannel.channel.sendToServer(new PacketScreenState(true));
    }

    @Override
    public void drawScreen(int mouseX, int mouseY, float partialTicks) {
        this.screenButtons.get(this.activeTab).drawScreen(mouseX, mouseY, partialTicks);
    }

    @Override
    public void drawBackground(int mouseX, int mouseY, float partialTicks) {

        // With an active buttonBlock, only the buttonBlock is drawn; the header, tabs and page are
        // skipped entirely.
        if (buttonBlock == null || buttonBlock.getContext() == null) {
            Drawer.drawQuad(Dimens.sizeX(408.0F), Dimens.sizeY(101.0F), Dimens.sizeY(1104.0F), Dimens.sizeY(952.0F), 1.0F, 0.07058824F, 0.07058824F, 0.07058824F, false);
            // A 2-unit line in the main colour at y 172 runs under the tabs; the 3-unit white
            // underline is drawn at the same y.
            Drawer.drawQuad(Dimens.sizeX(408.0F), Dimens.sizeY(172.0F), Dimens.sizeY(1104.0F), Dimens.sizeY(2.0F), 1.0F, Colors.MAIN_COLOR.red, Colors.MAIN_COLOR.green, Colors.MAIN_COLOR.blue, false);
            for (TabButton button : this.buttons) {
                button.drawButton(this.mc, mouseX, mouseY);
            }
            // Slide the selection underline towards the active tab
            if (this.underlineTargetX > this.underlineX) {
                // Both branches pass a quarter of the signed gap as the step, giving an ease-out:
                // from 432 towards 549 the step is 29.25, and from 549 towards 432 it is -29.25.
                this.underlineX = AnimationUtil.approach(this.underlineX, this.underlineTargetX, (this.underlineTargetX - this.underlineX) / 4.0F);
            } else {
                this.underlineX = AnimationUtil.approach(this.underlineX, this.underlineTargetX, -(this.underlineX - this.underlineTargetX) / 4.0F);
            }
            if (this.underlineTargetWidth > this.underlineWidth) {
                this.underlineWidth = AnimationUtil.approach(this.underlineWidth, this.underlineTargetWidth, (this.underlineTargetWidth - this.underlineWidth) / 4.0F);
            } else {
                this.underlineWidth = AnimationUtil.approach(this.underlineWidth, this.underlineTargetWidth, -(this.underlineWidth - this.underlineTargetWidth) / 4.0F);
            }
            TextureManager.bindTexture("button_selected", GuiTextures.BUTTONS_OB_SELECTED);

            Drawer.drawQuad((double) this.underlineX, (double) Dimens.sizeY(172.0F), (double) this.underlineWidth, (double) Dimens.sizeY(3.0F), 1.0F, 1.0F, 1.0F, 1.0F);
            // The page's background is drawn after the header, and screenTabs after that, so it
            // sits on top of everything.
            this.screenButtons.get(this.activeTab).drawBackground(mouseX, mouseY, partialTicks);
            if (screenTabs.isActive()) {
                screenTabs.draw();
            }
        } else {
            buttonBlock.drawBackground(mouseX, mouseY, 0);
        }
    }

    @Override
    public void mouseDragged(int mouseX, int mouseY, float partialTicks) {
        this.screenButtons.get(this.activeTab).mouseDragged(mouseX, mouseY, partialTicks);
    }

    @Override
    public void actionPerformed(TabButton button) {
        this.screenButtons.get(this.activeTab).actionPerformed(button);
    }

    @Override
    public void mouseClicked(int mouseX, int mouseY, int mouseButton) {
        // Returns before the buttonBlock, the page or the tabs see the click.
        if (screenTabs.isActive()) {
            return;
        }
        // The buttonBlock gets the click first, but the same click still reaches the active page
        // afterwards.
        if (buttonBlock != null && buttonBlock.getContext() != null) {
            buttonBlock.mouseClicked(mouseX, mouseY);
        }

        this.screenButtons.get(this.activeTab).mouseClicked(mouseX, mouseY, mouseButton);

        TradesPage tradesPage = (TradesPage) screenButtons.get(0);
        LotsPage lotsPage = (LotsPage) screenButtons.get(1);
        MailPage mailPage = (MailPage) screenButtons.get(2);

        // Tabs can only be switched while no page has a dialog open
        if (!tradesPage.isDialogOpen() && !lotsPage.isDialogOpen() && !mailPage.getMailDialog().isVisible()) {
            for (TabButton button : buttons) {
                if (!(button instanceof TabButton)) continue;
                TabButton tab = (TabButton) button;

                // Clicking the already active tab still re-marks it active and re-targets the
                // underline, but requests no data.
                if (tab.contains(mouseX, mouseY)) {
                    TabButton previous = (TabButton) this.buttons.get(this.activeTab);
                    previous.setActive(false);
                    tab.setActive(true);
                    this.underlineTargetX = tab.getX();
                    this.underlineTargetWidth = tab.getWidth();

                    // Only a real change of tab resets that page's list and asks the server for
                    // page 1; the trades filter precedence matches init.
                    if (this.activeTab != tab.getIndex()) {
                        this.activeTab = tab.getIndex();
                        if (this.activeTab == 0) {
                            tradesPage.itemList.reset();
                            if (!AuctionFilter.myBids) {
                                if (!AuctionFilter.searchText.isEmpty()) {
                                    NetworkChannel.channel.sendToServer(new AuctionSyncItemNameLotsPacket(AuctionFilter.searchText, 1));
                                } else if (!AuctionFilter.category.equals("filter_all")) {
                                    NetworkChannel.channel.sendToServer(new SPacketAuctionSyncItemTypeLots(Pagination.CATEGORY_IDS.get(AuctionFilter.category), 1));
                                } else {
                                    NetworkChannel.channel.sendToServer(new AllLotsPacket(1));
                                }
                            } else {
                                NetworkChannel.channel.sendToServer(new SPacketAuctionSyncBettorLots(1));
                            }
                        }
                        if (this.activeTab == 1) {
                            lotsPage.itemList.reset();
                            NetworkChannel.channel.sendToServer(new AuctionSyncPersonalLotsPacket(1));
                        }
                        if (this.activeTab == 2) {
                            mailPage.getMailList().reset();
                            NetworkChannel.channel.sendToServer(new SyncLettersPacket(1));
                        }
                        // After a switch, screenTabs blocks further clicks until it is reset,
                        // which onActivate does.
                        screenTabs.setActive(true);
                        // After a switch the loop goes on checking the remaining tabs; a click on
                        // the unchanged active tab breaks out instead.
                        continue;
                    }
                    break;
                }
            }
        }
    }

    @Override
    public void mouseReleased(int mouseX, int mouseY, int state, long timeSinceLastClick) {
        this.screenButtons.get(this.activeTab).mouseReleased(mouseX, mouseY, state, timeSinceLastClick);
    }

    @Override
    public void mouseWheel(int mouseX, int mouseY, int delta) {
        this.screenButtons.get(this.activeTab).mouseWheel(mouseX, mouseY, delta);
    }

    @Override
    public void onUpdate() {
        this.screenButtons.get(this.activeTab).onUpdate();
    }

    @Override
    public void keyTyped(char typedChar, int keyCode) {
        this.screenButtons.get(this.activeTab).keyTyped(typedChar, keyCode);
    }

    @Override
    public void onActivate() {
        // The page is activated first, then screenTabs is reset so clicks are accepted again.
        this.screenButtons.get(this.activeTab).onActivate();
        screenTabs.reset();
    }

    @Override
    public void onHide() {
        // Clearing the shared buttonBlock stops its overlay from covering the header and pages the
        // next time the screen is drawn.
        buttonBlock = null;
        this.screenButtons.get(this.activeTab).onHide();
        NetworkChannel.channel.sendToServer(new PacketScreenState(false));
    }

    @Override
    public void onClose() {
        buttonBlock = null;
        this.screenButtons.get(this.activeTab).onClose();
        NetworkChannel.channel.sendToServer(new PacketScreenState(false));
    }

    @Override
    public void handleEvent(ScreenEvent event) {

    }
}
