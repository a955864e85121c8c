package gui;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import lombok.Generated;

import modules.ru.amaz1ng.core.client.models.shaders.ShaderUtil;

import org.lwjglx.opengl.GL11;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.item.ItemStack;
import fgm.ButtonIcon;
import fgm.TextureManager;
import fgm.GuiTextures;

public class TradeScreen extends GuiScreen {
    TradePanel tradePanel;
    TradePanel partnerPanel;
    TradePanel itemPanel;
    SearchField searchField;

    private TradeButton tradeButton;

    float fadeAlpha = 1.0F;
    float opacity = 0.0F;


    @Override
    public void initGui() {
        super.initGui();

        Dimens.reset();

        buttonList.clear();

        tradeButton = new TradeButton(
                buttonList.size(), "Предложить обмен",
                (int) Dimens.scaleX(854.0F), (int) Dimens.scale(976.0F),
                (int) Dimens.scale(212.0F), (int) Dimens.scale(48.0F)
        );

        tradeButton.setEnabled(false);
        tradeButton.setFont(ButtonIcon.FONT_RobotoMedium_16);
        tradeButton.setTextColor(Colors.WHITE);
        tradeButton.setVisible(true);
        tradeButton.setSound("button_click2");
        tradeButton.setHoverSound("button_hover1");

        if (TradeState.selfReady) {
            tradeButton.setText(Colors.ICON_CHECK.getColor());
            tradeButton.setIcon(Colors.ICON_CANCEL.getColor());
            tradeButton.setLabel("Отменить обмен");
        } else {
            tradeButton.setText(Colors.ICON_OFFER.getColor());
            tradeButton.setIcon(Colors.ICON_TRADE.getColor());
        }

        this.buttonList.add(tradeButton);

        tradePanel = new TradePanel(438.0F, 88.0F, 400.0F, 308.0F);
        tradePanel.setColumns(3);
        tradePanel.setRows(4);

        List<StackSlot> list = new ArrayList<>();
        for (ItemStack stack : TradeState.partnerOffer) {
            if (stack == null) {
                continue;
            }
            list.add(new StackSlot(0, stack));
        }
        tradePanel.setItems(list);
        tradePanel.reset();

        partnerPanel = new TradePanel(1082.0F, 88.0F, 400.0F, 308.0F);

        partnerPanel.setColumns(3);
        partnerPanel.setRows(4);
        List<StackSlot> offeredList = new ArrayList<>();
        for (int i : TradeState.offeredSlots) {
            if ((Inventory.slots.get(i)) == null) {
                continue;
            }
            offeredList.add(new StackSlot(i, (Inventory.slots.get(i))));
        }
        partnerPanel.setItems(offeredList);

        // Clicking an offered item moves it back into the inventory
        partnerPanel.setOnClick((slot) -> {
            if (slot == null) {
                return;
            }
            partnerPanel.getItems().remove(slot);
            TradeState.offeredSlots.remove(Integer.valueOf(slot.getSlot()));
            itemPanel.getItems().add(slot);
            this.partnerPanel.setOffset(this.height);
            this.itemPanel.setOffset(this.height);

            String json = JsonUtil.GSON.toJson(TradeState.offeredSlots);
            NetworkChannel.channel.sendToServer(new TradePacket(1, json, 0));
        });

        partnerPanel.reset();

        itemPanel = new TradePanel(438.0F, 484.0F, 1044.0F, 492.0F);

        itemPanel.setColumns(5);
        itemPanel.setRows(11);
        itemPanel.setScrollable(true);
        itemPanel.setCentered(true);
        List<StackSlot> inventoryList = new ArrayList<>();
        for (Map.Entry<Integer, ItemStack> entry : Inventory.slots.entrySet()) {
            if (TradeState.offeredSlots.contains(entry.getKey())) {
                continue;
            }
            inventoryList.add(new StackSlot(entry.getKey(), entry.getValue()));
        }
        itemPanel.setItems(inventoryList);

        // Clicking an inventory item adds it to the offer, unless it or its stored stacks are bound to a player
        itemPanel.setOnClick((itemSlot) -> {
            if (itemSlot == null) {
                return;
            }
            if (itemSlot.getItemStack().stackTagCompound != null
                    && !itemSlot.getItemStack().stackTagCompound.getString("personalOwner").isEmpty()) {
                return;
            }
            if (itemSlot.getItemStack().stackTagCompound != null && itemSlot.getItemStack().getItem() instanceof AmmoItem) {
                for (AmmoEntry entry : ((AmmoItem) itemSlot.getItemStack().getItem()).getEntries()) {
                    if (entry.getStacks().isEmpty()) {
                        continue;
                    }
                    AmmoItem ammoType = AmmoItem.getByName(entry.getStacks().get(0));
                    ItemStack storedStack = ItemStack.loadItemStackFromNBT(itemSlot.getItemStack().stackTagCompound.getCompoundTag(ammoType.getUnlocalizedName() + "ItemStack"));
                    if (storedStack != null && storedStack.stackTagCompound != null && !storedStack.stackTagCompound.getString("personalOwner").isEmpty()) {
                        return;
                    }
                }
            }
            this.partnerPanel.getItems().add(itemSlot);
            TradeState.offeredSlots.add(itemSlot.getSlot());
            this.itemPanel.getItems().remove(itemSlot);
            this.partnerPanel.setOffset(this.height);
            this.itemPanel.setOffset(this.height);

            String json = JsonUtil.GSON.toJson(TradeState.offeredSlots);
            NetworkChannel.channel.sendToServer(new TradePacket(1, json, 0));
        });

        itemPanel.reset();

        this.searchField = new SearchField(ButtonIcon.FONT_RobotoMedium_16, Dimens.scaleX(1317.0F), Dimens.scale(40.0F), Dimens.scale(165.0F), Dimens.scale(48.0F), Dimens.scale(2.0F));
        this.searchField.setText("");
        this.searchField.setFocused(false);
        this.searchField.setEnabled(true);
        this.searchField.setMaxLength(12);
        this.searchField.setEditable(false);
        this.searchField.setDefaultText("0");
        this.searchField.setVisible(true);
        this.searchField.setBorder(true);
        this.searchField.setMaxStringLength(16);
        this.searchField.setDigitsOnly(17);
        this.searchField.setCallback(true);
        this.searchField.textColor = Colors.ICON_DEFAULT.getColor();
    }

    public void resetItems() {
        List<StackSlot> list = new ArrayList<>();
        for (ItemStack stack : TradeState.partnerOffer) {
            if (stack == null) {
                continue;
            }
            list.add(new StackSlot(0, stack));
        }
        tradePanel.setItems(list);
        tradePanel.setOffset(this.height);
    }

    @Override
    public void drawScreen(int mouseX, int mouseY, float ticks) {
        GL11.glMatrixMode(GL11.GL_PROJECTION);
        GL11.glLoadIdentity();
        GL11.glOrtho(0.0D, (double) this.width, (double) this.height, 0.0D, 0.0D, 3000.0D);
        ShaderUtil.setupOrtho();
        GL11.glMatrixMode(GL11.GL_MODELVIEW);
        GL11.glLoadIdentity();
        GL11.glTranslatef(0, 0, -2000.0F);
        RenderUtil.drawBackground(0, 1.0F);
        opacity = AnimationUtil.approach(opacity, 1.0F, 0.23F);
        TextureManager.bindTexture("body_bg", GuiTextures.BODY_BG);
        Drawer.drawQuad(0D, 0D, Dimens.screenWidth, Dimens.screenHeight, 1.0F, 1.0F, 1.0F, this.opacity);
        if (TradeState.selfReady && TradeState.partnerReady) {
            TextureManager.bindTexture("player_trade_icon_ready", GuiTextures.PLAYER_TRADE_ICON_READY);
            Drawer.drawQuad(Dimens.scaleX(928.0F), Dimens.scale(220.0F), Dimens.scale(64.0F), Dimens.scale(64.0F), 1.0F, 1.0F, 1.0F, 1.0F);
            Drawer.drawString(ButtonIcon.FONT_RobotoBold_40.getFontContainer(), String.valueOf(TradeState.partnerLevel), Dimens.scaleX(948.0F), Dimens.scale(252.0F), Dimens.scale(2.0F), Colors.WHITE.getColor());
        } else {
            TextureManager.bindTexture("player_trade_icon", GuiTextures.PLAYER_TRADE_ICON);
            Drawer.drawQuad(Dimens.scaleX(928.0F), Dimens.scale(220.0F), Dimens.scale(64.0F), Dimens.scale(64.0F), 1.0F, 1.0F, 1.0F, 1.0F);
        }
        Drawer.drawString(ButtonIcon.FONT_RobotoMedium_14.getFontContainer(), "ПРЕДЛОЖЕНИЕ " + TradeState.partnerName, Dimens.scaleX(438.0F), (Dimens.scale(56.0F)), Dimens.scale(2.0F), Colors.WHITE.getColor());

        Drawer.drawString(ButtonIcon.FONT_RobotoMedium_14.getFontContainer(), "ВАШЕ ПРЕДЛОЖЕНИЕ", Dimens.scaleX(1082.0F), (Dimens.scale(56.0F)), Dimens.scale(2.0F), Colors.WHITE.getColor());

        Drawer.drawString(ButtonIcon.FONT_RobotoMedium_14.getFontContainer(), "ВАШ ИНВЕНТАРЬ", Dimens.scaleX(438.0F), (Dimens.scale(448.0F)), Dimens.scale(2.0F), Colors.WHITE.getColor());
        Drawer.drawString(ButtonIcon.FONT_RobotoMedium_14.getFontContainer(), "ВАШ ИНВЕНТАРЬ", Dimens.scaleX(438.0F), (Dimens.scale(448.0F)), Dimens.scale(2.0F), Colors.WHITE.getColor());

        float moneyWidth = ButtonIcon.FONT_RobotoMedium_14.getFontContainer().getStringWidth(NumberFormatter.format("###,###.###", PlayerData.get(mc.thePlayer).getBalance()).replace("\u00a0", ".")) * 2.0F;
        Drawer.drawString(ButtonIcon.FONT_RobotoMedium_16.getFontContainer(), NumberFormatter.format("###,###.###", PlayerData.get(mc.thePlayer).getBalance()).replace("\u00a0", "."), Dimens.scaleX(1478) - Dimens.scale(moneyWidth), Dimens.scale(449.0F), Dimens.scale(2.0F), Colors.WHITE.getColor());

        TextureManager.bindTexture("header_money", GuiTextures.HEADER_MONEY);
        Drawer.drawQuad((Dimens.scaleX(1462) - Dimens.scale(moneyWidth + 10)), Dimens.scale(447.0F), Dimens.scale(20.0F), Dimens.scale(20.0F), 1.0F, 1.0F, 1.0F, 1.0F);

        float partnerMoneyWidth = ButtonIcon.FONT_RobotoMedium_14.getFontContainer().getStringWidth(NumberFormatter.format("###,###.###", TradeState.partnerMoney).replace("\u00a0", ".")) * 2.0F;
        Drawer.drawString(ButtonIcon.FONT_RobotoMedium_16.getFontContainer(), NumberFormatter.format("###,###.###", TradeState.partnerMoney).replace("\u00a0", "."), Dimens.scaleX(838) - Dimens.scale(partnerMoneyWidth), Dimens.scale(57.0F), Dimens.scale(2.0F), Colors.WHITE.getColor());

        TextureManager.bindTexture("header_money", GuiTextures.HEADER_MONEY);
        Drawer.drawQuad((Dimens.scaleX(822) - Dimens.scale(partnerMoneyWidth + 10)), Dimens.scale(55.0F), Dimens.scale(20.0F), Dimens.scale(20.0F), 1.0F, 1.0F, 1.0F, 1.0F);
        tradePanel.draw(mouseX, mouseY);
        partnerPanel.draw(mouseX, mouseY);
        itemPanel.draw(mouseX, mouseY);

        if (TradeState.selfReady) {
            TextureManager.bindTexture("player_trade_bg_ready", GuiTextures.PLAYER_TRADE_BG_READY);
            Drawer.drawQuad(Dimens.scaleX(1082), Dimens.scale(244), Dimens.scale(400), Dimens.scale(152), 1.0F, 1.0F, 1.0F, 0.9F);
        }

        if (TradeState.partnerReady) {
            TextureManager.bindTexture("player_trade_bg_ready", GuiTextures.PLAYER_TRADE_BG_READY);
            Drawer.drawQuad(Dimens.scaleX(438), Dimens.scale(244), Dimens.scale(400), Dimens.scale(152), 1.0F, 1.0F, 1.0F, 0.9F);
        }

        TextureManager.bindTexture("player_trade_textfield_bg", GuiTextures.PLAYER_TRADE_TEXTFIELD_BG);
        Drawer.drawQuad(Dimens.scaleX(1317), Dimens.scale(40), Dimens.scale(165), Dimens.scale(48), 1.0F, 1.0F, 1.0F, 1.0F);
        TextureManager.bindTexture("header_money", GuiTextures.HEADER_MONEY);
        Drawer.drawQuad(Dimens.scaleX(1446), Dimens.scale(54), Dimens.scale(20), Dimens.scale(20), 1.0F, 1.0F, 1.0F, 1.0F);

        searchField.drawTextBox();

        super.drawScreen(mouseX, mouseY, ticks);
        tradePanel.drawHover(mouseX, mouseY);
        partnerPanel.drawHover(mouseX, mouseY);
        itemPanel.drawHover(mouseX, mouseY);
        // Overlay fades out after the screen opens
        fadeAlpha = AnimationUtil.approach(fadeAlpha, 0, -0.06F);
        GL11.glDisable(GL11.GL_DEPTH_TEST);
        TextureManager.bindTexture("opacity_bg", GuiTextures.OPACITY_BG);
        Drawer.drawQuad(0D, 0D, Dimens.screenWidth, Dimens.screenHeight, 1.0F, 1.0F, 1.0F, fadeAlpha);
        RenderUtil.endOrtho(1.0F);
        GL11.glEnable(GL11.GL_DEPTH_TEST);
        RenderUtil.endOrtho(1.0F);
    }

    @Override
    public void mouseClicked(int mouseX, int mouseY, int mouseButton) {
        tradePanel.mouseClicked(mouseX, mouseY, mouseButton);
        partnerPanel.mouseClicked(mouseX, mouseY, mouseButton);
        itemPanel.mouseClicked(mouseX, mouseY, mouseButton);
        searchField.mouseClicked(mouseX, mouseY, mouseButton);
        super.mouseClicked(mouseX, mouseY, mouseButton);
    }

    @Override
    public void updateScreen() {
        searchField.tick();
        super.updateScreen();
    }

    @Override
    public void actionPerformed(GuiButton button) {
        TradeState.selfReady = !TradeState.selfReady;
        NetworkChannel.channel.sendToServer(new TradePacket(4, "", 0));

        if (TradeState.selfReady) {
            tradeButton.setText(Colors.ICON_CHECK.getColor());
            tradeButton.setIcon(Colors.ICON_CANCEL.getColor());
            tradeButton.setLabel("Отменить обмен");
        } else {
            tradeButton.setText(Colors.ICON_OFFER.getColor());
            tradeButton.setIcon(Colors.ICON_TRADE.getColor());
            tradeButton.setLabel("Предложить обмен");
        }
    }

    @Override
    public void mouseClickMove(int mouseX, int mouseY, int lastButtonClicked, long timeSinceMouseClick) {
        tradePanel.mouseClickMove(mouseX, mouseY, lastButtonClicked, timeSinceMouseClick);
        partnerPanel.mouseClickMove(mouseX, mouseY, lastButtonClicked, timeSinceMouseClick);
        itemPanel.mouseClickMove(mouseX, mouseY, lastButtonClicked, timeSinceMouseClick);
    }

    @Override
    public void mouseMovedOrUp(int mouseX, int mouseY, int which) {
        tradePanel.mouseMovedOrUp(mouseX, mouseY, which);
        partnerPanel.mouseMovedOrUp(mouseX, mouseY, which);
        itemPanel.mouseMovedOrUp(mouseX, mouseY, which);
    }

    @Override
    public void handleMouseInput() {
        tradePanel.handleMouseInput(height);
        partnerPanel.handleMouseInput(height);
        itemPanel.handleMouseInput(height);
        super.handleMouseInput();
    }

    @Override
    public void keyTyped(char typedChar, int keyCode) {
        if (this.searchField.textboxKeyTyped(typedChar, keyCode)) {
            // Keep the offered amount a plain number no larger than the player's balance
            boolean matches = this.searchField.getText().matches("\\d+");
            if (!matches) {
                this.searchField.setText("0");
            }
            if (matches && this.searchField.getText().startsWith("00")) {
                this.searchField.setText("0");
            }
            if (matches && this.searchField.getText().startsWith("0") && this.searchField.getText().length() > 1) {
                this.searchField.setText(this.searchField.getText().substring(1));
            }
            if (matches && !this.searchField.getText().isEmpty() && Long.parseLong(this.searchField.getText()) > PlayerData.get(mc.thePlayer).getBalance()) {
                this.searchField.setText(String.valueOf(PlayerData.get(mc.thePlayer).getBalance()));
            }
            NetworkChannel.channel.sendToServer(new TradePacket(2, "", Integer.parseInt(searchField.getText())));
        }
        super.keyTyped(typedChar, keyCode);
    }

    @Override
    public boolean doesGuiPauseGame() {
        return false;
    }

    @Override
    public void onGuiClosed() {
        TradeState.offeredSlots.clear();
        NetworkChannel.channel.sendToServer(new TradePacket(3, "", 0));
        super.onGuiClosed();
    }

    @Generated
    public TradeButton getTradeButton() {
        return this.tradeButton;
    }
}
