package fgm;

import lombok.Getter;
import lombok.Setter;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.Minecraft;

@Getter
@Setter
public class GameButton extends GuiButton {
    protected int buttonId, baseX, baseY, width, height;
    protected String playerName;
    protected boolean visible;
    protected FontType font;
    protected Color4f primaryColor;
    protected Color4f secondaryColor;
    protected int iconX, iconY, alpha, iconSize;
    protected String buttonTextOne, buttonTextTwo;

    protected boolean clickable, accepted, rejected;
    protected float iconOffset;
    protected boolean silent;
    protected boolean focused = false;

    protected Request request;

    protected float styleOffset, actionAlpha = 0f, opacity = 1f,
            subtitleAlpha = 0.4f, brightness = 0.87f;
    float buttonAlpha;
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

        Gfx.bindTexture("buttons_ob", Textures.TEXTURE_BUTTON);
        Renderer.drawQuad(getBaseX(), getBaseY(), width, height,
                0.87F, 0.87F, 0.87F, 1.0F);
        // This status line is drawn before the tinted button quad, so it sits beneath that quad as
        // opacity fades. If both flags are set, both lines are drawn at the same spot.
        if (accepted) {
            String pressedString = request.getTitle() + ", успешно принят";
            float pressedWidth = FontType.FONT_RobotoMedium_16.getFontContainer().getStringWidth(pressedString);
            Renderer.drawString(FontType.FONT_RobotoMedium_16.getFontContainer(), pressedString,
                    getBaseX() + width/2 - Fonts.getSize(pressedWidth),
                    getBaseY() + Fonts.getSize(22F), Fonts.getSize(2F), Color4f.WHITE.toRGB());

            Gfx.bindTexture("buttons_request_accept", Textures.ACCEPT);
            Renderer.drawQuad(getBaseX() + width/2 - Fonts.getSize(pressedWidth + 30F),
                    getBaseY() + Fonts.getSize(20F), Fonts.getSize(24F),
                    Fonts.getSize(24F), 1F, 1F, 1F, 1F);
        }
        if (rejected) {
            String hoverString = request.getTitle() + ", отклонен";
            float hoverWidth = FontType.FONT_RobotoMedium_16.getFontContainer().getStringWidth(hoverString);
            Renderer.drawString(FontType.FONT_RobotoMedium_16.getFontContainer(), hoverString,
                    getBaseX() + width/2 - Fonts.getSize(hoverWidth),
                    getBaseY() + Fonts.getSize(22F), Fonts.getSize(2F), Color4f.WHITE.toRGB());

            Gfx.bindTexture("buttons_request_reject", Textures.REJECT);
            Renderer.drawQuad(getBaseX() + width/2 - Fonts.getSize(hoverWidth + 25F),
                    getBaseY() + Fonts.getSize(24F), Fonts.getSize(16F),
                    Fonts.getSize(16F), 1F, 1F, 1F, 1F);
        }

        // Hover handling runs only while the request is unanswered; once it is answered, the
        // pointer is ignored.
        if (!this.rejected && !this.accepted) {
            if (isInside(mouseX, mouseY, getBaseX(), getBaseY(), width, height) && clickable) {
                actionAlpha = Animation.lerp(actionAlpha, 1f, .44f, .22f);
                brightness = Animation.approach(brightness, 1f, 0.014f);
                focused = true;
                // The hover sound plays once each time the pointer enters, and leaving clears
                // hovered so it can play again. When silent is set, no sound plays.
                if (!hovered && !silent) {
                    playHover();
                    hovered = true;
                }
            } else {
                // Within this class focused is only ever set to true, so before the first hover
                // this branch leaves actionAlpha and brightness at their starting values.
                if (focused) {
                    actionAlpha = Animation.lerp(actionAlpha, 0f, -.44f, -.22f);
                    brightness = Animation.lerp(brightness, 0.87f, -.2f, -.1f);
                }
                hovered = false;
            }
        } else {
            // Fade the whole entry out once the request is answered
            actionAlpha = Animation.lerp(actionAlpha, 0f, -.44f, -.22f);
            opacity = Animation.approach(opacity, .004f, -.34f, -.17f);
            subtitleAlpha = Animation.approach(subtitleAlpha, .004f, -.28f, -.14f);
            brightness = Animation.lerp(brightness, 0.87f, -.2f, -.1f);
        }
        Gfx.bindTexture("buttons_ob", Textures.TEXTURE_BUTTON);
        Renderer.drawQuad(getBaseX(), getBaseY(), width, height,
                brightness, brightness, brightness, opacity);

        Gfx.bindTexture("buttons_request_bg", Textures.TEXTURE_BG);
        Renderer.drawQuad(getBaseX() + Fonts.getSize(372F),
                getBaseY() + Fonts.getSize(8F),
                Fonts.getSize(48F), Fonts.getSize(48F), 1F, 1F, 1F, actionAlpha);

        Gfx.bindTexture("buttons_request_accept", Textures.ACCEPT);
        Renderer.drawQuad(getBaseX() + Fonts.getSize(384F),
                getBaseY() + Fonts.getSize(20F),
                Fonts.getSize(24F), Fonts.getSize(24F), 1F, 1F, 1F, actionAlpha);



        Gfx.bindTexture("buttons_request_bg", Textures.TEXTURE_BG);
        Renderer.drawQuad(getBaseX() + Fonts.getSize(428F),
                getBaseY() + Fonts.getSize(8F),
                Fonts.getSize(48F), Fonts.getSize(48F), 1F, 1F, 1F, actionAlpha);


        Gfx.bindTexture("buttons_request_reject", Textures.REJECT);
        Renderer.drawQuad(getBaseX() + Fonts.getSize(444F),
                getBaseY() + Fonts.getSize(24F),
                Fonts.getSize(16F), Fonts.getSize(16F), 1F, 1F, 1F, actionAlpha);


        Gfx.bindTexture("buttons_icon_player", Textures.PLAYER);
        Renderer.drawQuad(getBaseX() + Fonts.getSize(16F),
                getBaseY() + Fonts.getSize(14F),
                Fonts.getSize(28F), Fonts.getSize(36F), 1F, 1F, 1F, opacity);


        // The request must be set before the first draw, because its title is read here whether or
        // not the request has been answered.
        Renderer.drawString(FontType.FONT_RobotoBold_16.getFontContainer(), request.getTitle(), getBaseX() + Fonts.getSize(61F),
                getBaseY() + Fonts.getSize(13F), Fonts.getSize(2F),
                new Color4f(255F, 255F, 255F, opacity).toRGB());
        Renderer.drawString(FontType.FONT_RobotoMedium_14.getFontContainer(), "От " + request.getSender(), getBaseX() + Fonts.getSize(61F),
                getBaseY() + Fonts.getSize(34F), Fonts.getSize(2F),
                new Color4f(120F, 120F, 120F, subtitleAlpha).toRGB());
    }

    // Y position shifted by the style offset and back by the icon offset
    public int getBaseY() {
        return (int) (baseY + Fonts.getSize(styleOffset) - Fonts.getSize(iconOffset));
    }

    public void setRejected(boolean rejected) {
        this.rejected = rejected;
    }

    public void setAccepted(boolean accepted) {
        this.accepted = accepted;
    }

    /**
     * Accept hit area spans 372..420 by 8..56 scaled units, which is the 48x48 background quad
     * drawn at 372,8. The bounds are exclusive on every edge, unlike isInside, so edge pixels do
     * not count.
     */
    public boolean isOverAccept(int posX, int posY) {
        return (posX > getBaseX() + Fonts.getSize(372F) && posY > getBaseY() + Fonts.getSize(8F) &&
                posX < getBaseX() + Fonts.getSize(420F) && posY < getBaseY() + Fonts.getSize(56F));
    }

    /**
     * Reject hit area spans 428..476 by 8..56, matching its 48x48 background quad; keep it in step
     * with the drawing offsets.
     */
    public boolean isOverReject(int posX, int posY) {
        return (posX > getBaseX() + Fonts.getSize(428F) && posY > getBaseY() + Fonts.getSize(8F) &&
                posX < getBaseX() + Fonts.getSize(476F) && posY < getBaseY() + Fonts.getSize(56F));
    }

    public boolean isInsideBox(int mouseX, int mouseY) {
        return mouseX >= getBaseX() && mouseY >= getBaseY() && mouseX < getBaseX() + width && mouseY < getBaseY() + height;
    }

    /**
     * The width and height parameters shadow the fields. The start edge is inclusive and the end
     * edge exclusive.
     */
    public boolean isInside(int mouseX, int mouseY, int modX, int modY, int width, int height) {
        return mouseX >= modX && mouseY >= modY && mouseX < modX + width && mouseY < modY + height;
    }
}
