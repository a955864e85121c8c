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
import fgm.GuiTextures;
import fgm.Icons;
import fgm.TradeItem;

public class GuiBuy {
    private String mainText;
    private String secondText;
    private CaseEntry donateOthers;
    private boolean active;
    private List<ModalButton> modalButtons = new ArrayList<>();
    private List<CaseEntry> donateList = new ArrayList<>();
    private TradeItem itemBuy;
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
        button.setBackgroundColor(Colors.DEFAULT);
        button.setEnabled(true);
        button.setClickSound("button_click2");
        button.setHoverSound("button_hover1");
        modalButtons.add(button);
    }

    public void setButtonText(String text) {
        modalButtons.forEach(button -> button.setButtonText(text));
    }

    public void setClickAction(Runnable runnable) {
        modalButtons.get(0)
                .setClickAction(runnable);
    }

    public void drawScreen(int mouseX, int mouseY, float partialTicks) {
        if (ModalState.open
                && isActive()) {
            RenderState.begin(0,
                    1.0F);
            TextureManager.bindTexture("modals_dark_bg",
                    GuiTextures.MODALS_DARK_BG);
            Drawer.drawQuad(0.0,
                    0.0,
                    Dimens.screenWidth,
                    Dimens.screenHeight,
                    1.0F, 1.0F, 1.0F, 0.99F);
            RenderState.end(1.0F);
            GL11.glDisable(GL11.GL_BLEND);
            TextureManager.bindTexture("modals_bg",
                    GuiTextures.MODALS_BG);
            Drawer.drawQuad((double) Dimens.scaleX(600.0F),
                    (double) Dimens.scale(323.0F),
                    (double) Dimens.scale(721.0F),
                    (double) Dimens.scale(434.0F),
                    0.9F, 0.9F, 0.9F, 1.0F);
            GL11.glEnable(GL11.GL_BLEND);
            float mainTextWidth = Dimens.scale(ButtonIcon.FONT_RobotoBold_40.getFontContainer()
                    .getStringWidth(mainText));
            Drawer.drawString(ButtonIcon.FONT_RobotoBold_40.getFontContainer(),
                    mainText,
                    Dimens.scaleX(961.0F)
                    - mainTextWidth,
                    Dimens.scale(405.0F),
                    Dimens.scale(2.0F),
                    new RgbaColor(233, 232, 207, 0)
                    .getRGB());
            float secondTextWidth = Dimens.scale(ButtonIcon.FONT_RobotoMedium_18.getFontContainer()
                    .getStringWidth(this.secondText));
            Drawer.drawString(ButtonIcon.FONT_RobotoMedium_18.getFontContainer(),
                    this.secondText,
                    Dimens.scaleX(961.0F)
                    - secondTextWidth,
                    Dimens.scale(461.0F),
                    Dimens.scale(2.0F),
                    Colors.DEFAULT.getRGB());
            RenderState.end(1.0F);
            GL11.glDisable(GL11.GL_ALPHA_TEST);
            GL11.glEnable(GL11.GL_BLEND);
            GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE);
            // slot outline takes the item's rarity texture when an item is set
            if (itemBuy != null) {
                TextureManager.bindTexture(Icons.getIcon(ItemTypes.getType(itemBuy.getStack())).getTexture(),
                        Icons.getIcon(ItemTypes.getType(itemBuy.getStack())));
            } else {
                TextureManager.bindTexture("slot_stroke",
                        PlayerMenuTextures.SLOT_STROKE);
            }
            Drawer.drawQuad((double) Dimens.scaleX(923.0F),
                    (double) Dimens.scale(521.0F),
                    (double) Dimens.scale(76.0F),
                    (double) Dimens.scale(76.0F),
                    1.0F, 1.0F, 1.0F, 1.0F);
            GL11.glEnable(GL11.GL_ALPHA_TEST);
            GL11.glDisable(GL11.GL_BLEND);
            if (count < 0) {
                itemBuy = null;
                TextureManager.bindTexture("slot_bg_used",
                        PlayerMenuTextures.SLOT_BG_USED);
                Drawer.drawQuad((double) Dimens.scaleX(929.0F),
                        (double) Dimens.scale(527.0F),
                        (double) Dimens.scale(64.0F),
                        (double) Dimens.scale(64.0F),
                        1.0F, 1.0F, 1.0F, 1.0F);
                GL11.glDisable(GL11.GL_ALPHA_TEST);
                GL11.glEnable(GL11.GL_BLEND);
                GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE);
                TextureManager.bindTexture("slot_gradient",
                        PlayerMenuTextures.SLOT_GRADIENT);
                Drawer.drawQuad((double) Dimens.scaleX(929.0F),
                        (double) Dimens.scale(535.0F),
                        (double) Dimens.scale(64.0F),
                        (double) Dimens.scale(48.0F),
                        1.0F, 1.0F, 1.0F, 0.4F);
            } else if (itemBuy != null) {
                TextureManager.bindTexture("slot_bg_used",
                        PlayerMenuTextures.SLOT_BG_USED);
                Drawer.drawQuad((double) Dimens.scaleX(929.0F),
                        (double) Dimens.scale(527.0F),
                        (double) Dimens.scale(64.0F),
                        (double) Dimens.scale(64.0F),
                        1.0F, 1.0F, 1.0F, 1.0F);
                GL11.glDisable(GL11.GL_ALPHA_TEST);
                GL11.glEnable(GL11.GL_BLEND);
                GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE);
                TextureManager.bindTexture(Icons.getGradient(ItemTypes.getType(itemBuy.getStack())).getTexture(),
                        Icons.getGradient(ItemTypes.getType(itemBuy.getStack())));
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
                Drawer.drawItem(itemBuy.getStack(),
                        0, 0);
                GL11.glPopMatrix();
                if (count > 1) {
                    GL11.glDisable(GL11.GL_DEPTH_TEST);
                    TextureManager.bindTexture("slot_count_bg",
                            PlayerMenuTextures.SLOT_COUNT_BG);
                    Drawer.drawQuad((double) Dimens.scaleX(929.0F),
                            (double) Dimens.scale(581.0F),
                            (double) Dimens.scale(22.0F),
                            (double) Dimens.scale(16.0F),
                            1.0F, 1.0F, 1.0F, 1.0F);
                    GL11.glEnable(GL11.GL_ALPHA_TEST);
                    RenderState.begin(1,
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
                            Colors.TEXT.getRGB());
                    GL11.glEnable(GL11.GL_DEPTH_TEST);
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
        if (ModalState.open
                && isActive()) {
            return;
        }
    }

    public void mouseClicked(int mouseX, int mouseY, int mouseButton) {
        if (ModalState.open
                && isActive()) {
            // a click outside the modal panel closes it
            if (!isPointInRect(mouseX, mouseY,
                    (int) Dimens.scaleX(600.0F),
                    (int) Dimens.scale(323.0F),
                    (int) Dimens.scale(721.0F),
                    (int) Dimens.scale(434.0F))) {
                ModalState.open = false;
                setActive(false);
                return;
            }
            for (ModalButton button : modalButtons) {
                if (!button.isPointInRect(mouseX, mouseY,
                        button.getX(),
                        button.getY(),
                        button.getWidth(),
                        button.getHeight())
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
        if (ModalState.open
                && isActive()) {
            return;
        }
    }

    public void onClose() {
        ModalState.open = false;
        setActive(false);
        Keyboard.enableRepeatEvents(false);
    }

    public void onOpen() {
        ModalState.open = false;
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
    public CaseEntry getDonateOthers() {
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
    public List<CaseEntry> getDonateList() {
        return donateList;
    }

    @Generated
    public TradeItem getItemBuy() {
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
    public void setDonateOthers(CaseEntry donateOthers) {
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
    public void setDonateList(List<CaseEntry> donateList) {
        this.donateList = donateList;
    }

    @Generated
    public void setItemBuy(TradeItem itemBuy) {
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
        CaseEntry thisDonateOthers = getDonateOthers();
        CaseEntry otherDonateOthers = other.getDonateOthers();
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
        TradeItem thisItemBuy = getItemBuy();
        TradeItem otherItemBuy = other.getItemBuy();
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
        CaseEntry thisDonateOthers = getDonateOthers();
        result = result * 59 + (thisDonateOthers == null ? 43 : thisDonateOthers.hashCode());
        List thisModalButtons = getModalButtons();
        result = result * 59 + (thisModalButtons == null ? 43 : thisModalButtons.hashCode());
        List thisDonateList = getDonateList();
        result = result * 59 + (thisDonateList == null ? 43 : thisDonateList.hashCode());
        TradeItem thisItemBuy = getItemBuy();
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
