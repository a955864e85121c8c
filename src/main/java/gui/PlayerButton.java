package gui;

import lombok.Getter;
import lombok.Setter;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.Minecraft;

/**
 * One list row for a PlayerInfo, drawn at baseX and at a baseY moved by offset and scroll.
 */
public class PlayerButton extends GuiButton{
    @Getter @Setter
    protected int buttonId;
    @Getter @Setter
    protected String buttonText;
    @Getter @Setter
    protected int baseX;
    @Setter
    protected int baseY;
    @Getter @Setter
    protected int width;
    @Getter @Setter
    protected int height;
    @Getter @Setter
    protected boolean hidden;
    @Getter @Setter
    protected Fonts font;
    @Getter @Setter
    protected ButtonColor textColor;
    @Getter @Setter
    protected ButtonColor subTextColor;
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
    @Getter @Setter
    protected boolean hoverEnabled;
    @Getter @Setter
    protected float scrollOffset;
    @Getter @Setter
    protected boolean selected;
    @Getter @Setter
    protected PlayerInfo player;
    @Getter @Setter
    protected float offsetY;
    @Getter @Setter
    float texCoordV;
    @Setter
    @Getter
    boolean ModalFlag;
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

        // Hover is recomputed every frame before the hidden check, so ModalFlag still tracks the
        // pointer while the row is not drawn.
        if (isMouseOver(mouseX, mouseY, getBaseX(), getBaseY(), width, height))
            ModalFlag = true;
        else
            ModalFlag = false;
        if (hidden)
            return;
        if (isMouseOver(mouseX, mouseY, getBaseX(), getBaseY(), width, height) && hoverEnabled) {
            if(isSelected()){
                ButtonSkin.drawQuad("buttons_ob_selected", ButtonStyle.Selected);
                // A selected row under the pointer gets a 0.95 tint, slightly darker than when not
                // hovered.
                Renderer.drawRect(getBaseX(), getBaseY(), width, height, 0.95f,0.95f,0.95f,1F);
            }else {
                ButtonSkin.drawQuad("buttons_ob_hover", ButtonStyle.Hover);
                Renderer.drawRect(getBaseX(), getBaseY(), width, height, 1F,1F,1F,1F);
            }
            if (!ModalFlag && !selected)
            {
                playHover();
                ModalFlag = true;
            }
        } else {
            if(isSelected()){
                ButtonSkin.drawQuad("buttons_ob_selected", ButtonStyle.Selected);
                Renderer.drawRect(getBaseX(), getBaseY(), width, height, 1F,1F,1F,1F);
            }else {
                ButtonSkin.drawQuad("buttons_ob",ButtonStyle.Normal);
                Renderer.drawRect(getBaseX(), getBaseY(), width, height, 1F,1F,1F,1F);
            }
            ModalFlag = false;
        }
        ButtonSkin.drawQuad("buttons_icon_player",ButtonStyle.Player);
        // Icons are placed from getBaseY, so they scroll with the row.
        Renderer.drawRect(getBaseX() + ScaleUtil.scale(16F), getBaseY() + ScaleUtil.scale(14F), ScaleUtil.scale(28F), ScaleUtil.scale(36F) ,1f,1f,1f,1f);
        // The player must be set before the first draw, since it is read here without a null
        // check.
        if(player.getStatus() == PlayerStatus.Leader){
            // The name is drawn at scale 2, so its font width is doubled to place the leader badge
            // just after it; the name starts at +60 and the badge at +76 plus that width.
            float lengthx = ScaleUtil.scale(Fonts.FONT_RobotoBold_16.getFontContainer().getStringWidth(player.getName())) * 2;
            ButtonSkin.drawQuad("buttons_leader", ButtonStyle.Leader);
            Renderer.drawRect(getBaseX() + ScaleUtil.scale(76F) + lengthx, getBaseY() + ScaleUtil.scale(16F), ScaleUtil.scale(14F), ScaleUtil.scale(11F) ,1f,1f,1f,1f);
        }
        if(player.isOnline()){
            ButtonSkin.drawQuad("buttons_player_online", ButtonStyle.Online);
            Renderer.drawRect(getBaseX() + ScaleUtil.scale(331F), getBaseY() + ScaleUtil.scale(17F), ScaleUtil.scale(8F), ScaleUtil.scale(8F),1f,1f,1f,1f);
        }else{
            ButtonSkin.drawQuad("buttons_player_offline", ButtonStyle.Offline);
            Renderer.drawRect(getBaseX() + ScaleUtil.scale(331F), getBaseY() + ScaleUtil.scale(17F), ScaleUtil.scale(8F), ScaleUtil.scale(8F),1f,1f,1f,1f);
        }
        Renderer.drawString(Fonts.FONT_RobotoBold_16.getFontContainer(),player.getName(),getBaseX() + ScaleUtil.scale(60F),getBaseY() + ScaleUtil.scale(10F),ScaleUtil.scale(2F),ButtonColor.PRIMARY.getColor());
        Renderer.drawString(Fonts.FONT_RobotoMedium_14.getFontContainer(),player.getDescription(),getBaseX() + ScaleUtil.scale(60F),getBaseY() + ScaleUtil.scale(34F),ScaleUtil.scale(2F),ButtonColor.SECONDARY.getColor());
    }
    // Y position moved by the offset and reduced by the scroll amount
    public int getBaseY(){
        // The int cast truncates the scaled sum; for example 100 + 12.6 - 40.3 gives 72.
        return (int) (baseY + ScaleUtil.scale(offsetY) - ScaleUtil.scale(scrollOffset));
    }
    public boolean isOverButton(int mouseX, int mouseY)
    {
        // The right and bottom edges are exclusive, and a zero width or height never matches.
        return mouseX >= getBaseX() && mouseY >= getBaseY() && mouseX < getBaseX() + width && mouseY < getBaseY() + height;
    }
    public boolean isMouseOver(int mouseX, int mouseY, int x, int y, int width, int height)
    {
        return mouseX >= x && mouseY >= y && mouseX < x + width && mouseY < y + height;
    }
}
