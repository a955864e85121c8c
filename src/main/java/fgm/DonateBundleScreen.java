package fgm;

import java.util.ArrayList;
import java.util.List;

import lombok.Generated;

import org.lwjglx.input.Keyboard;
import net.minecraft.client.gui.GuiScreen;
import gui.Dimens;
import net.minecraft.client.gui.GuiButton;
import gui.Drawer;
import gui.ModalState;
import gui.DialogButton;
import gui.BrowserUtil;
import gui.CaseEntry;
import gui.Category;
import gui.Colors;
import gui.ConfirmDialog;
import gui.GuiTextures;
import gui.InfoDialog;
import gui.ItemModule;
import gui.ItemTooltip;
import gui.NetworkChannel;
import gui.RgbaColor;
import gui.SPacketDonateBuyKit;
import gui.ScreenState;
import gui.ScrollPanel;
import gui.SearchField;
import net.minecraft.client.Minecraft;

public class DonateBundleScreen extends GuiScreen implements ScreenListener {

    Minecraft minecraft;
    private int scrollOffsetTemp;

    private ScrollPanel listPanel;
    private ScrollPanel itemsPanel;
    private ScrollPanel descriptionPanel;

    private int selectedIndex = 0;

    private boolean hasResults = false;
    private boolean itemsDirty = true;

    private boolean itemsHovered = true;

    private List<HoverButton> bundleButtons = new ArrayList<>();
    private List<ItemSlotButton> itemSlots = new ArrayList<>();
    private List<HoverButton> buyButtons = new ArrayList<>();

    SearchField searchField;
    InfoDialog lowBalanceDialog;
    public ConfirmDialog confirmDialog;
    private boolean purchaseLocked = false;
    private RgbaColor dimTextColor = new RgbaColor(45, 45, 45, 160);
    float scrollProgress = 0.0F;

    public DonateBundleScreen(Minecraft minecraft) {
        super();
        this.minecraft = minecraft;
        initComponents();
    }

    @Override
    public void initComponents() {
        scrollOffsetTemp = minecraft.displayHeight;

        searchField = new SearchField(ButtonIcon.FONT_RobotoMedium_16, Dimens.scaleX(432.0F), Dimens.scale(264.0F), Dimens.scale(355.0F), Dimens.scale(48.0F), Dimens.scale(2.0F));
        searchField.setText("");
        searchField.setFocused(false);
        searchField.setVisible(true);
        searchField.setMaxLength(50);
        searchField.setBordered(false);
        searchField.setCanLoseFocus(true);
        searchField.setEnabled(true);
        searchField.setPlaceholder("Поиск");
        searchField.setPaddingX(16);
        searchField.setPaddingY(16);
        searchField.setRounded(true);

        lowBalanceDialog = new InfoDialog();
        lowBalanceDialog.setVisible(false);
        lowBalanceDialog.setTitle("Упс, недостаточно SZ валюты");
        lowBalanceDialog.setMessage("Пополните свой баланс, взамен на уникальные вещи");
        lowBalanceDialog.init();
        lowBalanceDialog.setOnConfirm(() -> {
            BrowserUtil.openUrl("https://donate.example/");
            ModalState.open = false;
            lowBalanceDialog.setVisible(false);
            setButtonsEnabled(true);
        });
        setupTopUpButton(0, selectedIndex);
        confirmDialog = new ConfirmDialog();
        confirmDialog.setConfirmText("Купить");
        confirmDialog.setCancelText("Отмена");
        confirmDialog.setMessage("Вы точно хотите купить данный набор?");
        confirmDialog.setVisible(false);
        confirmDialog.init();
        ((DialogButton) confirmDialog.getButtons().get(0)).setHoverScale(1.05F);
        ((DialogButton) confirmDialog.getButtons().get(0)).setColor(Colors.ACCENT);
        ((DialogButton) confirmDialog.getButtons().get(0)).setHoverColor(Colors.ACCENT_HOVER);
        ((DialogButton) confirmDialog.getButtons().get(1)).setColor(Colors.SECONDARY);
        ((DialogButton) confirmDialog.getButtons().get(1)).setHoverColor(Colors.SECONDARY.withAlpha(30));
        confirmDialog.setAction(() -> {
            ModalState.open = false;
            confirmDialog.setVisible(false);
        }, 1);
        confirmDialog.setAction(() -> {
            NetworkChannel.channel.sendToServer(new SPacketDonateBuyKit(ItemModule.kits.get(selectedIndex).getName()));
            ModalState.open = false;
            confirmDialog.setVisible(false);
        }, 0);

        descriptionPanel = new ScrollPanel();
        descriptionPanel.setScrollbarVisible(false);
        descriptionPanel.setX(855.0F);
        descriptionPanel.setY(386.0F);
        descriptionPanel.setWidth(609.0F);
        descriptionPanel.setHeight(406.0F);
        descriptionPanel.setClipHeight(402.0F);

        itemsPanel = new ScrollPanel();
        itemsPanel.setScrollbarVisible(false);
        itemsPanel.setX(855.0F);
        itemsPanel.setY(432.0F);
        itemsPanel.setWidth(611.0F);
        itemsPanel.setHeight(319.0F);
        itemsPanel.setClipHeight(244.0F);

        listPanel = new ScrollPanel();
        listPanel.setScrollbarVisible(false);
        listPanel.setX(432.0F);
        listPanel.setY(328.0F);
        listPanel.setWidth(355.0F);
        listPanel.setHeight(572.0F);

        if (ItemModule.kits.size() > 7) {
            listPanel.setScrollbarX(803.0F);
            listPanel.setScrollbarY(318.0F);
            listPanel.setScrollbarHeight(572.0F);
            listPanel.setClipHeight(572.0F);
            listPanel.setContentHeight(ItemModule.kits.size() * 80);
        }

        updateScreen();
        resetEntries();
        setButtonsEnabled(true);
    }

    public void setupTopUpButton(int offset, int index) {
        lowBalanceDialog.setButtonText("Пополнить");
    }

    @Override
    public void drawScreen(int mouseX, int mouseY, float ticks) {
        if (!ItemModule.kits.isEmpty()) {
            TextureManager.bindTexture("donate_search", GuiTextures.DONATE_SEARCH);
            Drawer.drawQuad(Dimens.scaleX(432.0F), Dimens.scale(264.0F), Dimens.scale(355.0F), Dimens.scale(48.0F), 1.0F, 1.0F, 1.0F, 1.0F);
            if (ItemModule.kits.size() > 7) {
                TextureManager.bindTexture("donate_scroll", GuiTextures.DONATE_SCROLL);
                Drawer.drawQuad(Dimens.scaleX(803.0F), Dimens.scale(328.0F), Dimens.scale(4.0F), Dimens.scale(560.0F), 1.0F, 1.0F, 1.0F, 1.0F);
            }
            if (selectedIndex != -1) {
                Category bundle = ItemModule.kits.get(selectedIndex);
                Drawer.drawString(ButtonIcon.FONT_RobotoBold_24.getFontContainer(), bundle.getName(), Dimens.scaleX(855.0F), Dimens.scale(280.0F), Dimens.scale(2.0F), Colors.TEXT.getRGB());
                Drawer.drawString(ButtonIcon.FONT_RobotoMedium_18.getFontContainer(), bundle.getSubtitle(), Dimens.scaleX(855.0F), Dimens.scale(312.0F), Dimens.scale(2.0F), Colors.TEXT_SECONDARY.getRGB());

                TextureManager.bindTexture("donate_line", GuiTextures.DONATE_LINE);
                Drawer.drawQuad(Dimens.scaleX(855.0F), Dimens.scale(360.0F), Dimens.scale(609.0F), Dimens.scale(2.0F), 1.0F, 1.0F, 1.0F, 1.0F);
                // Holding shift shows the bundle description instead of its contents
                if (Keyboard.isKeyDown(Keyboard.KEY_LSHIFT) && !itemsHovered) {
                    int totalHeight = 0;
                    for (String line : Drawer.wrap(bundle.getDescription(), 70)) {
                        totalHeight += 24;
                    }
                    if (totalHeight > 408) {
                        TextureManager.bindTexture("donate_scroll", GuiTextures.DONATE_SCROLL);
                        Drawer.drawQuad(Dimens.scaleX(1486.0F), Dimens.scale(384.0F), Dimens.scale(4.0F), Dimens.scale(402.0F), 1.0F, 1.0F, 1.0F, 1.0F);
                    }
                    int lineOffset = 0;
                    descriptionPanel.beginClip();
                    for (String line : Drawer.wrap(bundle.getDescription(), 70)) {
                        Drawer.drawString(ButtonIcon.FONT_RobotoMedium_16.getFontContainer(), line, Dimens.scaleX(855.0F), Dimens.scale(384 + lineOffset - descriptionPanel.getScroll()), Dimens.scale(2.0F), Colors.TEXT.getRGB());
                        lineOffset += 24;
                    }
                    descriptionPanel.endClip();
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
                    descriptionPanel.setScroll(0.0F);
                    descriptionPanel.setTargetScroll(0.0F);
                    Drawer.drawString(ButtonIcon.FONT_RobotoMedium_16.getFontContainer(), "Содержимое:", Dimens.scaleX(855.0F), Dimens.scale(386.0F), Dimens.scale(2.0F), Colors.TEXT.getRGB());

                    TextureManager.bindTexture("donate_key", GuiTextures.DONATE_KEY);
                    Drawer.drawQuad(Dimens.scaleX(855.0F), Dimens.scale(805.0F), Dimens.scale(48.0F), Dimens.scale(20.0F), 1.0F, 1.0F, 1.0F, 1.0F);
                    Drawer.drawString(ButtonIcon.FONT_RobotoMedium_14.getFontContainer(), "SHIFT", Dimens.scaleX(860.0F), Dimens.scale(804.0F), Dimens.scale(2.0F), Colors.TEXT.getRGB());
                    Drawer.drawString(ButtonIcon.FONT_RobotoMedium_14.getFontContainer(), "— Описание", Dimens.scaleX(906.0F), Dimens.scale(804.0F), Dimens.scale(2.0F), Colors.TEXT.getRGB());
                    if (ItemModule.kits.get(selectedIndex).getItems().size() > 18) {
                        TextureManager.bindTexture("donate_scroll", GuiTextures.DONATE_SCROLL);
                        Drawer.drawQuad(Dimens.scaleX(1434.0F), Dimens.scale(432.0F), Dimens.scale(4.0F), Dimens.scale(323.0F), 1.0F, 1.0F, 1.0F, 1.0F);
                    }
                    itemsPanel.beginClip();
                    for (ItemSlotButton slot : itemSlots) {
                        if (slot.isPointInRect(mouseX, mouseY, slot.getPosX(), slot.getPosY(), slot.getWidth(), slot.getHeight())) {
                            slot.setHoverTicks(slot.getHoverTicks() + 1);
                        } else {
                            slot.setHoverTicks(0);
                        }
                        slot.setAnimationTime(itemsPanel.getScroll());
                        slot.drawButton(minecraft, mouseX, mouseY);
                    }
                    itemsPanel.endClip();

                    buyButtons.get(0).drawButton(minecraft, mouseX, mouseY);
                    if (Drawer.isHovered(mouseX, mouseY, Dimens.scaleX(855.0F), Dimens.scale(432.0F), Dimens.scale(611.0F), Dimens.scale(319.0F))) {
                        itemsHovered = true;
                        if (!ModalState.open) {
                            for (ItemSlotButton slot : itemSlots) {
                                ItemTooltip.draw(slot, mouseX, mouseY);
                            }
                        }
                    } else {
                        itemsHovered = false;
                    }
                }
            }

            listPanel.beginClip();
            bundleButtons.forEach(button -> {
                button.setScrollOffset(listPanel.getScroll());
                button.drawButton(minecraft, mouseX, mouseY);
            });
            listPanel.endClip();
            if (!hasResults) {
                Drawer.drawString(ButtonIcon.FONT_RobotoMedium_16.getFontContainer(), "Ничего не найдено", Dimens.scaleX(535.0F), Dimens.scale(564.0F), Dimens.scale(2.0F), Colors.TEXT_SECONDARY.getRGB());
            }
            searchField.drawTextBox();
            lowBalanceDialog.draw(mouseX, mouseY, ticks);
            confirmDialog.draw(mouseX, mouseY, ticks);
        } else {
            Drawer.drawString(ButtonIcon.FONT_RobotoBold_24.getFontContainer(), "Скоро станет доступным", Dimens.scaleX(960.0F - ButtonIcon.FONT_RobotoBold_24.getFontContainer().getWidth("Скоро станет доступным")), Dimens.scale(534.0F), Dimens.scale(2.0F), dimTextColor.getRGB());
            Drawer.drawString(ButtonIcon.FONT_RobotoMedium_16.getFontContainer(), "Наша команда работает над этим разделом", Dimens.scaleX(960.0F - ButtonIcon.FONT_RobotoMedium_16.getFontContainer().getWidth("Наша команда работает над этим разделом")), Dimens.scale(558.0F), Dimens.scale(2.0F), dimTextColor.getRGB());
        }
    }

    public void setButtonsEnabled(boolean enabled) {
        for (HoverButton button : bundleButtons) {
            button.setEnabled(enabled);
        }
        for (HoverButton button : buyButtons) {
            button.setEnabled(enabled);
        }
        for (ItemSlotButton slot : itemSlots) {
            slot.setEnabled(enabled);
        }
    }

    @Override
    public void actionPerformed(GuiButton button) {
    }

    @Override
    public void mouseClicked(int mouseX, int mouseY, int mouseType) {
        if (!ModalState.open) {
            if (mouseType == 0) {
                if (Drawer.isHovered(mouseX, mouseY, Dimens.scaleX(432.0F), Dimens.scale(328.0F), Dimens.scale(355.0F), Dimens.scale(560.0F))) {
                    for (HoverButton button : bundleButtons) {
                        if (button.isMouseOver(mouseX, mouseY)) {
                            button.func_146113_a(minecraft.getSoundHandler());
                            button.setSelected(true);
                            itemsDirty = true;
                            selectedIndex = button.getIndex();
                            setButtonsEnabled(false);
                        }
                    }
                }
                for (HoverButton button : buyButtons) {
                    if (button.isMouseOver(mouseX, mouseY)) {
                        button.func_146113_a(minecraft.getSoundHandler());
                        if (ItemModule.balance >= ItemModule.kits.get(selectedIndex).getPrice()) {
                            if (!purchaseLocked) {
                                ModalState.open = true;
                                confirmDialog.setVisible(true);
                                setButtonsEnabled(false);
                            }
                            continue;
                        }
                        purchaseLocked = false;
                        ModalState.open = true;
                        lowBalanceDialog.setVisible(true);
                        setButtonsEnabled(false);
                    }
                }
                itemsPanel.setScroll(0.0F);
                itemsPanel.setTargetScroll(0.0F);
            }
            listPanel.mouseClicked(mouseX, mouseY, mouseType);
            searchField.mouseClicked(mouseX, mouseY, mouseType);
            itemsPanel.mouseClicked(mouseX, mouseY, mouseType);
            descriptionPanel.mouseClicked(mouseX, mouseY, mouseType);
        } else {
            lowBalanceDialog.mouseClicked(mouseX, mouseY, mouseType);
            confirmDialog.mouseClicked(mouseX, mouseY, mouseType);
        }
    }

    @Override
    public void handleMouseInput() {
        listPanel.handleMouseInput(scrollOffsetTemp);
        itemsPanel.handleMouseInput(scrollOffsetTemp);
        descriptionPanel.handleMouseInput(scrollOffsetTemp);
    }

    @Override
    public void mouseMovedOrUp(int x, int y, int buttonType) {
        listPanel.mouseMovedOrUp(x, y, buttonType);
        itemsPanel.mouseMovedOrUp(x, y, buttonType);
        descriptionPanel.mouseMovedOrUp(x, y, buttonType);
    }

    @Override
    public void mouseClickMove(int x, int y, int clickedMouseButton, long timeSinceLastClick) {
        listPanel.mouseClickMove(x, y, clickedMouseButton, timeSinceLastClick);
        itemsPanel.mouseClickMove(x, y, clickedMouseButton, timeSinceLastClick);
        descriptionPanel.mouseClickMove(x, y, clickedMouseButton, timeSinceLastClick);
    }

    @Override
    public void keyTyped(char typedChar, int keyCode) {
        if (ModalState.open) return;
        if (searchField.canType(keyCode)) {
            searchField.setFocused(true);
            searchField.keyTyped(typedChar, keyCode);
            if (searchField.textChanged())
                resetEntries();
        }
    }

    @Override
    public void updateScreen() {
        int column = 0;
        int row = 0;
        if (selectedIndex != -1 && itemsDirty && !ItemModule.kits.isEmpty()) {
            itemSlots.clear();
            buyButtons.clear();
            for (int index = 0; index < ItemModule.kits.get(selectedIndex).getItems().size(); index++) {
                ItemSlotButton slot = new ItemSlotButton(index, "", (int) Dimens.scaleX(882 + column), (int) Dimens.scale(432.0F), (int) Dimens.scale(76.0F), (int) Dimens.scale(76.0F));
                slot.setBundleIndex(selectedIndex);
                slot.setEnabled(true);
                slot.setItem((CaseEntry) ItemModule.kits.get(selectedIndex).getItems().get(index));
                slot.setStack(((CaseEntry) ItemModule.kits.get(selectedIndex).getItems().get(index)).getStack());
                column += 92;
                slot.setDimAlpha((float) row);
                // six slots per row
                if ((index + 1) % 6 == 0) {
                    row += 92;
                    column = 0;
                }
                itemSlots.add(slot);
            }
            if (ItemModule.kits.get(selectedIndex).getItems().size() > 18) {
                itemsPanel.setScrollbarX(1434.0F);
                itemsPanel.setScrollbarY(410.0F);
                itemsPanel.setScrollbarHeight(319.0F);
                if (ItemModule.kits.get(selectedIndex).getItems().size() % 6 == 0) {
                    itemsPanel.setContentHeight(ItemModule.kits.get(selectedIndex).getItems().size() / 6 * 92);
                } else {
                    itemsPanel.setContentHeight((ItemModule.kits.get(selectedIndex).getItems().size() / 6 + 1) * 92);
                }
            } else {
                itemsPanel.setScrollbarX(0.0F);
                itemsPanel.setScrollbarY(0.0F);
                itemsPanel.setScrollbarHeight(0.0F);
            }
            HoverButton buyButton = new HoverButton(0, "Купить", (int) Dimens.scaleX(1270.0F), (int) Dimens.scale(791.0F), (int) Dimens.scale(194.0F), (int) Dimens.scale(48.0F));
            buyButton.setProduct(ItemModule.kits.get(selectedIndex));
            buyButtons.add(buyButton);
            resetEntries();
            itemsDirty = false;
        }
        if (!ModalState.open) {
            setButtonsEnabled(true);
        }
        searchField.tick();
    }

    @Override
    public void onGuiClosed() {
        if (lowBalanceDialog.isVisible()) {
            lowBalanceDialog.setVisible(false);
            ModalState.open = false;
        }
        if (confirmDialog.isVisible()) {
            confirmDialog.setVisible(false);
            ModalState.open = false;
        }
        ScreenState.closed = true;
    }

    private void resetEntries() {
        bundleButtons.clear();
        int offset = 0;
        hasResults = false;
        for (int index = 0; index < ItemModule.kits.size(); index++) {
            Category bundle = ItemModule.kits.get(index);
            if (bundle.getName().contains(searchField.getText())) {
                HoverButton button = new HoverButton(index, "", (int) Dimens.scaleX(432.0F), (int) Dimens.scale(328.0F), (int) Dimens.scale(355.0F), (int) Dimens.scale(64.0F));
                button.setOffsetY((float) offset);
                button.setProduct(bundle);
                if (button.getIndex() == selectedIndex) {
                    button.setSelected(true);
                } else {
                    button.setSelected(false);
                }
                offset += 80;
                bundleButtons.add(button);
                hasResults = true;
            }
        }
    }

    @Generated
    public int getSelectedIndex() {
        return selectedIndex;
    }
}
