/*
 * Draws one request entry of a list and handles its hover animation. Each call to drawButton
 * paints the entry, eases the animation fields one step and reads the title and sender from
 * request, so request must be set before the first draw. Callers hit-test clicks with isOverAccept
 * and isOverReject, whose rectangles match the two control backgrounds. They then set accepted or
 * rejected, which shows a status line and fades the entry out on later frames.
 */
package fgm;

import lombok.Getter;
import lombok.Setter;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.Minecraft;
import gui.Dimens;
import gui.Drawer;
import gui.AnimationUtil;
import gui.RgbaColor;
import gui.Colors;

@Getter
@Setter
public class GameButton extends GuiButton {
    /**
     * The constructor passes these values to GuiButton and also keeps them here; drawing and hit
     * tests in this class read these copies.
     */
    protected int buttonId, baseX, baseY, width, height;
    protected String playerName;
    protected boolean visible;
    protected ButtonIcon font;
    protected RgbaColor primaryColor;
    protected RgbaColor secondaryColor;
    protected int iconX, iconY, alpha, iconSize;
    protected String buttonTextOne, buttonTextTwo;

    /**
     * clickable gates the hover effect; accepted and rejected pick the status line and the
     * fade-out branch in drawButton.
     */
    protected boolean clickable, accepted, rejected;
    protected float iconOffset;
    protected boolean silent;
    /**
     * Easing back after the cursor leaves only runs once this is true, and nothing in this class
     * clears it, so an entry that was never hovered keeps its starting values.
     */
    protected boolean focused = false;

    protected Request request;

    /**
     * actionAlpha starts at 0 so the accept and reject controls stay hidden until hover, and
     * brightness starts at the same 0.87 tint the resting quad uses.
     */
    protected float styleOffset, actionAlpha = 0f, opacity = 1f,
            subtitleAlpha = 0.4f, brightness = 0.87f;
    float buttonAlpha;
    /**
     * Makes playHover run once per entry of the cursor into the box; it is cleared whenever the
     * cursor is outside.
     */
    boolean hovered;

    public GameButton(int buttonId, String playerName,
                      int baseX, int baseY, int width, int height) {
        super(buttonId, baseX, baseY, width, height, playerName);
        this.buttonId = buttonId;
        this.playerName = playerName;
        this.baseX = baseX;
        this.baseY = baseY;
        this.width = width;
        this.height = height;
    }


    @Override
    public void drawButton(Minecraft mc, int mouseX, int mouseY) {

        // This opaque base quad goes under everything; the status text is drawn before the tinted
        // quad below, so that quad's fading opacity decides how much covers the message.
        TextureManager.bindTexture("buttons_ob", GuiTextures.BUTTONS_OB);
        Drawer.drawQuad(getBaseX(), getBaseY(), width, height,
                0.87F, 0.87F, 0.87F, 1.0F);
        if (accepted) {
            // The text starts at the middle minus the full scaled width, and the icon sits a
            // further 30 units left; with width 500, base x 0 and an unscaled width of 100, the
            // text starts at 150 and the icon at 120.
            String pressedString = request.getTitle() + ", успешно принят";
            float pressedWidth = ButtonIcon.FONT_RobotoMedium_16.getFontContainer().getStringWidth(pressedString);
            Drawer.drawString(ButtonIcon.FONT_RobotoMedium_16.getFontContainer(), pressedString,
                    getBaseX() + width/2 - Dimens.getSize(pressedWidth),
                    getBaseY() + Dimens.getSize(22F), Dimens.getSize(2F), Colors.WHITE.getRGB());

            TextureManager.bindTexture("buttons_request_accept", GuiTextures.BUTTONS_REQUEST_ACCEPT);
            Drawer.drawQuad(getBaseX() + width/2 - Dimens.getSize(pressedWidth + 30F),
                    getBaseY() + Dimens.getSize(20F), Dimens.getSize(24F),
                    Dimens.getSize(24F), 1F, 1F, 1F, 1F);
        }
        if (rejected) {
            String hoverString = request.getTitle() + ", отклонен";
            float hoverWidth = ButtonIcon.FONT_RobotoMedium_16.getFontContainer().getStringWidth(hoverString);
            Drawer.drawString(ButtonIcon.FONT_RobotoMedium_16.getFontContainer(), hoverString,
                    getBaseX() + width/2 - Dimens.getSize(hoverWidth),
                    getBaseY() + Dimens.getSize(22F), Dimens.getSize(2F), Colors.WHITE.getRGB());

            TextureManager.bindTexture("buttons_request_reject", GuiTextures.BUTTONS_REQUEST_REJECT);
            // The 16-unit reject icon at y 24 has its centre at 32, the same as the 24-unit accept
            // icon at y 20.
            Drawer.drawQuad(getBaseX() + width/2 - Dimens.getSize(hoverWidth + 25F),
                    getBaseY() + Dimens.getSize(24F), Dimens.getSize(16F),
                    Dimens.getSize(16F), 1F, 1F, 1F, 1F);
        }

        if (!this.rejected && !this.accepted) {
            // The hover effect needs both an unanswered request and clickable set; otherwise the
            // else branch only eases back.
            if (isInside(mouseX, mouseY, getBaseX(), getBaseY(), width, height) && clickable) {
                actionAlpha = AnimationUtil.moveToward(actionAlpha, 1f, .44f, .22f);
                brightness = AnimationUtil.approach(brightness, 1f, 0.014f);
                focused = true;
                if (!hovered && !silent) {
                    playHover();
                    hovered = true;
                }
            } else {
                if (focused) {
                    actionAlpha = AnimationUtil.moveToward(actionAlpha, 0f, -.44f, -.22f);
                    brightness = AnimationUtil.moveToward(brightness, 0.87f, -.2f, -.1f);
                }
                hovered = false;
            }
        } else {
            // Fade the whole entry out once the request is answered
            actionAlpha = AnimationUtil.moveToward(actionAlpha, 0f, -.44f, -.22f);
            opacity = AnimationUtil.moveToward(opacity, .004f, -.34f, -.17f);
            subtitleAlpha = AnimationUtil.moveToward(subtitleAlpha, .004f, -.28f, -.14f);
            brightness = AnimationUtil.moveToward(brightness, 0.87f, -.2f, -.1f);
        }
        TextureManager.bindTexture("buttons_ob", GuiTextures.BUTTONS_OB);
        Drawer.drawQuad(getBaseX(), getBaseY(), width, height,
                brightness, brightness, brightness, opacity);

        TextureManager.bindTexture("buttons_request_bg", GuiTextures.BUTTONS_REQUEST_BG);
        // The accept background spans x 372 to 420 and y 8 to 56, the rectangle isOverAccept
        // tests; its 24-unit icon at 384 is centred at 396, like the background.
        Drawer.drawQuad(getBaseX() + Dimens.getSize(372F),
                getBaseY() + Dimens.getSize(8F),
                Dimens.getSize(48F), Dimens.getSize(48F), 1F, 1F, 1F, actionAlpha);

        TextureManager.bindTexture("buttons_request_accept", GuiTextures.BUTTONS_REQUEST_ACCEPT);
        Drawer.drawQuad(getBaseX() + Dimens.getSize(384F),
                getBaseY() + Dimens.getSize(20F),
                Dimens.getSize(24F), Dimens.getSize(24F), 1F, 1F, 1F, actionAlpha);



        TextureManager.bindTexture("buttons_request_bg", GuiTextures.BUTTONS_REQUEST_BG);
        // The reject background spans x 428 to 476, matching isOverReject; the 16-unit icon at 444
        // is centred at 452.
        Drawer.drawQuad(getBaseX() + Dimens.getSize(428F),
                getBaseY() + Dimens.getSize(8F),
                Dimens.getSize(48F), Dimens.getSize(48F), 1F, 1F, 1F, actionAlpha);


        TextureManager.bindTexture("buttons_request_reject", GuiTextures.BUTTONS_REQUEST_REJECT);
        Drawer.drawQuad(getBaseX() + Dimens.getSize(444F),
                getBaseY() + Dimens.getSize(24F),
                Dimens.getSize(16F), Dimens.getSize(16F), 1F, 1F, 1F, actionAlpha);


        TextureManager.bindTexture("buttons_icon_player", GuiTextures.BUTTONS_ICON_PLAYER);
        Drawer.drawQuad(getBaseX() + Dimens.getSize(16F),
                getBaseY() + Dimens.getSize(14F),
                Dimens.getSize(28F), Dimens.getSize(36F), 1F, 1F, 1F, opacity);


        Drawer.drawString(ButtonIcon.FONT_RobotoBold_16.getFontContainer(), request.getTitle(), getBaseX() + Dimens.getSize(61F),
                getBaseY() + Dimens.getSize(13F), Dimens.getSize(2F),
                new RgbaColor(255F, 255F, 255F, opacity).getRGB());
        // The sender line is grey and fades with subtitleAlpha, which starts at 0.4, so it stays
        // dimmer than the title, which follows opacity.
        Drawer.drawString(ButtonIcon.FONT_RobotoMedium_14.getFontContainer(), "От " + request.getSender(), getBaseX() + Dimens.getSize(61F),
                getBaseY() + Dimens.getSize(34F), Dimens.getSize(2F),
                new RgbaColor(120F, 120F, 120F, subtitleAlpha).getRGB());
    }

    // Y position shifted by the style offset and back by the icon offset
    public int getBaseY() {
        // All drawing and hit tests use this, so changing either offset moves the click areas with
        // the picture; with baseY 100, styleOffset 10, iconOffset 4 and no scaling, the result is
        // 106.
        return (int) (baseY + Dimens.getSize(styleOffset) - Dimens.getSize(iconOffset));
    }

    public void setRejected(boolean rejected) {
        this.rejected = rejected;
    }

    public void setAccepted(boolean accepted) {
        this.accepted = accepted;
    }

    /**
     * The inequalities are strict, so points on the edge of the background do not count.
     */
    public boolean isOverAccept(int posX, int posY) {
        return (posX > getBaseX() + Dimens.getSize(372F) && posY > getBaseY() + Dimens.getSize(8F) &&
                posX < getBaseX() + Dimens.getSize(420F) && posY < getBaseY() + Dimens.getSize(56F));
    }

    public boolean isOverReject(int posX, int posY) {
        return (posX > getBaseX() + Dimens.getSize(428F) && posY > getBaseY() + Dimens.getSize(8F) &&
                posX < getBaseX() + Dimens.getSize(476F) && posY < getBaseY() + Dimens.getSize(56F));
    }

    /**
     * The box is half-open: a point at base x plus width is outside.
     */
    public boolean isInsideBox(int mouseX, int mouseY) {
        return mouseX >= getBaseX() && mouseY >= getBaseY() && mouseX < getBaseX() + width && mouseY < getBaseY() + height;
    }

    /**
     * The width and height parameters hide the fields, so only the rectangle passed in is tested.
     */
    public boolean isInside(int mouseX, int mouseY, int modX, int modY, int width, int height) {
        return mouseX >= modX && mouseY >= modY && mouseX < modX + width && mouseY < modY + height;
    }
}
