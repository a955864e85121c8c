package gui;

import java.math.BigDecimal;

import lombok.Generated;

import org.lwjglx.opengl.GL11;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.Minecraft;
import net.minecraft.client.audio.PositionedSoundRecord;
import net.minecraft.util.ResourceLocation;
import net.minecraft.client.audio.SoundHandler;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.item.ItemStack;
import fgm.ButtonIcon;

public class ShopSlotButton extends GuiButton {
    protected int buttonId;
    protected int posX;
    protected int posY;
    protected int width;
    protected int height;
    protected String label;
    protected String secondaryLabel;
    protected boolean highlighted;
    protected boolean forceHighlight;
    protected ItemStack itemStack;
    protected int baseOffsetX;
    protected int baseOffsetY;
    protected int slotIndex = 0;
    public float rotation = 0.0F;
    protected int scrollOffset = 0;
    protected int clipX;
    protected int clipY;
    protected int clipWidth;
    protected int clipHeight;
    protected boolean focused;
    protected boolean pressed = false;
    protected ShopItem shopItem;
    protected ShopLot shopLot;
    private boolean showStock = true;
    float scale;
    boolean hoverSoundPlayed;
    int cooldownTotal = 0;
    boolean cooldownStarted = false;
    float itemAlpha = 1.0F;

    public ShopSlotButton(int id, int x, int y, int w, int h) {
        super(id, x, y, w, h, "");
        buttonId = id;
        posX = x;
        posY = y;
        height = h;
        width = w;
    }

    @Override
    public void drawButton(Minecraft mc, int mouseX, int mouseY) {
        GL11.glDisable(GL11.GL_ALPHA_TEST);
        GL11.glEnable(GL11.GL_BLEND);
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE);
        if (itemStack != null && (shopItem != null && shopItem.getStock() > 0 || shopLot != null && shopLot.getStock() > 0)) {
            fgm.TextureManager.bindTexture(fgm.Icons.getIcon(ItemTypes.getType(itemStack)).getTexture(),
                    fgm.Icons.getIcon(ItemTypes.getType(itemStack)));
        } else {
            fgm.TextureManager.bindTexture("slot_stroke", PlayerMenuTextures.SLOT_STROKE);
        }
        Drawer.drawQuad(getPosX(), getPosY(), width, height, 1.0F, 1.0F, 1.0F, 1.0F);
        GL11.glEnable(GL11.GL_ALPHA_TEST);
        GL11.glDisable(GL11.GL_BLEND);
        // hover only reacts while the mouse is inside the visible area
        if (Drawer.isHovered(mouseX, mouseY, Dimens.scaleX(clipX), Dimens.scale(clipY),
                Dimens.scale(clipWidth), Dimens.scale(clipHeight))) {
            if (isInside(mouseX, mouseY, getPosX(), getPosY(), width, height) && highlighted || forceHighlight) {
                scale = AnimationUtil.approach(scale, 0.4F, 0.14F);
                if (!hoverSoundPlayed && !forceHighlight) {
                    Minecraft.getMinecraft().getSoundHandler().playSound(PositionedSoundRecord.create(new ResourceLocation("starwars:" + secondaryLabel), 1.0F));
                    hoverSoundPlayed = true;
                }
            } else {
                scale = AnimationUtil.approach(scale, 0.0F, -0.14F);
                hoverSoundPlayed = false;
            }
        }
        if (itemStack == null) {
            fgm.TextureManager.bindTexture("slot_bg_used", PlayerMenuTextures.SLOT_BG_USED);
            Drawer.drawQuad(getPosX()
                    + Dimens.scale(6.0F)
                    , getPosY()
                            + Dimens.scale(6.0F)
                    , Dimens.scale(64.0F)
                    , Dimens.scale(64.0F)
                    , 1.0F, 1.0F, 1.0F, 1.0F);

            GL11.glDisable(GL11.GL_ALPHA_TEST);
            GL11.glEnable(GL11.GL_BLEND);
            GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE);
            fgm.TextureManager.bindTexture("slot_bg_used_hover", PlayerMenuTextures.SLOT_BG_USED_HOVER);
            Drawer.drawQuad(getPosX()
                    + Dimens.scale(6.0F)
                    , getPosY()
                            + Dimens.scale(6.0F)
                    , Dimens.scale(64.0F)
                    , Dimens.scale(64.0F)
                    , 1.0F, 1.0F, 1.0F, scale);
            fgm.TextureManager.bindTexture("slot_gradient", PlayerMenuTextures.SLOT_GRADIENT);
            Drawer.drawQuad(getPosX()
                    + Dimens.scale(6.0F)
                    , getPosY()
                            + Dimens.scale(14.0F)
                    , Dimens.scale(64.0F)
                    , Dimens.scale(48.0F)
                    , 1.0F, 1.0F, 1.0F, 0.4F);

        } else {
            fgm.TextureManager.bindTexture("slot_bg_used", PlayerMenuTextures.SLOT_BG_USED);
            Drawer.drawQuad(getPosX()
                    + Dimens.scale(6.0F)
                    , getPosY()
                            + Dimens.scale(6.0F)
                    , Dimens.scale(64.0F)
                    , Dimens.scale(64.0F)
                    , 1.0F, 1.0F, 1.0F, 1.0F);
            GL11.glDisable(GL11.GL_ALPHA_TEST);
            GL11.glEnable(GL11.GL_BLEND);
            GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE);
            fgm.TextureManager.bindTexture("slot_bg_used_hover", PlayerMenuTextures.SLOT_BG_USED_HOVER);
            Drawer.drawQuad(getPosX()
                    + Dimens.scale(6.0F)
                    , getPosY()
                            + Dimens.scale(6.0F)
                    , Dimens.scale(64.0F)
                    , Dimens.scale(64.0F)
                    , 1.0F, 1.0F, 1.0F, scale);

            fgm.TextureManager.bindTexture(fgm.Icons.getGradient(ItemTypes.getType(itemStack)).getTexture(),
                    fgm.Icons.getGradient(ItemTypes.getType(itemStack)));

            Drawer.drawQuad(getPosX() + Dimens.scale(6.0F), getPosY() + Dimens.scale(14.0F)
            , Dimens.scale(64.0F), Dimens.scale(48.0F), 1.0F, 1.0F, 1.0F, 0.6F);
            GL11.glPushMatrix();

            GL11.glScalef(Dimens.scale(3.5F), Dimens.scale(3.5F), Dimens.scale(3.5F));

            GL11.glTranslatef((getPosX() + Dimens.scale(10.0F)) / Dimens.scale(3.5F), (getPosY() +
            Dimens.scale(10.0F)) / Dimens.scale(3.5F), 1.0F);

            // sold out items are drawn half transparent
            if (shopItem != null && shopItem.getStock() <= 0 || shopLot != null && shopLot.getStock() <= 0) {
                itemAlpha = 0.5F;
            } else {
                itemAlpha = 1.0F;
            }

            Drawer.drawItem(itemStack, 0, 0, itemAlpha);
            GL11.glPopMatrix();

            if (shopItem != null && shopItem.getStock() > 0 && showStock) {

                GL11.glDisable(GL11.GL_DEPTH_TEST);
                GlState.setAlphaAt(1, 1.0F);
                float labelOffset = 0.0F;
                if (itemStack.stackSize == 1 && shopItem.getStock() < 10) {

                    Drawer.drawString(ButtonIcon.FONT_RobotoMedium_12.getFontContainer(), "Остаток ", getPosX()
                            + Dimens.scale(10.0F), getPosY()
                                    + Dimens.scale(51.0F), Dimens.scale(2.0F), Colors.LABEL.getRGB());

                    labelOffset = 10.0F + ButtonIcon.FONT_RobotoMedium_12.getFontContainer().getStringWidth("Остаток ") * 2.0F;
                }

                Drawer.drawString(ButtonIcon.FONT_RobotoMedium_14.getFontContainer(), "" + shopItem.getStock(), getPosX()
                        + Dimens.scale(labelOffset > 0.0F ? labelOffset
                                : 58.0F - ButtonIcon.FONT_RobotoMedium_14.getFontContainer().getStringWidth("" + shopItem.getStock())), getPosY()
                                + Dimens.scale(52.0F), Dimens.scale(2.0F), Colors.TEXT.getRGB());
                GL11.glEnable(GL11.GL_DEPTH_TEST);

            }

            if (shopLot != null && shopLot.getStock() > 0 && showStock) {

                GL11.glDisable(GL11.GL_DEPTH_TEST);
                GlState.setAlphaAt(1, 1.0F);

                Drawer.drawString(ButtonIcon.FONT_RobotoMedium_12.getFontContainer(), "Остаток ", getPosX()
                        + Dimens.scale(10.0F), getPosY()
                                + Dimens.scale(51.0F), Dimens.scale(2.0F), Colors.LABEL.getRGB());

                Drawer.drawString(ButtonIcon.FONT_RobotoMedium_14.getFontContainer(), "" + shopLot.getStock(), getPosX()
                        + Dimens.scale(10.0F + ButtonIcon.FONT_RobotoMedium_12.getFontContainer().getStringWidth("Остаток ") * 2.0F), getPosY()
                                + Dimens.scale(52.0F), Dimens.scale(2.0F), Colors.TEXT.getRGB());
                GL11.glEnable(GL11.GL_DEPTH_TEST);

            }

            if (itemStack.stackSize > 1 && (shopLot != null && shopLot.getStock() > 0 || shopItem != null && shopItem
            .getStock() > 0)) {

                GL11.glDisable(GL11.GL_DEPTH_TEST);
                fgm.TextureManager.bindTexture("slot_count_bg", PlayerMenuTextures.SLOT_COUNT_BG);
                Drawer.drawQuad(getPosX()
                        + Dimens.scale(6.0F)
                        , getPosY()
                                + Dimens.scale(54.0F)
                        , Dimens.scale(22.0F)
                        , Dimens.scale(16.0F)
                        , 1.0F, 1.0F, 1.0F, 1.0F);
                GL11.glEnable(GL11.GL_ALPHA_TEST);
                GlState.setAlphaAt(1, 1.0F);
                Drawer.drawString(ButtonIcon.FONT_RobotoMedium_14.getFontContainer(), "" + itemStack.stackSize, getPosX()
                        + Dimens.scale(15.5F - ButtonIcon.FONT_RobotoMedium_14.getFontContainer().getStringWidth("" + itemStack.stackSize)), getPosY()
                                + Dimens.scale(53.0F), Dimens.scale(2.0F), Colors.TEXT.getRGB());

            } else {
                GL11.glDisable(GL11.GL_DEPTH_TEST);
                GL11.glEnable(GL11.GL_ALPHA_TEST);
                GlState.setAlphaAt(1, 1.0F);
            }

            if (shopLot != null && shopLot.getStock() <= 0 || shopItem != null && shopItem.getStock() <= 0) {

                Drawer.drawString(ButtonIcon.FONT_RobotoMedium_12.getFontContainer(), "Остаток ", getPosX()
                        + Dimens.scale(10.0F), getPosY()
                                + Dimens.scale(51.0F), Dimens.scale(2.0F), Colors.LABEL.getRGB());

                Drawer.drawString(ButtonIcon.FONT_RobotoMedium_14.getFontContainer(), "0", getPosX()
                        + Dimens.scale(10.0F + ButtonIcon.FONT_RobotoMedium_12.getFontContainer().getStringWidth("Остаток ") * 2.0F), getPosY()
                                + Dimens.scale(52.0F), Dimens.scale(2.0F), Colors.LABEL.getRGB());
            }

            String priceText = "";
            float priceOffset = 0.0F;
            Color color = Color.TEXT;

            if (shopItem != null) {
                priceText = "" + NumberFormatter.format("###,###.###", shopItem.getPrice()).replace("\u00a0", ".");
                if (shopItem.getPrice() > 99999 && shopItem.getPrice() < 1000000) {
                    priceText = BigDecimal.valueOf(shopItem.getPrice() / 1000).setScale(0, 1).toString() + "K";
                } else if (shopItem.getPrice() > 999999) {
                    priceText = BigDecimal.valueOf(shopItem.getPrice() / 1000000).setScale(2, 1).toString() + "KK";
                }
                priceOffset = (width - Dimens.scale(18.0F)) / 2.0F - Dimens.scale(
                ButtonIcon.FONT_RobotoBold_14.getFontContainer().getStringWidth(priceText));
                if (PlayerData.get(mc.thePlayer).getBalance() - ShopCart.total >= shopItem.getPrice()) {
                    color = Color.AFFORDABLE;
                } else {
                    color = Color.UNAFFORDABLE;
                }
            }

            if (shopLot != null) {
                priceText = "" + NumberFormatter.format("###,###.###", shopLot.getPrice()).replace("\u00a0", ".");
                if (shopLot.getPrice() > 99999 && shopLot.getPrice() < 1000000) {
                    priceText = BigDecimal.valueOf(shopLot.getPrice() / 1000).setScale(0, 1).toString() + "K";
                } else if (shopLot.getPrice() > 999999) {
                    priceText = BigDecimal.valueOf(shopLot.getPrice() / 1000000).setScale(2, 1).toString() + "KK";
                }
                priceOffset = (width - Dimens.scale(18.0F)) / 2.0F - Dimens.scale(
                ButtonIcon.FONT_RobotoBold_14.getFontContainer().getStringWidth(priceText));
                if (PlayerData.get(mc.thePlayer).getBalance() - ShopCart.total >= shopLot.getPrice()) {
                    color = Color.AFFORDABLE;
                } else {
                    color = Color.UNAFFORDABLE;
                }
            }

            if (isFocused() || isPressed()) {
                color = Color.TEXT;
            }

            GL11.glDisable(GL11.GL_DEPTH_TEST);
            if (shopItem != null && shopItem.getStock() > 0 || shopLot != null && shopLot.getStock() > 0) {
                Drawer.drawString(ButtonIcon.FONT_RobotoBold_14.getFontContainer(), priceText, getPosX()
                        + Dimens.scale(9.0F)
                        + priceOffset, getPosY()
                                + Dimens.scale(4.0F)
                        , Dimens.scale(2.0F), color.getColor());
            }
            GL11.glEnable(GL11.GL_DEPTH_TEST);

            if (itemStack.getItem() instanceof ItemSlotEntry) {

                PlayerData playerData = PlayerData.get(mc.thePlayer);

                // remember the starting cooldown so the bar can shrink from full width
                if (playerData.getCooldown() > 0 && !cooldownStarted) {
                    cooldownTotal = playerData.getCooldown();
                    cooldownStarted = true;
                } else if (playerData.getCooldown() == 0 && cooldownStarted) {
                    cooldownStarted = false;
                }

                GL11.glDisable(GL11.GL_DEPTH_TEST);
                RenderUtil.drawRect(getPosX()
                        + Dimens.scale(6.0F)
                        , getPosY() + Dimens.scale(72.0F)
                        , Dimens.scale(64.0F)
                                * ((float) playerData.getCooldown() / cooldownTotal), 0.6F, 0.4F, 0.4F, 0.4F);
                GL11.glEnable(GL11.GL_DEPTH_TEST);

            }

            if (shopItem != null && shopItem.getStock() <= 0 || shopLot != null && shopLot.getStock() <= 0) {
                GL11.glDisable(GL11.GL_ALPHA_TEST);
                GL11.glDisable(GL11.GL_DEPTH_TEST);
                fgm.TextureManager.bindTexture("clans_refresh", PlayerMenuTextures.CLANS_REFRESH);
                Drawer.drawQuad(getPosX()
                        + Dimens.scale(26.0F)
                        , getPosY()
                                + Dimens.scale(6.0F)
                        , Dimens.scale(24.0F)
                        , Dimens.scale(24.0F)
                        , 1.0F, 1.0F, 1.0F, 1.0F);
                GL11.glEnable(GL11.GL_ALPHA_TEST);
                GL11.glEnable(GL11.GL_DEPTH_TEST);
            }
        }
    }

    @Override
    public void func_146113_a(SoundHandler soundHandlerIn) {
        forceHighlight = !forceHighlight;
        soundHandlerIn.playSound(PositionedSoundRecord.create(new ResourceLocation("starwars:" + label), 1.0F));
    }

    public boolean isInside(int mouseX, int mouseY, int rectX, int rectY, int rectWidth, int rectHeight) {
        if (mouseX >= rectX && mouseY >= rectY && mouseX < rectX + rectWidth && mouseY < rectY + rectHeight) {
            return true;
        } else {
            return false;
        }
    }

    public boolean isHovered(int mouseX, int mouseY) {
        if (mouseX >= getPosX() && mouseY >= getPosY()
                && mouseX < getPosX() + width
                && mouseY < getPosY() + height) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public boolean mousePressed(Minecraft mc, int mouseX, int mouseY) {
        return this.enabled && this.visible && mouseX >= this.getPosX() && mouseY >= this.getPosY() && mouseX < this.getPosX() + this.width && mouseY < this.getPosY() + this.height;
    }

    public int getPosY() {
        return posY - scrollOffset;
    }

    @Generated
    public int getButtonId() {
        return buttonId;
    }

    @Generated
    public int getPosX() {
        return posX;
    }

    @Generated
    public int getWidth() {
        return width;
    }

    @Generated
    public int getHeight() {
        return height;
    }

    @Generated
    public String getLabel() {
        return label;
    }

    @Generated
    public String getSecondaryLabel() {
        return secondaryLabel;
    }

    @Generated
    public boolean isHighlighted() {
        return highlighted;
    }

    @Generated
    public boolean isForceHighlight() {
        return forceHighlight;
    }

    @Generated
    public ItemStack getItemStack() {
        return itemStack;
    }

    @Generated
    public int getBaseOffsetX() {
        return baseOffsetX;
    }

    @Generated
    public int getBaseOffsetY() {
        return baseOffsetY;
    }

    @Generated
    public int getSlotIndex() {
        return slotIndex;
    }

    @Generated
    public float getRotation() {
        return rotation;
    }

    @Generated
    public int getScrollOffset() {
        return scrollOffset;
    }

    @Generated
    public int getClipX() {
        return clipX;
    }

    @Generated
    public int getClipY() {
        return clipY;
    }

    @Generated
    public int getClipWidth() {
        return clipWidth;
    }

    @Generated
    public int getClipHeight() {
        return clipHeight;
    }

    @Generated
    public boolean isFocused() {
        return focused;
    }

    @Generated
    public boolean isPressed() {
        return pressed;
    }

    @Generated
    public ShopItem getShopItem() {
        return shopItem;
    }

    @Generated
    public ShopLot getShopLot() {
        return shopLot;
    }

    @Generated
    public boolean isShowStock() {
        return showStock;
    }

    @Generated
    public float getScale() {
        return scale;
    }

    @Generated
    public boolean isHoverSoundPlayed() {
        return hoverSoundPlayed;
    }

    @Generated
    public int getCooldownTotal() {
        return cooldownTotal;
    }

    @Generated
    public boolean isCooldownStarted() {
        return cooldownStarted;
    }

    @Generated
    public float getItemAlpha() {
        return itemAlpha;
    }

    @Generated
    public void setButtonId(int buttonId) {
        this.buttonId = buttonId;
    }

    @Generated
    public void setPosX(int posX) {
        this.posX = posX;
    }

    @Generated
    public void setPosY(int posY) {
        this.posY = posY;
    }

    @Generated
    public void setWidth(int width) {
        this.width = width;
    }

    @Generated
    public void setHeight(int height) {
        this.height = height;
    }

    @Generated
    public void setLabel(String label) {
        this.label = label;
    }

    @Generated
    public void setSecondaryLabel(String secondaryLabel) {
        this.secondaryLabel = secondaryLabel;
    }

    @Generated
    public void setHighlighted(boolean highlighted) {
        this.highlighted = highlighted;
    }

    @Generated
    public void setForceHighlight(boolean forceHighlight) {
        this.forceHighlight = forceHighlight;
    }

    @Generated
    public void setItemStack(ItemStack itemStack) {
        this.itemStack = itemStack;
    }

    @Generated
    public void setBaseOffsetX(int baseOffsetX) {
        this.baseOffsetX = baseOffsetX;
    }

    @Generated
    public void setBaseOffsetY(int baseOffsetY) {
        this.baseOffsetY = baseOffsetY;
    }

    @Generated
    public void setSlotIndex(int slotIndex) {
        this.slotIndex = slotIndex;
    }

    @Generated
    public void setRotation(float rotation) {
        this.rotation = rotation;
    }

    @Generated
    public void setScrollOffset(int scrollOffset) {
        this.scrollOffset = scrollOffset;
    }

    @Generated
    public void setClipX(int clipX) {
        this.clipX = clipX;
    }

    @Generated
    public void setClipY(int clipY) {
        this.clipY = clipY;
    }

    @Generated
    public void setClipWidth(int clipWidth) {
        this.clipWidth = clipWidth;
    }

    @Generated
    public void setClipHeight(int clipHeight) {
        this.clipHeight = clipHeight;
    }

    @Generated
    public void setFocused(boolean focused) {
        this.focused = focused;
    }

    @Generated
    public void setPressed(boolean pressed) {
        this.pressed = pressed;
    }

    @Generated
    public void setShopItem(ShopItem shopItem) {
        this.shopItem = shopItem;
    }

    @Generated
    public void setShopLot(ShopLot shopLot) {
        this.shopLot = shopLot;
    }

    @Generated
    public void setShowStock(boolean showStock) {
        this.showStock = showStock;
    }

    @Generated
    public void setScale(float scale) {
        this.scale = scale;
    }

    @Generated
    public void setHoverSoundPlayed(boolean hoverSoundPlayed) {
        this.hoverSoundPlayed = hoverSoundPlayed;
    }

    @Generated
    public void setCooldownTotal(int cooldownTotal) {
        this.cooldownTotal = cooldownTotal;
    }

    @Generated
    public void setCooldownStarted(boolean cooldownStarted) {
        this.cooldownStarted = cooldownStarted;
    }

    @Generated
    public void setItemAlpha(float itemAlpha) {
        this.itemAlpha = itemAlpha;
    }
}
