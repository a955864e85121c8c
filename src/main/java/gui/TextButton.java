/*
 * Draws a button box and its label each frame, with a hover tint that changes over successive
 * frames. drawButton tests the pointer against boxX, boxY, boxWidth and boxHeight, updates
 * hoverProgress toward a colour's alpha, fills the box at that alpha, then draws buttonText with
 * the font's container. The hovered flag carries over between frames, so playHover runs only on
 * the first hovered frame. font must be set before the first draw, because the label offset reads
 * its string width.
 */
package gui;

import lombok.Getter;
import lombok.Setter;

import org.lwjglx.opengl.GL11;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.Minecraft;
import fgm.ButtonIcon;

public class TextButton extends GuiButton {

    @Getter
    @Setter
    protected int buttonId;

    @Getter
    @Setter
    protected String buttonText;

    @Getter
    @Setter
    protected String buttonTextTwo;

    @Getter
    @Setter
    protected int boxX;

    @Getter
    @Setter
    protected int boxY;

    @Getter
    @Setter
    protected int boxWidth;

    @Getter
    @Setter
    protected int boxHeight;

    @Getter
    @Setter
    protected boolean visible;

    @Getter
    @Setter
    protected ButtonIcon font;

    @Getter
    @Setter
    protected RgbaColor QuadRenderer;

    @Getter
    @Setter
    protected RgbaColor action;

    @Getter
    @Setter
    protected int baseline;

    @Getter
    @Setter
    protected int Scale;

    @Getter
    @Setter
    protected int baseY;

    @Getter
    @Setter
    protected int offset;

    @Getter
    @Setter
    protected String ModalFlag;

    @Getter
    @Setter
    protected String ButtonStyle;

    @Getter
    @Setter
    protected boolean hoverEnabled;

    /**
     * When set, playHover is skipped, and the unhovered branch draws plain PRIMARY without
     * updating hoverProgress.
     */
    @Getter
    @Setter
    protected boolean dirty;

    /**
     * Tint alpha kept across frames, truncated to int each time it builds a colour.
     */
    @Getter
    @Setter
    float hoverProgress;

    /**
     * Set on the first hovered frame and cleared on every other frame, so playHover runs once each
     * time the pointer enters.
     */
    @Getter
    @Setter
    boolean hovered;

    /**
     * The constructor keeps x, y, w and h in boxX, boxY, boxWidth and boxHeight. For x=10, y=20,
     * w=100, h=20 the button covers (10,20) to (110,40).
     */
    /** Whether the label casts a shadow, whether the box is rounded, and its colours, as the market sets them. */
    @Setter
    protected boolean shadow;

    @Setter
    protected boolean rounded;

    @Setter
    protected RgbaColor colors;

    public void setFont(ButtonIcon font) {
        this.font = font;
    }

    /**
     * The same geometry goes to GuiButton, and drawing and hit-testing use only these copies.
     */
    public TextButton(int id, String text, int x, int y, int w, int h) {
        super(id, x, y, w, h, text);
        this.buttonId = id;
        this.buttonText = text;
        this.boxX = x;
        this.boxY = y;
        this.boxWidth = w;
        this.boxHeight = h;
    }

    @Override
    public void drawButton(Minecraft mc, int mouseX, int mouseY) {
        // If hoverEnabled is false, every frame takes the unhovered branch, whatever the pointer
        // position.
        if (this.isHovered(mouseX, mouseY, boxX, boxY, boxWidth, boxHeight) && hoverEnabled) {
            hoverProgress = AnimationUtil.moveToward(hoverProgress,
                    Colors.PRIMARY.alpha,
                    0.08f,
                    0.06f);

            // Both gradient ends get the same colour, so the fill is flat.
            drawGradientRect(boxX,
                    boxY,
                    boxX + boxWidth,
                    boxY + boxHeight,
                    Colors.SECONDARY.withAlpha((int) hoverProgress).getRGB(),
                    Colors.SECONDARY.withAlpha((int) hoverProgress).getRGB());
            // Blending is turned on before the label is drawn.
            GL11.glEnable(GL11.GL_BLEND);
            // Half the box width minus the scaled label width gives the label's x offset. For
            // boxWidth 100 and a scaled width of 30, the offset is 20, so the label starts at boxX
            // + 20.
            float i = boxWidth / 2.0F - Dimens.scale(font.getFontContainer().getStringWidth(buttonText));
            Drawer.drawString(font.getFontContainer(),
                    buttonText,
                    boxX + i,
                    boxY + Dimens.scale(11.0f),
                    Dimens.scale(2.0f),
                    Colors.TEXT.getRGB());
            // hovered blocks repeat calls on later hovered frames, and dirty suppresses the call
            // altogether.
            if (!hovered && !dirty) {
                playHover();
                hovered = true;
            }
        } else {
            // hoverProgress now moves toward SECONDARY's alpha, using negative step constants.
            if (!dirty) {
                hoverProgress = AnimationUtil.moveToward(hoverProgress,
                        Colors.SECONDARY.alpha,
                        -0.1f,
                        -0.08f);

                drawGradientRect(boxX,
                        boxY,
                        boxX + boxWidth,
                        boxY + boxHeight,
                        Colors.PRIMARY.withAlpha((int) hoverProgress).getRGB(),
                        Colors.PRIMARY.withAlpha((int) hoverProgress).getRGB());
            } else {
                // hoverProgress keeps its last value here, so the tint resumes from it once dirty
                // clears.
                drawGradientRect(boxX,
                        boxY,
                        boxX + boxWidth,
                        boxY + boxHeight,
                        Colors.PRIMARY.getRGB(),
                        Colors.PRIMARY.getRGB());
            }
            GL11.glEnable(GL11.GL_BLEND);
            float i = boxWidth / 2.0F - Dimens.scale(font.getFontContainer().getStringWidth(buttonText));
            Drawer.drawString(font.getFontContainer(),
                    buttonText,
                    boxX + i,
                    boxY + Dimens.scale(11.0f),
                    Dimens.scale(2.0f),
                    Colors.TEXT.getRGB());

            // Clearing hovered here lets the next entry call playHover again.
            hovered = false;
        }
    }

    /**
     * The test is inclusive at the left and top edges and exclusive at the right and bottom edges.
     * For x=10 and width=100, mouseX values 10 to 109 count as inside, and 110 does not.
     */
    public boolean isHovered(int mouseX, int mouseY, int x, int y, int width, int height) {
        return ((mouseX >= x && mouseY >= y) && (mouseX < x + width && mouseY < y + height));
    }

}
