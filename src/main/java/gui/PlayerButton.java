/*
 * Draws one player row in a scrolling list. The background depends on hover and selection,
 * followed by a player icon, a leader badge placed after the name, an online or offline dot, and
 * the name and description text. The row's screen Y comes from baseY, shifted by a scaled offsetY
 * and moved up by a scaled scrollOffset, so a list scrolls its rows by updating scrollOffset.
 * drawButton is meant to run every frame with the pointer position. It reads player without a null
 * check, so player must be set before the first draw.
 */
package gui;

import lombok.Getter;
import lombok.Setter;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.Minecraft;
import fgm.ButtonIcon;
import fgm.GuiTextures;
import fgm.TextureManager;

public class PlayerButton extends GuiButton{
    @Getter @Setter
    protected int buttonId;
    @Getter @Setter
    protected String buttonText;
    @Getter @Setter
    protected int baseX;
    /**
     * Only a setter is generated here, because getBaseY below returns the scrolled position rather
     * than this raw value.
     */
    @Setter
    protected int baseY;
    /**
     * Separate copies of the size, set in the constructor alongside the values passed to super;
     * drawing and hit tests here read these copies.
     */
    @Getter @Setter
    protected int width;
    @Getter @Setter
    protected int height;
    /**
     * When true, drawButton still updates hovered but returns before drawing anything.
     */
    @Getter @Setter
    protected boolean hidden;
    @Getter @Setter
    protected ButtonIcon font;
    @Getter @Setter
    protected RgbaColor textColor;
    @Getter @Setter
    protected RgbaColor subTextColor;
    @Getter @Setter
    protected int actionSlot;
    @Getter @Setter
    protected int action;
    @Getter @Setter
    protected int visible;
    @Getter @Setter
    protected int activeSlot;
    @Getter @Setter
    protected String keyText;
    @Getter @Setter
    protected String buttonTextTwo;
    /**
     * When false, the row keeps its normal background even under the pointer, and no hover sound
     * plays.
     */
    @Getter @Setter
    protected boolean hoverEnabled;
    @Getter @Setter
    protected float scrollOffset;
    @Getter @Setter
    protected boolean selected;
    @Getter @Setter
    protected PlayerInfo player;
    /**
     * Given in unscaled units; getBaseY passes both this and scrollOffset through Dimens.scale.
     */
    @Getter @Setter
    protected float offsetY;
    @Getter @Setter
    float texCoordV;
    @Setter
    @Getter
    boolean hovered;
    public PlayerButton(int id, String buttonText, int x, int y, int width, int height)
    {
        super(id, x, y, width, height, buttonText);
        buttonId = id;
        this.buttonText = buttonText;
        this.baseX = x;
        this.baseY = y;
        this.width = width;
        this.height = height;
    }
    @Override
    public void drawButton(Minecraft mc, int mouseX, int mouseY)
    {

        // Hover is recomputed every frame before the hidden check, so hovered still tracks the
        // pointer while the row is not drawn.
        boolean wasOver = hovered;
        if (isMouseOver(mouseX, mouseY, getBaseX(), getBaseY(), width, height))
            hovered = true;
        else
            hovered = false;
        if (hidden)
            return;
        if (isMouseOver(mouseX, mouseY, getBaseX(), getBaseY(), width, height) && hoverEnabled) {
            if(isSelected()){
                TextureManager.bindTexture("buttons_ob_selected", GuiTextures.BUTTONS_OB_SELECTED);
                // A selected row under the pointer gets the selected texture tinted to 0.95 RGB,
                // which is slightly darker.
                Drawer.drawQuad(getBaseX(), getBaseY(), width, height, 0.95f,0.95f,0.95f,1F);
            }else {
                TextureManager.bindTexture("buttons_ob_hover", GuiTextures.BUTTONS_OB_HOVER);
                Drawer.drawQuad(getBaseX(), getBaseY(), width, height, 1F,1F,1F,1F);
            }
            // wasOver holds last frame's hover state, so the sound plays only on the frame the
            // pointer enters, and never for a selected row.
            if (!wasOver && !selected)
            {
                playHover();
                hovered = true;
            }
        } else {
            if(isSelected()){
                TextureManager.bindTexture("buttons_ob_selected", GuiTextures.BUTTONS_OB_SELECTED);
                Drawer.drawQuad(getBaseX(), getBaseY(), width, height, 1F,1F,1F,1F);
            }else {
                TextureManager.bindTexture("buttons_ob",GuiTextures.BUTTONS_OB);
                Drawer.drawQuad(getBaseX(), getBaseY(), width, height, 1F,1F,1F,1F);
            }
            hovered = false;
        }
        TextureManager.bindTexture("buttons_icon_player",GuiTextures.BUTTONS_ICON_PLAYER);
        Drawer.drawQuad(getBaseX() + Dimens.scale(16F), getBaseY() + Dimens.scale(14F), Dimens.scale(28F), Dimens.scale(36F) ,1f,1f,1f,1f);
        if(player.getStatus() == GuildRole.Leader){
            // The width is doubled to match the Dimens.scale(2F) text factor used when the name is
            // drawn, so the badge at offset 76 lands after a name that starts at offset 60.
            float nameWidth = Dimens.scale(ButtonIcon.FONT_RobotoBold_16.getFontContainer().getStringWidth(player.getName())) * 2;
            TextureManager.bindTexture("buttons_leader", GuiTextures.BUTTONS_LEADER);
            Drawer.drawQuad(getBaseX() + Dimens.scale(76F) + nameWidth, getBaseY() + Dimens.scale(16F), Dimens.scale(14F), Dimens.scale(11F) ,1f,1f,1f,1f);
        }
        if(player.isOnline()){
            TextureManager.bindTexture("buttons_player_online", GuiTextures.BUTTONS_PLAYER_ONLINE);
            // The status dot is 8 by 8 at a fixed offset of 331, regardless of the name's length.
            Drawer.drawQuad(getBaseX() + Dimens.scale(331F), getBaseY() + Dimens.scale(17F), Dimens.scale(8F), Dimens.scale(8F),1f,1f,1f,1f);
        }else{
            TextureManager.bindTexture("buttons_player_offline", GuiTextures.BUTTONS_PLAYER_OFFLINE);
            Drawer.drawQuad(getBaseX() + Dimens.scale(331F), getBaseY() + Dimens.scale(17F), Dimens.scale(8F), Dimens.scale(8F),1f,1f,1f,1f);
        }
        // The name sits at y offset 10 and the description below it at 34, both left-aligned at x
        // offset 60.
        Drawer.drawString(ButtonIcon.FONT_RobotoBold_16.getFontContainer(),player.getName(),getBaseX() + Dimens.scale(60F),getBaseY() + Dimens.scale(10F),Dimens.scale(2F),Colors.TEXT_PRIMARY.getColor());
        Drawer.drawString(ButtonIcon.FONT_RobotoMedium_14.getFontContainer(),player.getDescription(),getBaseX() + Dimens.scale(60F),getBaseY() + Dimens.scale(34F),Dimens.scale(2F),Colors.TEXT_SECONDARY.getColor());
    }
    // Y position moved by the offset and reduced by the scroll amount
    public int getBaseY(){
        // For example, baseY 100, offsetY 20 and scrollOffset 50 give 70 when scale is identity.
        // The sum is truncated to int after scaling.
        return (int) (baseY + Dimens.scale(offsetY) - Dimens.scale(scrollOffset));
    }
    /**
     * Uses the scrolled Y with half-open bounds, so with x 10 and width 100, mouseX 109 is inside
     * and 110 is outside.
     */
    public boolean isOverButton(int mouseX, int mouseY)
    {
        return mouseX >= getBaseX() && mouseY >= getBaseY() && mouseX < getBaseX() + width && mouseY < getBaseY() + height;
    }
    /**
     * Same half-open rectangle test for any given box; drawButton uses it with the row's scrolled
     * bounds.
     */
    public boolean isMouseOver(int mouseX, int mouseY, int x, int y, int width, int height)
    {
        return mouseX >= x && mouseY >= y && mouseX < x + width && mouseY < y + height;
    }
}
