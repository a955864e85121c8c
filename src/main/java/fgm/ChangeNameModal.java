package fgm;

import java.util.ArrayList;
import java.util.List;

import lombok.Generated;
import net.minecraft.client.Minecraft;
import gui.Drawer;
import gui.Color2;
import gui.Dimens;
import gui.Interpolation;
import gui.ScrollPanel;
import net.minecraft.client.gui.GuiButton;
import gui.GuiElement;

public class ChangeNameModal extends GuiButton {
    protected int buttonId;
    protected String titleText;
    protected int posX;
    protected int posY;
    protected int itemWidth;
    protected int itemHeight;
    protected int rawX;
    protected int rawListY;
    protected int rawWidth;
    protected int rawListHeight;
    protected boolean allowDrag;
    protected ButtonIcon font;
    protected Color2 primaryColor;
    protected Color2 secondaryColor;
    protected int paddingX;
    protected int paddingY;
    protected int spacing;
    protected int rowHeight;
    protected float initialY;
    protected String clickSound;
    protected String hoverSound;
    protected boolean enabledFlag;
    protected float offsetY;
    protected boolean expanded;
    protected GuiElement attachedElement;
    protected ScrollPanel nameButton;
    protected List<ModalButton> buttons = new ArrayList<>();
    protected boolean reversed = false;
    float scrollOffset;
    boolean hoverSoundPlayed;

    public ChangeNameModal(int buttonId, String title, int x, int y, int width, int height, int count, boolean reversed) {
        super(buttonId, (int) Dimens.scaleX(x), (int) Dimens.scale(y), (int) Dimens.scale(width), (int) Dimens.scale(height), title);

        buttons.clear();

        this.rawWidth = width;
        this.rawListHeight = height * count;

        this.rawX = x;
        this.reversed = reversed;
        // When reversed the list opens below the header, otherwise above it
        this.rawListY = reversed ? y + height : y - rawListHeight;
        this.buttonId = buttonId;
        this.titleText = title;
        this.posX = (int) Dimens.scaleX(x);
        this.posY = (int) Dimens.scale(y);
        this.itemWidth = (int) Dimens.scale(width);
        this.itemHeight = (int) Dimens.scale(height);
        this.initialY = posY;

        int nextY = itemHeight;

        for(int i = 0; i < count; i++){
            ModalButton button = new ModalButton(buttons.size(), "Поменяй имя " + buttons.size(), getPosX(), posY + nextY, itemWidth, this.itemHeight);
            button.setVisible(false);
            button.setActive(true);
            button.setEnabled(true);
            button.setClickSound("button_click2");
            button.setHoverSound("button_hover1");
            buttons.add(button);
            nextY += this.itemHeight;
        }

        if(reversed){
            for (ModalButton button : buttons) {
                button.setY((float) ((buttons.size() + 1) * height));
            }
        }

        nameButton = new ScrollPanel();
        nameButton.setActive(false);
        nameButton.setX(rawX);
        nameButton.setY(rawListY);
        nameButton.setWidth(this.rawWidth);
        nameButton.setHeight(rawListHeight);
    }

    public void setButtonText(int index, String text){
        buttons.get(index).setText(text);
    }

    public void setButtonVisible(int index, Boolean enable){
        buttons.get(index).setVisible(enable);
    }

    public boolean isButtonVisible(int index){
        return buttons.get(index).isVisible();
    }

    @Override
    public void drawButton(Minecraft mc, int mouseX, int mouseY) {

        float hoverOffset = 1f;

        if (this.isInBounds(mouseX, mouseY, this.getPosX(), this.getPosY(), this.itemWidth, this.itemHeight) && enabledFlag) {
            hoverOffset = 0.92f;

            if (!hoverSoundPlayed) {
                if (!expanded) {
                    this.playHover();
                    this.hoverSoundPlayed = true;
                }
            }
        } else {
            this.hoverSoundPlayed = false;
        }

        if (isExpanded()) {
            TextureManager.bindTexture("modals_textfield_bg", GuiTextures.MODALS_TEXTFIELD_BG);

            Drawer.drawQuad(this.getPosX(), this.getPosY(), this.itemWidth, this.itemHeight, hoverOffset, hoverOffset, hoverOffset, 1f);
            nameButton.begin();
            buttons.forEach(button -> {
                button.drawButton(Minecraft.getMinecraft(), mouseX, mouseY);
                if (!reversed) {
                    button.setY(Interpolation.lerp(button.getY(), (((buttons.size() + 1) * itemHeight)), 0.15F, 0.06F));
                } else {
                    button.setY(Interpolation.lerp(button.getY(), 0, -0.2F, -0.04F));
                }
            });

            nameButton.end();
        } else {
            TextureManager.bindTexture("modals_textfield_bg", GuiTextures.MODALS_TEXTFIELD_BG);

            Drawer.drawQuad(this.getPosX(), this.getPosY(), this.itemWidth, this.itemHeight, hoverOffset, hoverOffset, hoverOffset, 1f);
            nameButton.begin();
            buttons.forEach(button -> {
                button.drawButton(Minecraft.getMinecraft(), mouseX, mouseY);
                if (!reversed) {
                    button.setY(Interpolation.lerp(button.getY(), 0, -0.2F, -0.04F));
                } else {
                    button.setY(Interpolation.lerp(button.getY(), (((buttons.size() + 1) * itemHeight)), 0.15F, 0.06F));
                }
            });
            nameButton.end();
        }

        TextureManager.bindTexture("buttons_down", GuiTextures.BUTTONS_DOWN);
        Drawer.drawQuad(this.getPosX() + this.itemWidth - Dimens.scale(32.0F), this.getPosY() + (itemHeight) / 4, Dimens.scale(24.0F), Dimens.scale(24.0F), 1f, 1f, 1f, 1f);

        buttons.stream().filter(button -> button.isVisible()).findFirst().ifPresent(button -> {
            Drawer.drawString(ButtonIcon.FONT_RobotoMedium_16.getFontContainer(), button.getText(), this.getPosX() + Dimens.scale(12.0F), this.getPosY() + (itemHeight) / 4 + Dimens.scale(3.0F), Dimens.scale(2.0F), Color2.WHITE.getColor());
        });
    }

    // Y position moved up by the scaled offset
    public int getPosY() {
        return (int) (posY - Dimens.scale(offsetY));
    }

    public boolean isHovered(int mouseX, int mouseY) {
        return mouseX >= this.getPosX() && mouseY >= this.getPosY() && mouseX < this.getPosX() + this.itemWidth && mouseY < this.getPosY() + this.itemHeight;
    }

    public boolean isHovered2(int mouseX, int mouseY) {
        return nameButton.isHovered(mouseX, mouseY);
    }

    public boolean isInBounds(int mouseX, int mouseY, int x, int y, int width, int height) {
        return mouseX >= x && mouseY >= y && mouseX < x + width && mouseY < y + height;
    }

    public void setNameButtonX(int mouseX, int mouseY, int mouseButton) {
        nameButton.mouseClicked(mouseX, mouseY, mouseButton);
    }

    public void setNameButtonY(int mouseX, int mouseY, int mouseButton, long timeSinceClick) {
        nameButton.mouseClickMove(mouseX, mouseY, mouseButton, timeSinceClick);
    }

    public void setNameButtonSize(int mouseX, int mouseY, int state) {
        nameButton.mouseReleased(mouseX, mouseY, state);
    }

    public void updateNameButton(){
        nameButton.setScrollStep(itemHeight);
    }

    @Generated
    public int getButtonId() {
        return buttonId;
    }

    @Generated
    public String getTitleText() {
        return titleText;
    }

    @Generated
    public int getPosX() {
        return posX;
    }

    @Generated
    public int getItemWidth() {
        return itemWidth;
    }

    @Generated
    public int getItemHeight() {
        return itemHeight;
    }

    @Generated
    public int getRawX() {
        return rawX;
    }

    @Generated
    public int getRawListY() {
        return rawListY;
    }

    @Generated
    public int getRawWidth() {
        return rawWidth;
    }

    @Generated
    public int getRawListHeight() {
        return rawListHeight;
    }

    @Generated
    public boolean isAllowDrag() {
        return allowDrag;
    }

    @Generated
    public ButtonIcon getFont() {
        return font;
    }

    @Generated
    public Color2 getPrimaryColor() {
        return primaryColor;
    }

    @Generated
    public Color2 getSecondaryColor() {
        return secondaryColor;
    }

    @Generated
    public int getPaddingX() {
        return paddingX;
    }

    @Generated
    public int getPaddingY() {
        return paddingY;
    }

    @Generated
    public int getSpacing() {
        return spacing;
    }

    @Generated
    public int getRowHeight() {
        return rowHeight;
    }

    @Generated
    public float getInitialY() {
        return initialY;
    }

    @Generated
    public String getClickSound() {
        return clickSound;
    }

    @Generated
    public String getHoverSound() {
        return hoverSound;
    }

    @Generated
    public boolean isEnabledFlag() {
        return enabledFlag;
    }

    @Generated
    public float getOffsetY() {
        return offsetY;
    }

    @Generated
    public boolean isExpanded() {
        return expanded;
    }

    @Generated
    public GuiElement getAttachedElement() {
        return attachedElement;
    }

    @Generated
    public ScrollPanel getNameButton() {
        return nameButton;
    }

    @Generated
    public List<ModalButton> getButtons() {
        return buttons;
    }

    @Generated
    public boolean isReversed() {
        return reversed;
    }

    @Generated
    public float getScrollOffset() {
        return scrollOffset;
    }

    @Generated
    public boolean isHoverSoundPlayed() {
        return hoverSoundPlayed;
    }

    @Generated
    public void setButtonId(int buttonId) {
        this.buttonId = buttonId;
    }

    @Generated
    public void setTitleText(String titleText) {
        this.titleText = titleText;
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
    public void setItemWidth(int itemWidth) {
        this.itemWidth = itemWidth;
    }

    @Generated
    public void setItemHeight(int itemHeight) {
        this.itemHeight = itemHeight;
    }

    @Generated
    public void setRawX(int rawX) {
        this.rawX = rawX;
    }

    @Generated
    public void setRawListY(int rawListY) {
        this.rawListY = rawListY;
    }

    @Generated
    public void setRawWidth(int rawWidth) {
        this.rawWidth = rawWidth;
    }

    @Generated
    public void setRawListHeight(int rawListHeight) {
        this.rawListHeight = rawListHeight;
    }

    @Generated
    public void setAllowDrag(boolean allowDrag) {
        this.allowDrag = allowDrag;
    }

    @Generated
    public void setFont(ButtonIcon font) {
        this.font = font;
    }

    @Generated
    public void setPrimaryColor(Color2 primaryColor) {
        this.primaryColor = primaryColor;
    }

    @Generated
    public void setSecondaryColor(Color2 secondaryColor) {
        this.secondaryColor = secondaryColor;
    }

    @Generated
    public void setPaddingX(int paddingX) {
        this.paddingX = paddingX;
    }

    @Generated
    public void setPaddingY(int paddingY) {
        this.paddingY = paddingY;
    }

    @Generated
    public void setSpacing(int spacing) {
        this.spacing = spacing;
    }

    @Generated
    public void setRowHeight(int rowHeight) {
        this.rowHeight = rowHeight;
    }

    @Generated
    public void setInitialY(float initialY) {
        this.initialY = initialY;
    }

    @Generated
    public void setClickSound(String clickSound) {
        this.clickSound = clickSound;
    }

    @Generated
    public void setHoverSound(String hoverSound) {
        this.hoverSound = hoverSound;
    }

    @Generated
    public void setEnabledFlag(boolean enabledFlag) {
        this.enabledFlag = enabledFlag;
    }

    @Generated
    public void setOffsetY(float offsetY) {
        this.offsetY = offsetY;
    }

    @Generated
    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    @Generated
    public void setAttachedElement(GuiElement attachedElement) {
        this.attachedElement = attachedElement;
    }

    @Generated
    public void setNameButton(ScrollPanel nameButton) {
        this.nameButton = nameButton;
    }

    @Generated
    public void setButtons(List<ModalButton> buttons) {
        this.buttons = buttons;
    }

    @Generated
    public void setReversed(boolean reversed) {
        this.reversed = reversed;
    }

    @Generated
    public void setScrollOffset(float scrollOffset) {
        this.scrollOffset = scrollOffset;
    }

    @Generated
    public void setHoverSoundPlayed(boolean hoverSoundPlayed) {
        this.hoverSoundPlayed = hoverSoundPlayed;
    }
}
