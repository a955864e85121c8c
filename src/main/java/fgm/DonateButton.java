/*
 * Draws one donation entry as a layered button: a background texture chosen by hover and selected
 * state, an icon frame, the entry's title and description, its formatted amount beside a currency
 * icon, and a case icon. All of that text comes from the DonateIcon in the icon field, so icon
 * must be set before the first draw. Drawing and click testing both go through getY, so the
 * clickable area moves with the drawn position.
 */
package fgm;

import static fgm.ButtonIcon.FONT_RobotoBold_16;
import static fgm.ButtonIcon.FONT_RobotoMedium_14;
import static fgm.ButtonIcon.FONT_RobotoMedium_16;
import static gui.Dimens.dp;

import java.text.DecimalFormat;

import lombok.Getter;
import lombok.Setter;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.Minecraft;
import gui.Drawer;
import gui.Colors;

public class DonateButton extends GuiButton {
   /**
    * These redeclare GuiButton's id, position, size and enabled state; the drawing and hit-test
    * code here read these copies.
    */
   @Getter @Setter protected int id;
   @Getter @Setter protected String buttonTextOne;
   @Getter @Setter protected int x;
   @Getter @Setter protected int y;
   @Getter @Setter protected int width;
   @Getter @Setter protected int height;
   @Getter @Setter protected String buttonTextTwo;
   @Getter @Setter protected String buttonTextThree;
   @Getter @Setter protected boolean enabled = true;
   /**
    * alpha and scale only feed getY: alpha moves the button up and scale moves it down, both in dp
    * units.
    */
   @Getter @Setter protected float alpha;
   @Getter @Setter protected boolean selected;
   @Getter @Setter protected DonateIcon icon;
   @Getter @Setter protected float scale;
   @Getter @Setter float fontScale;
   
  /**
   * Builds a new DecimalFormat on each call and uses the default locale's separators; with a comma
   * separator, 1234567.5 becomes "1,234,567.5".
   */
  public String formatNumber(String pattern, double value){
        return new DecimalFormat(pattern).format(value);
    }

    /**
     * Remembers whether the pointer was over the button on the previous frame, so the hover sound
     * plays once per entry.
     */
    @Getter @Setter
    boolean wasHovered;
    /**
     * The first text is also passed to GuiButton as its display string; alpha and scale start at
     * zero, so getY equals y until they are set.
     */
    public DonateButton(int id, String buttonTextOne, int x, int y, int width, int height) {
        super(id, x, y, width, height, buttonTextOne);

        this.id = id;
        this.buttonTextOne = buttonTextOne;
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;

    }


    @Override
    public void drawButton(Minecraft mc, int mouseX, int mouseY) {
        // Uses the offset position from getY, the same bounds that mousePressed tests.
        if (isMouseOver(mouseX, mouseY, getX(), getY(), width, height) && isEnabled()) {
            if (isSelected()) {
                TextureManager.bindTexture("buttons_ob_selected", GuiTextures.BUTTONS_OB_SELECTED);
                Drawer.drawQuad(getX(), getY(), width, height, 0.95F,  0.95F,  0.95F, 1);
            }else {
                TextureManager.bindTexture("buttons_ob_hover", GuiTextures.BUTTONS_OB_HOVER);
                Drawer.drawQuad(getX(), getY(), width, height, 1,  1,  1, 1);
            }

            if (!wasHovered) {
                playHover();
                wasHovered = true;
            }
        }else {
            if (isSelected()) {
                TextureManager.bindTexture("buttons_ob_selected", GuiTextures.BUTTONS_OB_SELECTED);
                Drawer.drawQuad(getX(), getY(), width, height, 1,  1,  1, 1);
            }else {
                TextureManager.bindTexture("buttons_ob", GuiTextures.BUTTONS_OB);
                Drawer.drawQuad(getX(), getY(), width, height,  1,  1,  1, 1);
            }
            // Cleared whenever the pointer is outside, so the next entry plays the sound again.
            wasHovered = false;
        }

        // The 64dp frame sits at the top-left over the background; the gradient is inset 5dp
        // inside it.
        TextureManager.bindTexture("buttons_icon_border", GuiTextures.BUTTONS_ICON_BORDER);
        Drawer.drawQuad(getX(), getY(), dp(64), dp(64),  1,  1,  1, 1);

        TextureManager.bindTexture("buttons_icon_gradient", GuiTextures.BUTTONS_ICON_GRADIENT);
        Drawer.drawQuad(getX() + dp(5), getY() + dp(5), dp(54), dp(54),  1,  1,  1, 1);


        Drawer.drawString(FONT_RobotoBold_16.getFontContainer(), icon.getTitle(), getX() + dp(80), getY() + dp(10), dp(2), Colors.TITLE.getColor());
        Drawer.drawString(FONT_RobotoMedium_14.getFontContainer(), icon.getDescription(), getX() + dp(80), getY() + dp(34), dp(2), Colors.SUBTITLE.getColor());
        // A space grouping separator is turned into a dot, and five trailing spaces leave room
        // before the currency icon.
        String s = formatNumber("###,###.###", icon.getAmount()).replace(" ","."  )+ "     ";
        // the amount is right-aligned before the currency icon
       float textWidth = dp(FONT_RobotoMedium_16.getFontContainer().getStringWidth(s) * 2.0F);
        Drawer.drawString(FONT_RobotoMedium_16.getFontContainer(), s, getX() + dp(339) - textWidth, getY() + dp(34), dp(2), Colors.SUBTITLE.getColor());
        TextureManager.bindTexture("donate_icon_sz", GuiTextures.DONATE_ICON_SZ);
        Drawer.drawQuad(getX() + dp(327), getY() + dp(33), dp(20),dp(20),  1,  1,  1, 1);

        // When hovered, the case icon is tinted slightly darker (0.92) instead of full white.
        if (isMouseOver(mouseX, mouseY, getX(), getY(), width, height) && isEnabled()) {
            TextureManager.bindTexture("donate_case_icon", GuiTextures.DONATE_CASE_ICON);
            Drawer.drawQuad(getX() + dp(8), getY() + dp(8), dp(47), dp(47),  0.92F,  0.92F,  0.92F, 1);
        } else {
            TextureManager.bindTexture("donate_case_icon", GuiTextures.DONATE_CASE_ICON);
            Drawer.drawQuad(getX() + dp(8), getY() + dp(8), dp(47), dp(47),  1,  1,  1, 1);
        }
        }


    // vertical position shifted by the two scaled offsets
    public int getY() {
        return (int) (y + dp(scale) - dp(alpha));
    }

    public boolean isMouseOver(int mouseX, int mouseY) {
        return mouseX >= this.getX() && mouseY >= this.getY() && mouseX < this.getX() + width && mouseY < this.getY() + height;
    }

    @Override
    public boolean mousePressed(Minecraft mc, int mouseX, int mouseY) {
        // A press counts only when the button is enabled, visible and under the pointer at its
        // offset position.
        return this.enabled && this.visible && isMouseOver(mouseX, mouseY);
    }

    /**
     * Right and bottom edges are exclusive: with x=10 and width=5, mouseX 10 through 14 hits.
     */
    public boolean isMouseOver(int mouseX, int mouseY, int x, int y, int width, int height) {
        return mouseX >= x && mouseY >= y && mouseX < x + width && mouseY < y + height;
    }
   
}
