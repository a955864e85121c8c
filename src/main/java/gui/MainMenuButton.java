/*
 * Draws one main-menu button per drawButton call: a background quad tinted to 0.85 while the
 * cursor is inside and full white otherwise, then a home or default icon on top. The hovered flag
 * carries state between frames, so playHover fires once per entry and is re-armed on exit.
 */
package gui;

import lombok.Getter;
import lombok.Setter;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;
import fgm.TextureManager;
import fgm.Texture;

@Getter
@Setter
public class MainMenuButton extends GuiButton {
    protected int buttonId, x, y, width, height;
    protected Texture hoverTexture;
    protected Texture icon;
    protected int animationTicks, pressTicks, clickTicks, scaleTicks, hoverTicks;
    private boolean home;
    float alpha;
    /**
     * True while the cursor was inside on the previous draw; only drawButton reads or writes it.
     */
    boolean hovered;

    public MainMenuButton(int id, String text, int x, int y, int width, int height, boolean isHome) {
        super(id, x, y, width, height, text);
        this.buttonId = id;
        this.x = x;
        this.y = y;
        this.home = isHome;
        this.width = width;
        this.height = height;
    }

    @Override
    public void drawButton(Minecraft mc, int mouseX, int mouseY) {
        // The hit test uses the Lombok getters for the position and this class's width and height.
        if (isWithin(mouseX, mouseY, getX(), getY(), width, height)) {
            TextureManager.bindTexture("buttons_icon_main_bg", fgm.GuiTextures.BUTTONS_ICON_MAIN_BG);
            Drawer.drawQuad(getX(), getY(), width, height, 0.85F, 0.85F, 0.85F, 1.0F);
            // play the hover sound only once when the cursor enters the button
            if (!hovered) {
                playHover();
                hovered = true;
            }
        }else {
            TextureManager.bindTexture("buttons_icon_main_bg", fgm.GuiTextures.BUTTONS_ICON_MAIN_BG);
            Drawer.drawQuad(getX(), getY(), width, height, 1.0F, 1.0F, 1.0F, 1.0F);
            // Clearing the flag here lets the hover sound play again on the next entry.
            hovered = false;
        }
        if(home){
            TextureManager.bindTexture("buttons_icon_home", fgm.GuiTextures.BUTTONS_ICON_HOME);
            // The home icon is drawn at 24 scaled units, inset 14 and 12; the default icon is 30
            // units, inset 11 and 9.
            Drawer.drawQuad(getX() + Dimens.scale(14.0F), getY() + Dimens.scale(12.0F), Dimens.scale(24.0F), Dimens.scale(24.0F), 1.0F, 1.0F, 1.0F, 1.0F);
        }else {
            TextureManager.bindTexture("buttons_icon_def", fgm.GuiTextures.BUTTONS_ICON_DEF);
            Drawer.drawQuad(getX() + Dimens.scale(11.0F), getY() + Dimens.scale(9.0F), Dimens.scale(30.0F), Dimens.scale(30.0F), 1.0F, 1.0F, 1.0F, 1.0F);
        }
    }

    public boolean isMouseOver(int mouseX, int mouseY) {
        // The right and bottom edges are exclusive: with x=10 and width=50, mouseX 59 is inside
        // and 60 is outside.
        return mouseX >= x && mouseY >= y && mouseX < x + width && mouseY < y + height;
    }

    public boolean isWithin(int mouseX, int mouseY, int buttonX, int buttonY, int buttonWidth, int buttonHeight) {
        return mouseX >= buttonX && mouseY >= buttonY && mouseX < buttonX + buttonWidth && mouseY < buttonY + buttonHeight;
    }
}
