/*
 * Draws a purchase button for a cart item. It paints a frame tinted brighter on hover, then an
 * inner gradient. Over these it draws a fixed word, the formatted price and a closing bracket in
 * the accent colour, and a currency icon. Horizontal placement uses x directly, while vertical
 * placement goes through the adjusted getY(). The visible flag makes the hover sound play once per
 * hover entry. drawButton reads item and icon, so both must be set before the first draw.
 */
package gui;

import java.text.DecimalFormat;

import lombok.Getter;
import lombok.Setter;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.Minecraft;
import fgm.ButtonIcon;
import fgm.CartItem;
import fgm.TextureManager;

public class PurchaseButton extends GuiButton {

    @Getter @Setter
    protected int buttonId;
    @Getter @Setter
    protected String label;
    @Getter @Setter
    protected int x;
    @Setter
    protected int y;
    @Getter @Setter
    protected int width;
    @Getter @Setter
    protected int height;
    @Getter @Setter
    protected String displayText;
    @Getter @Setter
    protected String keyText;
    @Getter @Setter
    protected boolean hoverEnabled;
    @Getter @Setter
    protected float alpha;
    @Getter @Setter
    protected boolean pressed;
    @Getter @Setter
    protected CartItem item;
    @Getter @Setter
    protected float textScale;
    // vertical offset of the label and the icon
    @Getter
    protected float scale;
    // horizontal offset of the price and the icon
    @Getter
    protected float textOffset;
    @Getter @Setter
    private ButtonIcon icon;
    @Getter @Setter
    float buttonX;
    // true once the hover sound has been played for the current hover
    @Getter @Setter
    boolean visible;
    @Getter @Setter
    private RgbaColor accentColor = new RgbaColor(195, 83, 83,255);


    /**
     * Builds a fresh DecimalFormat on each call; with "###,###.###" integer digits are grouped in
     * threes and at most three fraction digits are kept, trailing zeros dropped.
     */
    public String formatPrice(String pattern, double value)
    {
        DecimalFormat myFormatter = new DecimalFormat(pattern);
        return myFormatter.format(value);
    }
    public void setScale(float scale) {
        this.scale = scale;
    }
    public void setTextOffset(float offset) {
        this.textOffset = offset;
    }

    /**
     * The width and height fields declared here shadow the inherited ones, so drawing and hit
     * tests read the copies set here.
     */
    public PurchaseButton(int id, String name, ButtonIcon icon, int x, int y, int width, int height) {
        super(id, x, y, width, height, name);
        this.buttonId = id;
        this.label = name;
        this.icon = icon;
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;

    }



    @Override
    public void drawButton(Minecraft mc, int mouseX, int mouseY) {

        // Hover needs both the pointer inside the button, measured at the offset getY(), and the
        // hoverEnabled flag; either alone draws the idle state.
        if(isPointInRect(mouseX, mouseY, getX(), getY(), width, height) && isHoverEnabled())
        {
                TextureManager.bindTexture("buttons_red_ob", fgm.GuiTextures.BUTTONS_RED_OB);
            Drawer.drawQuad(getX(), getY(), width, height, 1, 1, 1, 1);
            // The else branch clears the flag, so leaving and re-entering the button plays the
            // sound again.
            if(!this.visible)
            {
                this.playHover();
                this.visible = true;
            }
        }
        else {
            TextureManager.bindTexture("buttons_red_ob", fgm.GuiTextures.BUTTONS_RED_OB);
            Drawer.drawQuad(getX(), getY(), width, height, 0.9f, 0.9f, 0.9f, 1);
            this.visible = false;
        }
        TextureManager.bindTexture("buttons_red_gradient", fgm.GuiTextures.BUTTONS_RED_GRADIENT);
        // Inset by 11 dp left and right and 8 dp top and bottom, hence the 22 and 16 dp size
        // reductions.
        Drawer.drawQuad(getX()+Dimens.dp(11) , getY() + Dimens.dp(8), width - Dimens.dp(22), height - Dimens.dp(16) , 1, 1, 1, 1);

        // Only measured for centring, never drawn; e.g. a 200-wide button with a scaled text width
        // of 60 gives centerOffset 40.
        String text = "Купить ("+formatPrice("###,###.###", item.getPrice()).replace(" ",".")+")";
        float centerOffset = (this.width/2F) - Dimens.dp(icon.getFontContainer().getStringWidth(text));

        // The closing bracket is left off here and drawn separately after the price.
        String priceText = "("+formatPrice("###,###.###", item.getPrice()).replace(" ",".");
        // Places the bracket and icon past the price by twice its scaled width, so they move right
        // as the price gets longer.
        float bracketOffset = centerOffset + Dimens.dp(icon.getFontContainer().getStringWidth(priceText))*2F;
        // Drawn in separate pieces so the price and bracket can take accentColor while the word
        // keeps the default colour; all share one baseline.
        Drawer.drawString(icon.getFontContainer(), "Купить ",  getX()  - Dimens.dp(13) + centerOffset, getY() + Dimens.dp(14) + scale, Dimens.dp(2f), Colors.DEFAULT.getColor());
        Drawer.drawString(icon.getFontContainer(), priceText,  getX()  + Dimens.dp(48) + centerOffset + textOffset, getY()+ Dimens.dp(14) + scale, Dimens.dp(2f), accentColor.getColor());
        Drawer.drawString(icon.getFontContainer(), ")",  getX()+ Dimens.dp(68) + bracketOffset + textOffset, getY()+ Dimens.dp(14) + scale, Dimens.dp(2f), accentColor.getColor());
        TextureManager.bindTexture("buttons_donat", fgm.GuiTextures.BUTTONS_DONAT);
        // A 16 dp square icon; its vertical nudge uses 0.9 of scale rather than the full value the
        // text uses.
        Drawer.drawQuad(getX() + Dimens.dp(52) + bracketOffset + textOffset,  getY() + Dimens.dp(15) + scale*0.9f, (Dimens.dp(16)), (Dimens.dp(16)),1,1,1,1);

    }

    // y shifted down by the text scale and up by the alpha, in dp
    public int getY() {
        return (int) (y + Dimens.dp(textScale) - Dimens.dp(alpha));
    }

    public boolean isMouseOver(int mouseX, int mouseY)
    {
        // Half-open bounds: with x 10 and width 100, 109 is inside and 110 is outside.
        return (mouseX >= getX() && mouseY >= getY() && mouseX < getX() + width && mouseY < getY() + height) ?  true : false;
    }

    public boolean isPointInRect(int pointX, int pointY, int rectX, int rectY, int rectWidth, int rectHeight)
    {
        // Same half-open test on an arbitrary rectangle; drawButton uses this with getX() and
        // getY().
        return (pointX >= rectX && pointY >= rectY && pointX < rectX + rectWidth && pointY < rectY + rectHeight) ?  true : false;
    }

}
