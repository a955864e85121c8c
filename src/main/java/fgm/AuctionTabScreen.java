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

@Getter
@Setter
@NoArgsConstructor
@RequiredArgsConstructor
public class AuctionTabScreen implements ScreenPage {

    @NonNull
    private int tabId;
    @NonNull
    private ScreenBase fpdaBase;

    public static int screenId = 6;
    ButtonHost buttonHost = ButtonHost.create();
    private List<TabButton> buttons = new ArrayList<>();

    ScreenButton tabPanel;

    // Current position and width of the selection underline, followed by the values it slides towards
    float panelWidth = Dimens.sizeX(432.0F);
    float panelHeight = Dimens.sizeY(43.0F);
    float panelX = Dimens.sizeX(432.0F);
    float panelY = Dimens.sizeY(43.0F);
    /**
     * Indexes both buttons and screenButtons, so it must stay within 0 to 2 and both lists must
     * keep the same order.
     */
    int activeSlot = 0;

    // When set, the screen opens on the mail tab
    boolean initialized = false;
    private List<ScreenPage> screenButtons = new ArrayList<>();

    public static ButtonBlock buttonBlock;

    public static ScreenTabs screenTabs = new ScreenTabs();
    public static long lastTime;
    public static IMessage lastMessage;

    @Override
    public void init() {
        buttons.clear();
        // Each id is the list size before adding, giving 0, 1 and 2 to match the page order added
        // below. mouseClicked relies on getIndex equalling the slot.
        this.tabPanel = new ScreenButton(buttons.size(), "Торги", (int) Dimens.sizeX(432.0F), (int) Dimens.sizeY(129.0F), (int) Dimens.sizeY(43.0F), (int) Dimens.sizeY(32.0F));
        this.buttons.add(this.tabPanel);
        this.tabPanel = new ScreenButton(buttons.size(), "Лоты", (int) Dimens.sizeX(491.0F), (int) Dimens.sizeY(129.0F), (int) Dimens.sizeY(42.0F), (int) Dimens.sizeY(32.0F));
        this.buttons.add(this.tabPanel);
        this.tabPanel = new ScreenButton(buttons.size(), "Почта", (int) Dimens.sizeX(549.0F), (int) Dimens.sizeY(129.0F), (int) Dimens.sizeY(54.0F), (int) Dimens.sizeY(32.0F));
        this.buttons.add(this.tabPanel);

        if (this.initialized) {
            this.activeSlot = 2;
            // tabPanel now holds the last button added, the mail tab, so the underline's target is
            // set to that tab.
            this.panelX = this.tabPanel.getX();
            this.panelY = this.tabPanel.getWidth();
        } else {
            this.activeSlot = 0;
        }

        for (Object o : this.buttons) {
            if (!(o instanceof ScreenButton)) continue;
            ScreenButton button = (ScreenButton) o;

            if (this.buttons.indexOf(o) == this.activeSlot) {
                button.setActive(true);
            }
            button.setVisible(true);
            button.setFont(ButtonIcon.FONT_RobotoMedium_16);
            button.setIcon(ScreenBase.buttonIcon);
            button.setTextColor(ScreenBase.textColor);
            button.setEnabled(true);
            button.setScale((float) ScreenBase.buttonIcon.getScale());
            button.setSound("button_click2");
            button.setHover("button_hover1");
        }
        this.screenButtons.clear();
        this.screenButtons.add(new TradesPage());
        this.screenButtons.add(new LotsPage());
        this.screenButtons.add(new MailPage(this.fpdaBase));
        for (ScreenPage page : this.screenButtons) {
            page.init();
        }

        // Only the page that opens first asks the server for its first page of data.
        if (this.activeSlot == 0) {
            // Precedence on the trades page: filter mode first, then a search text, then a named
            // filter, and only then the plain list. activeSlot + 1 is always 1 here.
            if (!AuctionFilter.filterMode) {
                if (!AuctionFilter.search.isEmpty()) {
                    NetworkChannel.wrapper.sendToServer(new PacketFilter(AuctionFilter.search, 1));
                } else {
                    if (!AuctionFilter.filter.equals("filter_all")) {
                        NetworkChannel.wrapper.sendToServer(new PacketFilterAll(FilterRegistry.filters.get(AuctionFilter.filter), 1));
                    } else {
                        NetworkChannel.wrapper.sendToServer(new PacketPage(this.activeSlot + 1));
                    }
                }
            } else {
                NetworkChannel.wrapper.sendToServer(new PacketFilterMode(1));
            }
        }
        if (this.activeSlot == 1) {
            ((LotsPage) this.screenButtons.get(1)).itemList.reset();
            NetworkChannel.wrapper.sendToServer(new PacketLots(1));
        }
        if (this.activeSlot == 2) {
            ((MailPage) this.screenButtons.get(2)).getMailList().reset();
            NetworkChannel.wrapper.sendToServer(new PacketMail(1));
        }
        // Tells the server the screen is open. onHide and onClose send the matching false.
        NetworkChannel.wrapper.sendToServer(new PacketScreenState(true));
    }

    @Override
    public void drawScreen(int mouseX, int mouseY, float partialTicks) {
        this.screenButtons.get(this.activeSlot).drawScreen(mouseX, mouseY, partialTicks);
    }

    @Override
    public void drawBackground(int mouseX, int mouseY, float partialTicks) {

        // While a button block with a context exists, it replaces the whole auction view.
        if (buttonBlock == null || buttonBlock.getContext() == null) {
            ScreenRenderer.drawQuad(Dimens.sizeX(408.0F), Dimens.sizeY(101.0F), Dimens.sizeY(1104.0F), Dimens.sizeY(952.0F), 1.0F, 0.07058824F, 0.07058824F, 0.07058824F, false);
            ScreenRenderer.drawQuad(Dimens.sizeX(408.0F), Dimens.sizeY(172.0F), Dimens.sizeY(1104.0F), Dimens.sizeY(2.0F), 1.0F, Colors.divider.red, Colors.divider.green, Colors.divider.blue, false);
            for (TabButton button : this.buttons) {
                button.drawButton(this.buttonHost, mouseX, mouseY);
            }
            // Slide the selection underline towards the active tab
            if (this.panelX > this.panelWidth) {
                // The step is a quarter of the remaining gap, signed toward the target, so both
                // branches pass the same value. For example, at unscaled values, going from 432
                // toward 549 gives a step of 29.25.
                this.panelWidth = AnimationUtil.approach(this.panelWidth, this.panelX, (this.panelX - this.panelWidth) / 4.0F);
            } else {
                this.panelWidth = AnimationUtil.approach(this.panelWidth, this.panelX, -(this.panelWidth - this.panelX) / 4.0F);
            }
            if (this.panelY > this.panelHeight) {
                this.panelHeight = AnimationUtil.approach(this.panelHeight, this.panelY, (this.panelY - this.panelHeight) / 4.0F);
            } else {
                this.panelHeight = AnimationUtil.approach(this.panelHeight, this.panelY, -(this.panelHeight - this.panelY) / 4.0F);
            }
            TextureManager.bindTexture("button_selected", BlendMode.normal);

            // panelWidth is drawn as the x of the underline and panelHeight as its width.
            ScreenRenderer.drawRect((double) this.panelWidth, (double) Dimens.sizeY(172.0F), (double) this.panelHeight, (double) Dimens.sizeY(3.0F), 1.0F, 1.0F, 1.0F, 1.0F);
            this.screenButtons.get(this.activeSlot).drawBackground(mouseX, mouseY, partialTicks);
            if (screenTabs.isActive()) {
                screenTabs.draw();
            }
        } else {
            buttonBlock.drawBackground(mouseX, mouseY, 0);
        }
    }

    @Override
    public void mouseDragged(int mouseX, int mouseY, float partialTicks) {
        this.screenButtons.get(this.activeSlot).mouseDragged(mouseX, mouseY, partialTicks);
    }

    @Override
    public void actionPerformed(TabButton button) {
        this.screenButtons.get(this.activeSlot).actionPerformed(button);
    }

    @Override
    public void mouseClicked(int mouseX, int mouseY, int mouseButton) {
        // Clicks are ignored while screenTabs is active, which a tab switch turns on.
        if (screenTabs.isActive()) {
            return;
        }
        if (buttonBlock != null && buttonBlock.getContext() != null) {
            buttonBlock.mouseClicked(mouseX, mouseY);
        }

        // The active page still gets the click, even when a button block has also handled it.
        this.screenButtons.get(this.activeSlot).mouseClicked(mouseX, mouseY, mouseButton);

        // These casts rely on the fixed page order set up in init.
        TradesPage tradesPage = (TradesPage) screenButtons.get(0);
        LotsPage lotsPage = (LotsPage) screenButtons.get(1);
        MailPage mailPage = (MailPage) screenButtons.get(2);

        // Tabs can only be switched while no page has a dialog open
        if (!tradesPage.dialog.window.isOpen() && !lotsPage.dialog.window.isOpen() && !mailPage.getMailDialog().isVisible()) {
            for (TabButton button : buttons) {
                if (!(button instanceof ScreenButton)) continue;
                ScreenButton tab = (ScreenButton) button;

                if (tab.isInside(mouseX, mouseY)) {
                    // The previous tab is deactivated before the clicked one is activated, so a
                    // click on the current tab leaves it active.
                    ScreenButton previous = (ScreenButton) this.buttons.get(this.activeSlot);
                    previous.setActive(false);
                    tab.setActive(true);
                    this.panelX = tab.getX();
                    this.panelY = tab.getWidth();

                    // Only a real switch clears the new page's list and requests page 1. Clicking
                    // the current tab just resets the underline target and stops the loop.
                    if (this.activeSlot != tab.getIndex()) {
                        this.activeSlot = tab.getIndex();
                        if (this.activeSlot == 0) {
                            tradesPage.itemList.reset();
                            if (!AuctionFilter.filterMode) {
                                NetworkChannel.wrapper.sendToServer(new PacketPage(1));
                            } else {
                                NetworkChannel.wrapper.sendToServer(new PacketFilterMode(1));
                            }
                        }
                        if (this.activeSlot == 1) {
                            lotsPage.itemList.reset();
                            NetworkChannel.wrapper.sendToServer(new PacketLots(1));
                        }
                        if (this.activeSlot == 2) {
                            mailPage.getMailList().reset();
                            NetworkChannel.wrapper.sendToServer(new PacketMail(1));
                        }
                        screenTabs.setActive(true);
                        continue;
                    }
                    break;
                }
            }
        }
    }

    @Override
    public void mouseReleased(int mouseX, int mouseY, int state, long timeSinceLastClick) {
        this.screenButtons.get(this.activeSlot).mouseReleased(mouseX, mouseY, state, timeSinceLastClick);
    }

    @Override
    public void mouseWheel(int mouseX, int mouseY, int delta) {
        this.screenButtons.get(this.activeSlot).mouseWheel(mouseX, mouseY, delta);
    }

    @Override
    public void onUpdate() {
        this.screenButtons.get(this.activeSlot).onUpdate();
    }

    @Override
    public void keyTyped(char typedChar, int keyCode) {
        this.screenButtons.get(this.activeSlot).keyTyped(typedChar, keyCode);
    }

    @Override
    public void onActivate() {
        this.screenButtons.get(this.activeSlot).onActivate();
        screenTabs.reset();
    }

    @Override
    public void onHide() {
        // Cleared so the next opening draws the auction view rather than the old block.
        buttonBlock = null;
        this.screenButtons.get(this.activeSlot).onHide();
        NetworkChannel.wrapper.sendToServer(new PacketScreenState(false));
    }

    @Override
    public void onClose() {
        buttonBlock = null;
        this.screenButtons.get(this.activeSlot).onClose();
        NetworkChannel.wrapper.sendToServer(new PacketScreenState(false));
    }

    @Override
    public void handleEvent(ScreenEvent event) {

    }
}
