package gui;

import java.util.ArrayList;
import java.util.List;

import lombok.Getter;

import org.lwjglx.input.Keyboard;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import fgm.ButtonIcon;
import net.minecraft.client.gui.GuiButton;
import fgm.TextureManager;
import fgm.ModalButton;

public class CasesPage extends GuiScreen implements ClickListener {

    Minecraft parentScreen;

    private int savedState;

    private ScrollPanel listPanel;
    private ScrollPanel itemsPanel;
    private ScrollPanel descriptionPanel;

    /**
     * Static, so the selection survives closing and reopening the screen. -1 means no product is
     * selected, and lookups into ItemModule.cases use this value as an index.
     */
    @Getter
    private static int selectedIndex = 0;
    private boolean resultsFound = false;
    private boolean needsRebuild = true;
    private boolean hoveringItems = true;
    private List<HoverButton> hoverButtons = new ArrayList<>();
    private List<ModalButton> modalButtons = new ArrayList<>();
    private List<HoverButton> displayEntries = new ArrayList<>();
    SearchField searchField;
    public static InfoDialog infoDialog;
    public static ItemPreviewPopup itemPreview;
    public static ConfirmDialog confirmDialog;
    /**
     * Set while a buy request is in flight. It stops the confirm dialog from reopening and drives
     * its loading display.
     */
    private boolean purchasePending = false;

    public CasesPage(Minecraft parent) {
        this.parentScreen = parent;
        initGui();
    }

    @Override
    public void initGui() {
        savedState = parentScreen.displayHeight;

        searchField = new SearchField(ButtonIcon.FONT_RobotoMedium_16,
                Dimens.dpX(432.0F), Dimens.dp(264.0F), Dimens.dp(355.0F), Dimens.dp(48.0F), Dimens.dp(2.0F));
        searchField.setText("");
        searchField.setFocused(false);
        searchField.setEnabled(true);
        searchField.setMaxLength(50);
        searchField.setDrawBackground(false);
        searchField.setEditable(true);
        searchField.setVisible(true);
        searchField.setPlaceholder("Поиск");
        searchField.setPaddingX(16);
        searchField.setPaddingY(16);
        searchField.setScrollable(true);
        // The dialogs are static and created once, but their texts and actions are set again on
        // every initGui, so the lambdas act on the current screen instance.
        if (infoDialog == null) {
            infoDialog = new InfoDialog();
            infoDialog.setVisible(false);
        }
        infoDialog.setTitle("Упс, недостаточно SZ валюты");
        infoDialog.setMessage("Пополните свой баланс, взамен на уникальные вещи");
        infoDialog.init();
        infoDialog.setOnConfirm(() -> {
            BrowserUtil.openUrl("https://shop.example/");
            ModalState.open = false;
            infoDialog.setVisible(false);
            setAllVisible(true);
        });

        if (confirmDialog == null) {
            confirmDialog = new ConfirmDialog();
            confirmDialog.setVisible(false);
        }
        confirmDialog.setConfirmText("Купить");
        confirmDialog.setCancelText("Отмена");
        confirmDialog.setMessage("Вы точно хотите купить данный предмет?");
        // Buttons are styled after init(). Index 0 is buy and index 1 is cancel, the same indices
        // passed to setAction below.
        confirmDialog.init();

        confirmDialog.getButtons().get(0).setScale(1.05F);
        confirmDialog.getButtons().get(0).setColor(Colors.ACCENT);
        confirmDialog.getButtons().get(0).setHoverColor(Colors.ACCENT_HOVER);
        confirmDialog.getButtons().get(1).setColor(Colors.NEUTRAL);
        confirmDialog.getButtons().get(1).setHoverColor(Colors.NEUTRAL.withAlpha(30));

        // cancel
        confirmDialog.setAction(() -> {
            // Cancel closes the dialog and clears the pending flag, so another purchase can start.
            ModalState.open = false;
            confirmDialog.setVisible(false);
            purchasePending = false;
            confirmDialog.setLoading(purchasePending);
        }, 1);

        // confirm purchase
        confirmDialog.setAction(() -> {
            // purchasePending is cleared only by cancel or by the open button when the balance is
            // short. Closing the preview or the screen clears just the loading display.
            purchasePending = true;
            confirmDialog.setLoading(purchasePending);
            // The server is told the product by name, taken from the current selection.
            NetworkChannel.channel.sendToServer(new PacketBuy(ItemModule.cases.get(selectedIndex).getName()));
        }, 0);

        descriptionPanel = new ScrollPanel();
        descriptionPanel.setActive(false);
        descriptionPanel.setX(855.0F);
        descriptionPanel.setY(386.0F);
        descriptionPanel.setWidth(609.0F);
        descriptionPanel.setHeight(418.0F);
        descriptionPanel.setViewHeight(402.0F);

        itemsPanel = new ScrollPanel();
        itemsPanel.setActive(false);
        itemsPanel.setX(855.0F);
        itemsPanel.setY(432.0F);
        itemsPanel.setWidth(611.0F);
        itemsPanel.setHeight(307.0F);
        itemsPanel.setViewHeight(244.0F);

        listPanel = new ScrollPanel();
        listPanel.setActive(false);
        listPanel.setX(432.0F);
        listPanel.setY(328.0F);
        listPanel.setWidth(355.0F);
        listPanel.setHeight(572.0F);

        // Seven rows of 80 units fill the 560-unit list area, so scrolling is set up only from
        // eight products on. Content height is 80 per product, e.g. 10 products give 800. The
        // count is of all products, not filtered ones.
        if (ItemModule.cases.size() > 7) {
            listPanel.setScrollbarX(803.0F);
            listPanel.setScrollbarY(318.0F);
            listPanel.setScrollbarHeight(572.0F);
            listPanel.setViewHeight(572.0F);
            listPanel.setContentHeight(ItemModule.cases.size() * 80);
        }

        if (ItemModule.cases.isEmpty()) selectedIndex = -1;

        // Because needsRebuild starts true, this builds the grid and open button for the stored
        // selection before the first draw.
        updateScreen();

        rebuildList();
        // A preview is created when a product is selected and no preview exists, or when the
        // existing one is hidden. A visible one is kept and only laid out again.
        if (selectedIndex != -1 && itemPreview != null && !itemPreview.isVisible()) {
            openPreview(0, selectedIndex);
        } else if (selectedIndex != -1 && itemPreview == null) {
            openPreview(0, selectedIndex);
        }
        if (itemPreview != null && itemPreview.isVisible()) {
            itemPreview.relayout();
        }

        setAllVisible(true);
    }

    /**
     * Builds a fresh, hidden preview each time. Its close handler clears the buy spinner and shows
     * the buttons hidden while it was open.
     */
    public void openPreview(int page, int productIndex) {
        infoDialog.setButtonText("Пополнить");
        itemPreview = new ItemPreviewPopup();
        itemPreview.setVisible(false);
        itemPreview.setProductIndex(productIndex);
        itemPreview.setPage(page);
        itemPreview.init();
        itemPreview.setOnClose(() -> {
            confirmDialog.setLoading(false);
            ModalState.open = false;
            itemPreview.setVisible(false);
            setAllVisible(true);
        });
    }

    @Override
    public void drawScreen(int mouseX, int mouseY, float ticks) {
        TextureManager.bindTexture("donate_search", GuiTextures.DONATE_SEARCH);
        Drawer.drawQuad(Dimens.dpX(432.0F),
                Dimens.dp(264.0F), Dimens.dp(355.0F), Dimens.dp(48.0F), 1.0F, 1.0F, 1.0F, 1.0F);
        if (ItemModule.cases.size() > 7) {
            TextureManager.bindTexture("donate_scroll", GuiTextures.DONATE_SCROLL);
            Drawer.drawQuad(Dimens.dpX(803.0F), Dimens.dp(328.0F), Dimens.dp(4.0F), Dimens.dp(560.0F),
                    1.0F, 1.0F, 1.0F, 1.0F);
        }
        if (selectedIndex != -1) {
            Category product = ItemModule.cases.get(selectedIndex);
            Drawer.drawString(ButtonIcon.FONT_RobotoBold_24.getFontContainer(), product.getName(), Dimens.dpX(855.0F),
                    Dimens.dp(280.0F), Dimens.dp(2.0F), Colors.TEXT.getColor());
            Drawer.drawString(ButtonIcon.FONT_RobotoMedium_18.getFontContainer(), product.getSubtitle(), Dimens.dpX(855.0F),
                    Dimens.dp(312.0F), Dimens.dp(2.0F), Colors.TEXT_SECONDARY.getColor());
            TextureManager.bindTexture("donate_line", GuiTextures.DONATE_LINE);
            Drawer.drawQuad(Dimens.dpX(855.0F), Dimens.dp(360.0F),
                    Dimens.dp(609.0F), Dimens.dp(2.0F), 1.0F, 1.0F, 1.0F, 1.0F);
            // The description replaces the item grid only while Left Shift is held and the cursor
            // was off the grid on the last item-view frame. hoveringItems is updated only in the
            // item branch, so it stays false for as long as Shift is held and the description
            // shows.
            if (Keyboard.isKeyDown(Keyboard.KEY_LSHIFT) && !hoveringItems) {
                int descriptionHeight = 0;
                for (String line : Drawer.wrap(product.getDescription(), 70)) {
                    descriptionHeight += 24;
                }
                // Each wrapped line takes 24 units, so the scrollbar appears from 18 lines on,
                // since 17 × 24 = 408 still fits.
                if (descriptionHeight > 408) {
                    TextureManager.bindTexture("donate_scroll", GuiTextures.DONATE_SCROLL);
                    Drawer.drawQuad(Dimens.dpX(1486.0F), Dimens.dp(384.0F),
                            Dimens.dp(4.0F), Dimens.dp(402.0F), 1.0F, 1.0F, 1.0F, 1.0F);
                }
                int lineOffset = 0;
                descriptionPanel.beginScissor();
                for (String line : Drawer.wrap(product.getDescription(), 70)) {
                    Drawer.drawString(ButtonIcon.FONT_RobotoMedium_16.getFontContainer(), line,
                            Dimens.dpX(855.0F), Dimens.dp(384 + lineOffset - descriptionPanel.getScrollOffset()),
                            Dimens.dp(2.0F),
                            Colors.TEXT.getColor());
                    lineOffset += 24;
                }
                descriptionPanel.endScissor();
                // With no overflow the scrollbar is collapsed to zero size at the origin.
                if (lineOffset > 408) {
                    descriptionPanel.setScrollbarX(1486.0F);
                    descriptionPanel.setScrollbarY(362.0F);
                    descriptionPanel.setScrollbarHeight(402.0F);
                } else {
                    descriptionPanel.setScrollbarX(0.0F);
                    descriptionPanel.setScrollbarY(0.0F);
                    descriptionPanel.setScrollbarHeight(0.0F);
                }
                descriptionPanel.setContentHeight(lineOffset);
            } else {
                // Leaving the description resets its scroll, so it opens at the top the next time
                // Shift is held.
                descriptionPanel.setScroll(0.0F);
                descriptionPanel.setTargetScroll(0.0F);
                Drawer.drawString(ButtonIcon.FONT_RobotoMedium_16.getFontContainer(),
                        "Содержимое:", Dimens.dpX(855.0F), Dimens.dp(386.0F),
                        Dimens.dp(2.0F), Colors.TEXT.getColor());
                TextureManager.bindTexture("donate_key", GuiTextures.DONATE_KEY);
                Drawer.drawQuad(Dimens.dpX(855.0F), Dimens.dp(805.0F), Dimens.dp(48.0F), Dimens.dp(20.0F),
                        1.0F, 1.0F, 1.0F, 1.0F);
                Drawer.drawString(ButtonIcon.FONT_RobotoMedium_14.getFontContainer(), "SHIFT",
                        Dimens.dpX(860.0F), Dimens.dp(804.0F),
                        Dimens.dp(2.0F),
                        Colors.TEXT.getColor());
                Drawer.drawString(ButtonIcon.FONT_RobotoMedium_14.getFontContainer(), "— Описание",
                        Dimens.dpX(906.0F), Dimens.dp(804.0F),
                        Dimens.dp(2.0F),
                        Colors.TEXT.getColor());
                // Three rows of six, 18 items, fit the grid. The track is drawn only beyond that,
                // matching the check in updateScreen.
                if (ItemModule.cases.get(selectedIndex).getItems().size() > 18) {
                    TextureManager.bindTexture("donate_scroll", GuiTextures.DONATE_SCROLL);
                    Drawer.drawQuad(Dimens.dpX(1434.0F), Dimens.dp(432.0F),
                            Dimens.dp(4.0F), Dimens.dp(323.0F), 1.0F, 1.0F, 1.0F, 1.0F);
                }
                itemsPanel.beginScissor();
                for (ModalButton itemButton : modalButtons) {
                    if (itemButton.isPointInRect(mouseX, mouseY, itemButton.getX(), itemButton.getY(),
                            itemButton.getWidth(), itemButton.getHeight())) {
                        itemButton.setHoverTicks(itemButton.getHoverTicks() + 1);
                    } else {
                        itemButton.setHoverTicks(0);
                    }
                    itemButton.setScrollOffset(itemsPanel.getScrollOffset());
                    itemButton.drawButton(parentScreen, mouseX, mouseY);
                }
                itemsPanel.endScissor();
                // Index 0 is the single open button built in updateScreen for the selected
                // product.
                displayEntries.get(0).drawButton(parentScreen, mouseX, mouseY);
                if (Drawer.isHovered(mouseX, mouseY, Dimens.dpX(855.0F), Dimens.dp(432.0F),
                        Dimens.dp(611.0F), Dimens.dp(319.0F))) {
                    hoveringItems = true;
                    // Tooltips are skipped while a dialog is open.
                    if (!ModalState.open) {
                        for (ModalButton itemButton : modalButtons) {
                            ItemTooltip.draw(itemButton, mouseX, mouseY);
                        }
                    }
                } else {
                    hoveringItems = false;
                }
            }
        }
        listPanel.beginScissor();
        hoverButtons.forEach(button -> {
            button.setScrollOffset(listPanel.getScrollOffset());
            button.drawButton(parentScreen, mouseX, mouseY);
        });
        listPanel.endScissor();
        if (!resultsFound) {
            Drawer.drawString(ButtonIcon.FONT_RobotoMedium_16.getFontContainer(),
                    "Ничего не найдено", Dimens.dpX(535.0F), Dimens.dp(564.0F),
                    Dimens.dp(2.0F), Colors.TEXT_SECONDARY.getColor());
        }
        searchField.drawTextBox();
        infoDialog.draw(mouseX, mouseY, ticks);
        if (itemPreview != null) itemPreview.draw(mouseX, mouseY, ticks);
        confirmDialog.draw(mouseX, mouseY, ticks);
    }

    /**
     * Shows or hides the list, grid and open buttons together. Dialogs call it with false so the
     * buttons under them are hidden.
     */
    public void setAllVisible(boolean visible) {
        for (HoverButton listButton : hoverButtons) {
            listButton.setVisible(visible);
        }
        for (HoverButton openButton : displayEntries) {
            openButton.setVisible(visible);
        }
        for (ModalButton itemButton : modalButtons) {
            itemButton.setVisible(visible);
        }
    }

    @Override
    public void actionPerformed(GuiButton button) {
    }

    @Override
    public void mouseClicked(int mouseX, int mouseY, int mouseType) {
        // While a dialog is open, clicks go only to the dialogs, and the screen's own buttons and
        // panels ignore them.
        if (!ModalState.open) {
            if (mouseType == 0) {
                // List rows are tested only inside the visible list area, so rows scrolled outside
                // it cannot be clicked.
                if (Drawer.isHovered(mouseX, mouseY, Dimens.dpX(432.0F), Dimens.dp(328.0F),
                        Dimens.dp(355.0F), Dimens.dp(560.0F))) {
                    for (HoverButton listButton : hoverButtons) {
                        if (listButton.isMouseOver(mouseX, mouseY)) {
                            listButton.func_146113_a(parentScreen.getSoundHandler());
                            listButton.setSelected(true);
                            // needsRebuild makes the next updateScreen lay out the grid for the
                            // new selection. The buttons stay hidden until that tick shows them
                            // again.
                            needsRebuild = true;
                            selectedIndex = listButton.getIndex();
                            setAllVisible(false);
                        }
                    }
                }
                for (HoverButton openButton : displayEntries) {
                    if (openButton.isMouseOver(mouseX, mouseY)) {
                        openButton.func_146113_a(parentScreen.getSoundHandler());
                        // Enough balance opens the buy confirmation, unless a purchase is already
                        // pending. Otherwise the top-up dialog opens and the pending flag is
                        // reset.
                        if (ItemModule.balance >= ItemModule.cases.get(selectedIndex).getPrice()) {
                            if (!purchasePending) {
                                ModalState.open = true;
                                confirmDialog.setVisible(true);
                                setAllVisible(false);
                            }
                            // continue skips the top-up branch below.
                            continue;
                        }
                        purchasePending = false;
                        ModalState.open = true;
                        infoDialog.setVisible(true);
                        setAllVisible(false);
                    }
                }
                // Any left click outside a dialog resets the grid scroll to the top.
                itemsPanel.setScroll(0.0F);
                itemsPanel.setTargetScroll(0.0F);
            }
            listPanel.mouseClicked(mouseX, mouseY, mouseType);
            searchField.mouseClicked(mouseX, mouseY, mouseType);
            itemsPanel.mouseClicked(mouseX, mouseY, mouseType);
            descriptionPanel.mouseClicked(mouseX, mouseY, mouseType);
        } else {
            infoDialog.mouseClicked(mouseX, mouseY, mouseType);
            if (itemPreview != null) itemPreview.mouseClicked(mouseX, mouseY, mouseType);
            confirmDialog.mouseClicked(mouseX, mouseY, mouseType);
        }
    }

    @Override
    public void handleMouseInput() {
        // savedState is the parent state captured in initGui.
        listPanel.handleMouseInput(savedState);
        itemsPanel.handleMouseInput(savedState);
        descriptionPanel.handleMouseInput(savedState);
    }

    @Override
    public void mouseMovedOrUp(int mouseX, int mouseY, int which) {
        listPanel.mouseMovedOrUp(mouseX, mouseY, which);
        itemsPanel.mouseMovedOrUp(mouseX, mouseY, which);
        descriptionPanel.mouseMovedOrUp(mouseX, mouseY, which);
    }

    @Override
    public void mouseClickMove(int mouseX, int mouseY, int lastButtonClicked, long timeSinceMouseClick) {
        listPanel.mouseClickMove(mouseX, mouseY, lastButtonClicked, timeSinceMouseClick);
        itemsPanel.mouseClickMove(mouseX, mouseY, lastButtonClicked, timeSinceMouseClick);
        descriptionPanel.mouseClickMove(mouseX, mouseY, lastButtonClicked, timeSinceMouseClick);
    }

    @Override
    public void keyTyped(char character, int key) {
        // While a dialog is open, keys go only to the preview and never reach the search field.
        if (ModalState.open) {
            if (itemPreview != null) itemPreview.keyTyped(character, key);
            return;
        }
        if (searchField.canType(key)) {
            searchField.setFocused(true);
            searchField.keyTyped(character, key);
            // The list is rebuilt only when the text changed, not on every key.
            if (searchField.textChanged()) {
                rebuildList();
            }
        }
    }

    @Override
    public void updateScreen() {
        int offsetX = 0;
        int offsetY = 0;
        // Lay out the item grid of the selected product, six per row
        if (selectedIndex != -1 && needsRebuild) {
            modalButtons.clear();
            displayEntries.clear();
            // Each slot steps 92 units right. After every sixth slot x returns to 0 and the row
            // offset grows by 92, so the seventh item (slot 6) starts row two.
            for (int slot = 0; slot < ItemModule.cases.get(selectedIndex).getItems().size(); slot++) {
                ModalButton itemButton = new ModalButton(slot, "", (int) Dimens.dpX(882 + offsetX),
                        (int) Dimens.dp(432.0F), (int) Dimens.dp(76.0F), (int) Dimens.dp(76.0F));
                itemButton.setProductIndex(selectedIndex);
                itemButton.setVisible(true);
                itemButton.setItem(ItemModule.cases.get(selectedIndex).getItems().get(slot));
                itemButton.setStack(ItemModule.cases.get(selectedIndex).getItems().get(slot).getStack());
                offsetX += 92;
                itemButton.setOffsetY((float) offsetY);
                if ((slot + 1) % 6 == 0) {
                    offsetY += 92;
                    offsetX = 0;
                }
                modalButtons.add(itemButton);
            }
            // Over 18 items the grid scrolls. Content height is whole rows of 92, e.g. 20 items
            // give 4 rows, which is 368.
            if (ItemModule.cases.get(selectedIndex).getItems().size() > 18) {
                itemsPanel.setScrollbarX(1434.0F);
                itemsPanel.setScrollbarY(410.0F);
                itemsPanel.setScrollbarHeight(319.0F);
                if (ItemModule.cases.get(selectedIndex).getItems().size() % 6 == 0) {
                    itemsPanel.setContentHeight(ItemModule.cases.get(selectedIndex).getItems().size() / 6 * 92);
                } else {
                    itemsPanel.setContentHeight((ItemModule.cases.get(selectedIndex).getItems().size() / 6 + 1) * 92);
                }
            } else {
                itemsPanel.setScrollbarX(0.0F);
                itemsPanel.setScrollbarY(0.0F);
                itemsPanel.setScrollbarHeight(0.0F);
            }
            // Exactly one open button is built per rebuild, and drawScreen reads it as
            // displayEntries.get(0).
            HoverButton openButton = new HoverButton(0, "Открыть",
                    (int) Dimens.dpX(1270.0F), (int) Dimens.dp(791.0F),
                    (int) Dimens.dp(194.0F), (int) Dimens.dp(48.0F));
            openButton.setProduct(ItemModule.cases.get(selectedIndex));
            displayEntries.add(openButton);
            // Rebuilding the list here refreshes which row shows as selected.
            rebuildList();
            needsRebuild = false;
        }
        // Shows the buttons hidden by a list click again, unless a dialog is still open.
        if (!ModalState.open) setAllVisible(true);
        searchField.tick();
    }

    /**
     * The dialogs are static and outlive this screen, so closing hides them all and clears the
     * spinner.
     */
    @Override
    public void onGuiClosed() {
        if (infoDialog != null && infoDialog.isVisible()) infoDialog.setVisible(false);
        if (confirmDialog != null && confirmDialog.isVisible()) confirmDialog.setVisible(false);
        if (itemPreview != null && itemPreview.isVisible()) itemPreview.setVisible(false);
        infoDialog.setVisible(false);
        confirmDialog.setVisible(false);
        confirmDialog.setLoading(false);
        if (itemPreview != null) itemPreview.setVisible(false);
        ScreenState.closed = true;
    }

    // Rebuilds the product list from the current search text
    private void rebuildList() {
        hoverButtons.clear();
        int offsetY = 0;
        // Stays false when nothing matches, which makes drawScreen show the nothing-found text.
        resultsFound = false;
        for (int index = 0; index < ItemModule.cases.size(); index++) {
            Category product = ItemModule.cases.get(index);
            // Matching is a case-sensitive substring test on the product name. Each button keeps
            // the product's index in ItemModule.cases, not its position in the filtered list,
            // so a click selects the right product whatever the filter.
            if (product.getName().contains(searchField.getText())) {
                HoverButton listButton = new HoverButton(index, "", (int) Dimens.dpX(432.0F),
                        (int) Dimens.dp(328.0F), (int) Dimens.dp(355.0F), (int) Dimens.dp(64.0F));
                listButton.setOffsetY((float) offsetY);
                listButton.setProduct(product);
                if (listButton.getIndex() == selectedIndex) {
                    listButton.setSelected(true);
                } else {
                    listButton.setSelected(false);
                }
                // Matching rows stack 80 units apart in list order.
                offsetY += 80;
                hoverButtons.add(listButton);
                resultsFound = true;
            }
        }
    }
}
