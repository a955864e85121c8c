package gui;

import java.util.ArrayList;
import java.util.List;

import lombok.Generated;

import org.lwjglx.input.Keyboard;
import org.lwjglx.opengl.GL11;
import net.minecraft.client.Minecraft;
import fgm.ButtonIcon;
import fgm.TextureManager;
import fgm.ModalButton;

public class GuiBuy {
    private String mainText;
    private String secondText;
    private DonateEntry donateOthers;
    private boolean active;
    private List<ModalButton> modalButtons = new ArrayList<>();
    private List<DonateEntry> donateList = new ArrayList<>();
    private ItemBuy itemBuy;
    private int count;

    public void initButtons() {
        modalButtons.clear();
        ModalButton button = new ModalButton(0,
                "",
                (int) Dimens.scaleX(842.0F),
                (int) Dimens.scale(637.0F),
                (int) Dimens.scale(236.0F),
                (int) Dimens.scale(48.0F));
        button.setVisible(false);
        button.setFont(ButtonIcon.FONT_RobotoMedium_16);
        button.setColor(Color.DEFAULT);
        button.setEnabled(true);
        button.setClickSound("button_click2");
        button.setHoverSound("button_hover1");
        modalButtons.add(button);
    }

    public void setButtonText(String text) {
        modalButtons.forEach(button -> button.setText(text));
    }

    public void setClickAction(Runnable runnable) {
        modalButtons.get(0)
                .setClickAction(runnable);
    }

    public void drawScreen(int mouseX, int mouseY, float partialTicks) {
        if (ButtonHelper.visible
                && isActive()) {
            RenderState.setup(0,
                    1.0F);
            TextureManager.bindTexture("modals_dark_bg",
                    Texture.MODALS_DARK_BG);
            Drawer.drawQuad(0.0,
                    0.0,
                    Dimens.screenWidth,
                    Dimens.screenHeight,
                    1.0F, 1.0F, 1.0F, 0.99F);
            RenderState.restore(1.0F);
            GL11.glDisable(3042);
            TextureManager.bindTexture("modals_bg",
                    Texture.MODALS_BG);
            Drawer.drawQuad((double) Dimens.scaleX(600.0F),
                    (double) Dimens.scale(323.0F),
                    (double) Dimens.scale(721.0F),
                    (double) Dimens.scale(434.0F),
                    0.9F, 0.9F, 0.9F, 1.0F);
            GL11.glEnable(3042);
            float mainTextWidth = Dimens.scale(ButtonIcon.FONT_RobotoBold_40.getFontContainer()
                    .getStringWidth(mainText));
            Drawer.drawString(ButtonIcon.FONT_RobotoBold_40.getFontContainer(),
                    mainText,
                    Dimens.scaleX(961.0F)
                    - mainTextWidth,
                    Dimens.scale(405.0F),
                    Dimens.scale(2.0F),
                    new Color(233, 232, 207, 0)
                    .getRGB());
            float secondTextWidth = Dimens.scale(ButtonIcon.FONT_RobotoMedium_18.getFontContainer()
                    .getStringWidth(this.secondText));
            Drawer.drawString(ButtonIcon.FONT_RobotoMedium_18.getFontContainer(),
                    this.secondText,
                    Dimens.scaleX(961.0F)
                    - secondTextWidth,
                    Dimens.scale(461.0F),
                    Dimens.scale(2.0F),
                    Color.DEFAULT.getRGB());
            RenderState.restore(1.0F);
            GL11.glDisable(3008);
            GL11.glEnable(3042);
            GL11.glBlendFunc(770, 1);
            // slot outline takes the item's rarity texture when an item is set
            if (itemBuy != null) {
                TextureBinder.bind(SlotTextures.stroke(Rarity.of(itemBuy))
                        .getName(),
                        SlotTextures.stroke(Rarity.of(itemBuy)));
            } else {
                TextureManager.bindTexture("slot_stroke",
                        Texture.SLOT_STROKE);
            }
            Drawer.drawQuad((double) Dimens.scaleX(923.0F),
                    (double) Dimens.scale(521.0F),
                    (double) Dimens.scale(76.0F),
                    (double) Dimens.scale(76.0F),
                    1.0F, 1.0F, 1.0F, 1.0F);
            GL11.glEnable(3008);
            GL11.glDisable(3042);
            if (count < 0) {
                itemBuy = null;
                TextureManager.bindTexture("slot_bg_used",
                        Texture.SLOT_BG_USED);
                Drawer.drawQuad((double) Dimens.scaleX(929.0F),
                        (double) Dimens.scale(527.0F),
                        (double) Dimens.scale(64.0F),
                        (double) Dimens.scale(64.0F),
                        1.0F, 1.0F, 1.0F, 1.0F);
                GL11.glDisable(3008);
                GL11.glEnable(3042);
                GL11.glBlendFunc(770, 1);
                TextureManager.bindTexture("slot_gradient",
                        Texture.SLOT_GRADIENT);
                Drawer.drawQuad((double) Dimens.scaleX(929.0F),
                        (double) Dimens.scale(535.0F),
                        (double) Dimens.scale(64.0F),
                        (double) Dimens.scale(48.0F),
                        1.0F, 1.0F, 1.0F, 0.4F);
            } else if (itemBuy != null
                    || count > 0) {
                TextureManager.bindTexture("slot_bg_used",
                        Texture.SLOT_BG_USED);
                Drawer.drawQuad((double) Dimens.scaleX(929.0F),
                        (double) Dimens.scale(527.0F),
                        (double) Dimens.scale(64.0F),
                        (double) Dimens.scale(64.0F),
                        1.0F, 1.0F, 1.0F, 1.0F);
                GL11.glDisable(3008);
                GL11.glEnable(3042);
                GL11.glBlendFunc(770, 1);
                TextureBinder.bind(SlotTextures.gradient(Rarity.of(itemBuy))
                        .getName(),
                        SlotTextures.gradient(Rarity.of(itemBuy)));
                Drawer.drawQuad((double) Dimens.scaleX(929.0F),
                        (double) Dimens.scale(535.0F),
                        (double) Dimens.scale(64.0F),
                        (double) Dimens.scale(48.0F),
                        1.0F, 1.0F, 1.0F, 0.6F);
                GL11.glPushMatrix();
                GL11.glScalef(Dimens.scale(3.5F),
                        Dimens.scale(3.5F),
                        Dimens.scale(3.5F));
                GL11.glTranslatef(Dimens.scaleX(933.0F)
                        / Dimens.scale(3.5F),
                        Dimens.scale(531.0F)
                        / Dimens.scale(3.5F),
                        1.0F);
                Drawer.drawItemStack(itemBuy,
                        0, 0);
                GL11.glPopMatrix();
                if (count > 1) {
                    GL11.glDisable(2929);
                    TextureManager.bindTexture("slot_count_bg",
                            Texture.SLOT_COUNT_BG);
                    Drawer.drawQuad((double) Dimens.scaleX(929.0F),
                            (double) Dimens.scale(581.0F),
                            (double) Dimens.scale(22.0F),
                            (double) Dimens.scale(16.0F),
                            1.0F, 1.0F, 1.0F, 1.0F);
                    GL11.glEnable(3008);
                    RenderState.setup(1,
                            1.0F);
                    Drawer.drawString(ButtonIcon.FONT_RobotoMedium_14.getFontContainer(),
                            ""
                            + itemBuy.amount,
                            Dimens.scaleX(923.0F)
                            + Dimens.scale(15.5F
                            - ButtonIcon.FONT_RobotoMedium_14.getFontContainer()
                            .getStringWidth(""
                            + itemBuy.amount)),
                            Dimens.scale(580.0F),
                            Dimens.scale(2.0F),
                            Palette.TEXT.getRGB());
                    GL11.glEnable(2929);
                }
            }
            for (ModalButton button : modalButtons) {
                button.drawButton(Minecraft.getMinecraft(),
                        mouseX, mouseY);
            }
            return;
        }
    }

    public void keyTyped(char typedChar, int keyCode) {
        if (ButtonHelper.visible
                && isActive()) {
            return;
        }
    }

    public void mouseClicked(int mouseX, int mouseY, int mouseButton) {
        if (ButtonHelper.visible
                && isActive()) {
            // a click outside the modal panel closes it
            if (!isPointInRect(mouseX, mouseY,
                    (int) Dimens.scaleX(600.0F),
                    (int) Dimens.scale(323.0F),
                    (int) Dimens.scale(721.0F),
                    (int) Dimens.scale(434.0F))) {
                ButtonHelper.visible = false;
                setActive(false);
                return;
            }
            for (ModalButton button : modalButtons) {
                if (!button.containsPoint(mouseX, mouseY,
                        button.getButtonX(),
                        button.getButtonY(),
                        button.getButtonWidth(),
                        button.getButtonHeight())
                        || button.getClickAction() == null) {
                    continue;
                }
                button.getClickAction().run();
                button.func_146113_a(Minecraft.getMinecraft()
                        .getSoundHandler());
            }
            return;
        }
    }

    public void updateScreen() {
        if (ButtonHelper.visible
                && isActive()) {
            return;
        }
    }

    public void onClose() {
        ButtonHelper.visible = false;
        setActive(false);
        Keyboard.enableRepeatEvents(false);
    }

    public void onOpen() {
        ButtonHelper.visible = false;
        setActive(false);
        Keyboard.enableRepeatEvents(false);
    }

    public boolean isPointInRect(int mouseX, int mouseY, int x, int y,
            int width, int height) {
        return mouseX >= x && mouseY >= y && mouseX < x + width && mouseY < y + height;
    }

    @Generated
    public String getMainText() {
        return mainText;
    }

    @Generated
    public String getSecondText() {
        return secondText;
    }

    @Generated
    public DonateEntry getDonateOthers() {
        return donateOthers;
    }

    @Generated
    public boolean isActive() {
        return active;
    }

    @Generated
    public List<ModalButton> getModalButtons() {
        return modalButtons;
    }

    @Generated
    public List<DonateEntry> getDonateList() {
        return donateList;
    }

    @Generated
    public ItemBuy getItemBuy() {
        return itemBuy;
    }

    @Generated
    public int getCount() {
        return count;
    }

    @Generated
    public void setMainText(String mainText) {
        this.mainText = mainText;
    }

    @Generated
    public void setSecondText(String secondText) {
        this.secondText = secondText;
    }

    @Generated
    public void setDonateOthers(DonateEntry donateOthers) {
        this.donateOthers = donateOthers;
    }

    @Generated
    public void setActive(boolean active) {
        this.active = active;
    }

    @Generated
    public void setModalButtons(List<ModalButton> modalButtons) {
        this.modalButtons = modalButtons;
    }

    @Generated
    public void setDonateList(List<DonateEntry> donateList) {
        this.donateList = donateList;
    }

    @Generated
    public void setItemBuy(ItemBuy itemBuy) {
        this.itemBuy = itemBuy;
    }

    @Generated
    public void setCount(int count) {
        this.count = count;
    }

    @Override
    @Generated
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof GuiBuy)) {
            return false;
        }
        final GuiBuy other = (GuiBuy) o;
        if (!other.canEqual(this)) {
            return false;
        }
        if (isActive()
                != other.isActive()) {
            return false;
        }
        if (getCount()
                != other.getCount()) {
            return false;
        }
        String thisMainText = getMainText();
        String otherMainText = other.getMainText();
        if (thisMainText == null ? otherMainText != null : !thisMainText.equals(otherMainText)) {
            return false;
        }
        String thisSecondText = getSecondText();
        String otherSecondText = other.getSecondText();
        if (thisSecondText == null ? otherSecondText != null : !thisSecondText.equals(otherSecondText)) {
            return false;
        }
        DonateEntry thisDonateOthers = getDonateOthers();
        DonateEntry otherDonateOthers = other.getDonateOthers();
        if (thisDonateOthers == null ? otherDonateOthers != null : !thisDonateOthers.equals(otherDonateOthers)) {
            return false;
        }
        List thisModalButtons = getModalButtons();
        List otherModalButtons = other.getModalButtons();
        if (thisModalButtons == null ? otherModalButtons != null : !thisModalButtons.equals(otherModalButtons)) {
            return false;
        }
        List thisDonateList = getDonateList();
        List otherDonateList = other.getDonateList();
        if (thisDonateList == null ? otherDonateList != null : !thisDonateList.equals(otherDonateList)) {
            return false;
        }
        ItemBuy thisItemBuy = getItemBuy();
        ItemBuy otherItemBuy = other.getItemBuy();
        if (thisItemBuy == null ? otherItemBuy != null : !thisItemBuy.equals(otherItemBuy)) {
            return false;
        }
        return true;
    }

    @Generated
    protected boolean canEqual(Object o) {
        return o instanceof GuiBuy;
    }

    @Override
    @Generated
    public int hashCode() {
        int prime = 59;
        int result = (1 * 59 + (isActive() ? 79 : 97)) * 59
                + getCount();
        String thisMainText = getMainText();
        result = result * 59 + (thisMainText == null ? 43 : thisMainText.hashCode());
        String thisSecondText = getSecondText();
        result = result * 59 + (thisSecondText == null ? 43 : thisSecondText.hashCode());
        DonateEntry thisDonateOthers = getDonateOthers();
        result = result * 59 + (thisDonateOthers == null ? 43 : thisDonateOthers.hashCode());
        List thisModalButtons = getModalButtons();
        result = result * 59 + (thisModalButtons == null ? 43 : thisModalButtons.hashCode());
        List thisDonateList = getDonateList();
        result = result * 59 + (thisDonateList == null ? 43 : thisDonateList.hashCode());
        ItemBuy thisItemBuy = getItemBuy();
        return result * 59 + (thisItemBuy == null ? 43 : thisItemBuy.hashCode());
    }

    @Override
    @Generated
    public String toString() {
        return "FGuiBuy(mainText=" + getMainText()
                + ", secondText=" + getSecondText()
                + ", donateOthers=" + getDonateOthers() + ", active="
                + isActive() + ", modalButtons="
                + getModalButtons() + ", donateList="
                + getDonateList() + ", itemBuy="
                + getItemBuy() + ", count="
                + getCount() + ")";
    }

    @Generated
    public GuiBuy() {}
}
