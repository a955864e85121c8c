/*
 * Shows a donation shop screen with a row of category tabs, an animated bar under the selected
 * tab, a balance readout with a top-up button, and a modal deposit dialog. initGui builds the
 * tabs, the button and the dialog, and picks the page for the static selectedTab; the constructor
 * calls it once. Each frame drawScreen paints the chrome, then the current page, then the dialog
 * on top. Input is hit-tested on the screen and then passed to the page. The static
 * ModalState.open flag and the static dialog are shared with other code: the flag decides whether
 * clicks reach the tabs or the dialog and whether the tabs are shown.
 */
package gui;

import java.util.ArrayList;
import java.util.List;

import lombok.Getter;

import org.lwjglx.input.Keyboard;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.Minecraft;
import fgm.ButtonIcon;
import fgm.TextureManager;

public class DonateScreen extends GuiScreen implements DonatePage {
    /**
     * Horizontal offset set in drawScreen from the width of the balance text; initActionButtons
     * subtracts it so the button sits left of the balance. It is 0 until the first frame is drawn.
     */
    private float rightInset = 0;
    /**
     * Client instance passed to every page and used for sounds and screen switching.
     */
    Minecraft parent;
    private List<TabButton> tabs = new ArrayList<>();
    private List<Button> actionButtons = new ArrayList<>();
    /**
     * Content page for the selected tab; every input event is forwarded to it, so it must be
     * non-null once initGui has run.
     */
    @Getter
    private DonatePage page;
    /**
     * Static, so the dialog outlives a single screen instance until onGuiClosed sets it to null.
     */
    public static DepositDialog depositDialog;
    /**
     * Static, so a reopened screen comes back on the last chosen tab; index 3 is the tab built
     * fourth.
     */
    static int selectedTab = 3; //selected tab

    private ListPanel listPanel;
    /**
     * The target fields are copied each frame from the tab that is not selectable; the selector
     * fields trail them and start at 0, so the bar grows in from the left edge with no width.
     */
    float selectorX, targetX, targetY, targetWidth, targetHeight, selectorWidth;

    public DonateScreen(Minecraft parent) {
        this.parent = parent;
        initGui();
    }

    @Override
    public void initGui() {
        // initGui may run again on the same instance, so every collection below is cleared before
        // it is rebuilt.
        listPanel = ListPanel.create(0);

        tabs.clear();
        tabs.add(new TabButton(tabs.size(), "Кейсы", (int) Dimens.scaleX(432), (int) Dimens.scaleY(192), (int) Dimens.scaleY(117), (int) Dimens.scaleY(48)));
        tabs.get(tabs.size() - 1).setEnabled(true);
        tabs.get(tabs.size() - 1).setSelectable(true);
        tabs.get(tabs.size() - 1).setFont(ButtonIcon.FONT_RobotoMedium_16);
        tabs.add(new TabButton(tabs.size(), "Наборы", (int) Dimens.scaleX(551), (int) Dimens.scaleY(192), (int) Dimens.scaleY(117), (int) Dimens.scaleY(48)));
        tabs.get(tabs.size() - 1).setEnabled(true);
        tabs.get(tabs.size() - 1).setSelectable(true);
        tabs.get(tabs.size() - 1).setFont(ButtonIcon.FONT_RobotoMedium_16);
        tabs.add(new TabButton(tabs.size(), "Оружие", (int) Dimens.scaleX(670), (int) Dimens.scaleY(192), (int) Dimens.scaleY(117), (int) Dimens.scaleY(48)));
        tabs.get(tabs.size() - 1).setEnabled(true);
        tabs.get(tabs.size() - 1).setSelectable(true);
        tabs.get(tabs.size() - 1).setFont(ButtonIcon.FONT_RobotoMedium_16);
        tabs.add(new TabButton(tabs.size(), "Броня", (int) Dimens.scaleX(789), (int) Dimens.scaleY(192), (int) Dimens.scaleY(117), (int) Dimens.scaleY(48)));
        tabs.get(tabs.size() - 1).setEnabled(true);
        tabs.get(tabs.size() - 1).setSelectable(true);
        tabs.get(tabs.size() - 1).setFont(ButtonIcon.FONT_RobotoMedium_16);
        tabs.add(new TabButton(tabs.size(), "Контейнеры", (int) Dimens.scaleX(908), (int) Dimens.scaleY(192), (int) Dimens.scaleY(117), (int) Dimens.scaleY(48)));
        tabs.get(tabs.size() - 1).setEnabled(true);
        tabs.get(tabs.size() - 1).setSelectable(true);
        tabs.get(tabs.size() - 1).setFont(ButtonIcon.FONT_RobotoMedium_16);
        tabs.add(new TabButton(tabs.size(), "Разное", (int) Dimens.scaleX(1027), (int) Dimens.scaleY(192), (int) Dimens.scaleY(117), (int) Dimens.scaleY(48)));
        tabs.get(tabs.size() - 1).setEnabled(true);
        tabs.get(tabs.size() - 1).setSelectable(true);
        tabs.get(tabs.size() - 1).setFont(ButtonIcon.FONT_RobotoMedium_16);

        // size each tab to its label and lay them out left to right
        for (int i = 0; i < tabs.size(); i++)  {
            // Width is twice the scaled label width. The x positions given to the constructors are
            // replaced for every tab after the first: with tab 0 at x = A and width 100, tab 1
            // starts at A + 100 + scaleY(16).
            tabs.get(i).setWidth(((int) Dimens.scaleY(ButtonIcon.FONT_RobotoMedium_16.getFontContainer().getStringWidth(tabs.get(i).getLabel())) * 2));

            if (i > 0)
                tabs.get(i).setX((int) (tabs.get(i - 1).getX() + tabs.get(i - 1).getWidth() + Dimens.scaleY(16)));
        }

        // The single non-selectable tab marks the current one; drawScreen looks for it to place
        // the bar, and clicks on it do nothing.
        tabs.get(selectedTab).setSelectable(false);

        if (depositDialog == null) {
            // A new dialog starts hidden; only the top-up button activates it.
            depositDialog = new DepositDialog();

            depositDialog.setActive(false);
        }

        // Texts are set and init runs on every initGui, including when the static dialog is
        // reused.
        depositDialog.setMainText("Пополнение SZ валюты");
        depositDialog.setSecondText("Команда Aurora благодарит вас за поддержку");

        depositDialog.init();
        // Opening the donation page also clears ModalState.open. That flag marks the
        // dialog as open, so the tabs come back and clicks reach the screen again.
        depositDialog.setFirstButtonAction(() -> {
            BrowserUtil.openUrl("https://donate.example/");
            ModalState.open = false;
            depositDialog.setActive(false);
        });

        initActionButtons();

        // The cases follow the 0–5 order in which the tabs were added above.
        switch (selectedTab) {
            case 0:
                page = new CasesPage(parent);
                break;
            case 1:
                page = new SetsPage(parent);
                break;
            case 2:
                page = new CategoryPage(parent, ItemModule.weapons, "Оружие");
                break;
            case 3:
                page = new CategoryPage(parent, ItemModule.armor, "Броня");
                break;
            case 4:
                page = new CategoryPage(parent, ItemModule.counter, "Контейнеры");
                break;
            case 5:
                page = new CategoryPage(parent, ItemModule.misc, "Разное");
                break;
        }
    }

    public void initActionButtons() {
        actionButtons.clear();
        // Rebuilt on every updateScreen, so its x follows the latest rightInset: a rightInset of
        // 80 places it at scaleX(1810) - 80.
        Button button = new Button(0, "Пополнить", (int) (Dimens.scaleX(1810) - rightInset), (int) Dimens.scaleY(60), (int) Dimens.scaleY(100), (int) Dimens.scaleY(24), ButtonIcon.FONT_Roboto16, Colors.DEFAULT);
        actionButtons.add(button);
    }

    public void setTabsVisible(boolean visible)
    {
        // Driven by ModalState.open in updateScreen, so the tabs are hidden while the dialog is
        // up.
        for(TabButton tab : tabs)
            tab.setVisible(visible);
    }

    @Override
    public void drawScreen(int mouseX, int mouseY, float ticks) {
        // Draw order sets the layering: full-screen background, panel, divider, close hint,
        // balance, tabs, bar, button, page, and the dialog last so it covers everything.
        TextureManager.bindTexture("donate_body_bg", GuiTextures.BODY_BG);

        Drawer.drawQuad(0.0D, 0.0D, Minecraft.getMinecraft().displayWidth, Minecraft.getMinecraft().displayHeight, 1.f, 1f, 1f, 1f);
        listPanel.drawMouse(mouseX, mouseY);
        TextureManager.bindTexture("donate_bg", GuiTextures.DONATE_BG);
        Drawer.drawQuad(Dimens.scaleX(408), Dimens.scaleY(168), Dimens.scaleY(1104), Dimens.scaleY(744), 1.f, 1f, 1f, 1f);

        TextureManager.bindTexture("donate_line", GuiTextures.DONATE_LINE);
        Drawer.drawQuad(Dimens.scaleX(432), Dimens.scaleY(240), Dimens.scaleY(1056), Dimens.scaleY(2), 1.f, 1f, 1f, 1f);

        TextureManager.bindTexture("donate_tab", GuiTextures.DONATE_TAB);
        Drawer.drawQuad(Dimens.scaleX(1716), Dimens.scaleY(994), Dimens.scaleY(59), Dimens.scaleY(30), 1.f, 1f, 1f, 1f);

        Drawer.drawString(ButtonIcon.FONT_RobotoMedium_16.getFontContainer(), "Tab", Dimens.scaleX(1730), Dimens.scaleY(999), Dimens.scaleY(2), Colors.DEFAULT.getRGB());
        Drawer.drawString(ButtonIcon.FONT_RobotoMedium_16.getFontContainer(), "— Закрыть", Dimens.scaleX(1782), Dimens.scaleY(999), Dimens.scaleY(2), Colors.DEFAULT.getRGB());

        // The button text and the balance are measured together, so a longer balance pushes the
        // balance, its icon and the button further left.
        String s = actionButtons.get(0).getText() + ItemModule.balance;

        rightInset = Dimens.scaleY(ButtonIcon.FONT_RobotoMedium_16.getFontContainer().getStringWidth(s)) * 2.0F;

        // The balance number and the icon 30 scaled units before it share the same rightInset.
        Drawer.drawString(ButtonIcon.FONT_RobotoMedium_16.getFontContainer(), String.valueOf(ItemModule.balance), Dimens.scaleX(1943) - rightInset, Dimens.scaleY(60), Dimens.scaleY(2), Colors.DEFAULT.getRGB());

        TextureManager.bindTexture("donate_icon_sz", fgm.GuiTextures.DONATE_ICON_SZ);
        Drawer.drawQuad(Dimens.scaleX(1913) - rightInset, Dimens.scaleY(59), Dimens.scaleY(20), Dimens.scaleY(20), 1.f, 1f, 1f, 1f);

        // Tabs are drawn first so their geometry is current before the bar reads it.
        tabs.forEach(tab -> {
            tab.drawButton(parent, mouseX, mouseY);

            if (!tab.isSelectable()) {
                targetX = tab.getX();
                targetY = tab.getY();
                targetWidth = tab.getWidth();
                targetHeight = tab.getHeight();
            }
        });

        // ease the selection bar towards the selected tab
        if (targetX > selectorX) {
            // The step passed is a quarter of the remaining gap, signed toward the target: from
            // selectorX 0 toward 400 the step is 100, then 75 from 100, so the bar slows as it
            // closes in.
            selectorX = AnimationUtil.approach(selectorX, targetX, (targetX - selectorX) / 4);
        }
        else
            selectorX = AnimationUtil.approach(selectorX, targetX, -((selectorX - targetX) / 4));

        // The width eases the same way, so the bar stretches or shrinks to the new tab's label
        // width.
        if (targetWidth > selectorWidth)
        {
            selectorWidth = AnimationUtil.approach(selectorWidth, targetWidth, (targetWidth - selectorWidth) / 4);
        }
        else
            selectorWidth = AnimationUtil.approach(selectorWidth, targetWidth, -((selectorWidth - targetWidth) / 4));

        TextureManager.bindTexture("button_selected", fgm.GuiTextures.BUTTONS_OB_SELECTED);
        Drawer.drawQuad(selectorX, targetY + targetHeight, selectorWidth, Dimens.scaleY(3), 1.f, 1f, 1f, 1f);

        // Only one action button is ever built, so index 0 is the top-up button.
        actionButtons.get(0).drawButton(parent, mouseX, mouseY);
        page.drawScreen(mouseX, mouseY, ticks);

        // The dialog draws even when inactive; it is expected to skip its own drawing while
        // hidden.
        if (depositDialog != null)
            depositDialog.render(mouseX, mouseY, ticks);
    }

    @Override
    public void actionPerformed(GuiButton button) { }

    @Override
    public void mouseClicked(int mouseX, int mouseY, int mouseType) {
        // While the dialog is open, clicks go only to the dialog, and tabs and the top-up button
        // ignore them.
        if (!ModalState.open) {
            listPanel.mouseClicked(mouseX, mouseY);

            // Only button 0, the primary mouse button, switches tabs or opens the dialog.
            if (mouseType == 0) {
               for (Button i : actionButtons) {
                    if (i.isMouseOver(mouseX, mouseY)) {
                        // Plays the press sound through the client's sound handler.
                        i.func_146113_a(parent.getSoundHandler());
                        // Setting the flag routes later clicks to the dialog and hides the tabs on
                        // the next updateScreen.
                        ModalState.open = true;
                        depositDialog.setActive(true);
                    }
               }

                for (TabButton tab : tabs) {
                    if (tab.isMouseOver(mouseX, mouseY)) {
                        // selectedTab is updated even for the current tab, but the branches below
                        // rebuild the page only when the clicked tab was still selectable.
                        selectedTab = tab.getIndex();
                        tab.func_146113_a(parent.getSoundHandler());

                        // Each branch builds the page for its tab, makes every other tab
                        // selectable and locks this one, so exactly one tab stays non-selectable.
                        if (tab.getIndex() == 0 && tab.isSelectable()) {
                            page = new CasesPage(parent);
                            tabs.get(1).setSelectable(true);
                            tabs.get(2).setSelectable(true);
                            tabs.get(3).setSelectable(true);
                            tabs.get(4).setSelectable(true);
                            tabs.get(5).setSelectable(true);
                            tab.setSelectable(false);
                        }

                        if (tab.getIndex() == 1 && tab.isSelectable()) {
                            page = new SetsPage(parent);
                            tabs.get(0).setSelectable(true);
                            tabs.get(2).setSelectable(true);
                            tabs.get(3).setSelectable(true);
                            tabs.get(4).setSelectable(true);
                            tabs.get(5).setSelectable(true);
                            tab.setSelectable(false);
                        }

                        if (tab.getIndex() == 2 && tab.isSelectable()) {
                            page = new CategoryPage(parent, ItemModule.weapons, "Оружие");
                            tabs.get(0).setSelectable(true);
                            tabs.get(1).setSelectable(true);
                            tabs.get(3).setSelectable(true);
                            tabs.get(4).setSelectable(true);
                            tabs.get(5).setSelectable(true);
                            tab.setSelectable(false);
                        }

                        if (tab.getIndex() == 3 && tab.isSelectable()) {
                            page = new CategoryPage(parent, ItemModule.armor, "Броня");
                            tabs.get(0).setSelectable(true);
                            tabs.get(1).setSelectable(true);
                            tabs.get(2).setSelectable(true);
                            tabs.get(4).setSelectable(true);
                            tabs.get(5).setSelectable(true);
                            tab.setSelectable(false);
                        }

                        if (tab.getIndex() == 4 && tab.isSelectable()) {
                            page = new CategoryPage(parent, ItemModule.counter, "Контейнеры");
                            tabs.get(0).setSelectable(true);
                            tabs.get(1).setSelectable(true);
                            tabs.get(2).setSelectable(true);
                            tabs.get(3).setSelectable(true);
                            tabs.get(5).setSelectable(true);
                            tab.setSelectable(false);
                        }

                        if (tab.getIndex() == 5 && tab.isSelectable()) {
                            page = new CategoryPage(parent, ItemModule.misc, "Разное");
                            tabs.get(0).setSelectable(true);
                            tabs.get(1).setSelectable(true);
                            tabs.get(2).setSelectable(true);
                            tabs.get(3).setSelectable(true);
                            tabs.get(4).setSelectable(true);
                            tab.setSelectable(false);
                        }
                    }
                }
            }
        } else
            depositDialog.mouseClicked(mouseX, mouseY, mouseType);

        // The page gets every click, whether the dialog was open or not.
        page.mouseClicked(mouseX, mouseY, mouseType);
    }

    @Override
    public void handleMouseInput() {
        // The base class dispatches the screen's own mouse events before the page handles the raw
        // input.
        super.handleMouseInput();
        page.handleMouseInput();
    }

    @Override
    public void mouseMovedOrUp(int mouseX, int mouseY, int which) {
        // Release and move events go straight to the page; the tabs only react to presses.
        page.mouseMovedOrUp(mouseX, mouseY, which);
    }

    @Override
    public void mouseClickMove(int mouseX, int mouseY, int lastButtonClicked, long timeSinceMouseClick) {
        // Drag events also go only to the page.
        page.mouseClickMove(mouseX, mouseY, lastButtonClicked, timeSinceMouseClick);
    }

    @Override
    public void keyTyped(char character, int key) {
        // While the dialog is active, every key is swallowed, including Tab and keys meant for the
        // page.
        if (depositDialog != null && depositDialog.isActive())
            return;

        // The live key state is checked instead of the key argument, so Tab being held while any
        // key is typed also switches to ButtonListScreen.
        if (Keyboard.isKeyDown(Keyboard.KEY_TAB))
            parent.displayGuiScreen(new ButtonListScreen());

        page.keyTyped(character, key);
    }

    @Override
    public void updateScreen() {
        // Reapplied every tick, along with the button rebuild, so text and layout follow later
        // changes such as a new balance width.
        depositDialog.setButtonsText("Пополнить");

        initActionButtons();

        // Tab visibility follows the shared flag, so closing the dialog from its own action brings
        // the tabs back on the next tick.
        if (!ModalState.open)
            setTabsVisible(true);
        else
            setTabsVisible(false);

        page.updateScreen();
    }

    @Override
    public void onGuiClosed() {
        // The page closes first. The static dialog and flag are then cleared so the next
        // DonateScreen starts with a fresh, hidden dialog; selectedTab is left as it is.
        page.onGuiClosed();
        depositDialog = null;
        ModalState.open = false;
        super.onGuiClosed();
    }
}
