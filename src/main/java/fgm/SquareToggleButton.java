/*
 * A square on/off GUI button that mirrors an integer in ModClient's playerStatus, keyed by a
 * ModalFlag. Its state is read from that store at construction and on each update() call, and
 * written back as 1 or 0 on toggle(), but only while baseline is true. drawButton picks one of two
 * textures from toggled and dims it when the pointer is over the button. It also plays a hover
 * sound once per pointer entry. move() places the button vertically relative to the y it was built
 * with.
 */
package fgm;

import lombok.Getter;
import lombok.Setter;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.Minecraft;
import gui.Dimens;
import gui.Drawer;
import gui.Updatable;
import gui.ButtonStyle;
import gui.ModClient;

public class SquareToggleButton extends GuiButton implements Updatable{

    @Getter
    @Setter
    protected int buttonId;

    @Getter
    @Setter
    protected String buttonText;

    @Getter
    @Setter
    protected int posX;

    @Getter
    @Setter
    protected int posY;

    @Getter
    @Setter
    protected int width;

    @Getter
    @Setter
    protected int height;

    @Getter
    @Setter
    protected ButtonIcon actionSlot;

    @Getter
    @Setter
    protected ButtonStyle action;

    @Getter
    @Setter
    protected ButtonStyle secondAction;

    @Getter
    @Setter
    protected String buttonTextTwo;

    @Getter
    @Setter
    protected String keyText;

    @Getter
    @Setter
    protected boolean hoverEnabled;

    /**
     * While true, toggle() writes the new state to playerStatus and update() overwrites toggled
     * from it. When false, neither touches the store, so toggled is kept only locally.
     */
    @Getter
    @Setter
    protected boolean baseline = true;

    @Getter
    @Setter
    protected boolean toggled;

    /**
     * Set once from the constructor's posY; move() always offsets from this value, never from the
     * current position.
     */
    @Getter
    private final float baseY;

    @Getter
    @Setter
    ModalFlag modalFlag;
    @Setter
    @Getter
    float alpha;
    @Setter
    @Getter
    float width2;
    @Setter
    @Getter
    boolean hovered;
    @Setter
    @Getter
    float closestIndex;

    @Setter
    @Getter
    boolean dirty = false;



    /**
     * A nonzero store value for modalFlag gives alpha 35 and toggled true; zero gives alpha 4 and
     * toggled false. The GuiButton label is passed as an empty string.
     */
    public SquareToggleButton(int buttonId, int posX,int posY, int width, int height, ModalFlag modalFlag) {
        super(buttonId,posX,posY,width,height,"");
        this.buttonId = buttonId;
        this.posX = posX;
        this.posY = posY;
        this.width = width;
        this.height = height;
        if(ModClient.getInstance().playerStatus.getValue(modalFlag) != 0)
            this.alpha = 35F; else
            this.alpha =  4F;

        this.baseY = posY;
        this.modalFlag = modalFlag;

        // The store is read a second time here, after modalFlag has been assigned.
        if(ModClient.getInstance().playerStatus.getValue(this.modalFlag)==0) toggled = false; else toggled = true;
    }


    /**
     * State comes from the argument instead of the store; modalFlag is left unassigned by this
     * constructor.
     */
    public SquareToggleButton(int buttonId, int posX,int posY, int width, int height, boolean toggled) {
        super(buttonId,posX,posY,width,height,"");
        this.buttonId = buttonId;
        this.posX = posX;
        this.posY = posY;
        this.width = width;
        this.height = height;
        if(toggled)
            this.alpha = 35F; else
            this.alpha =  4F;

        this.baseY = posY;
        this.toggled = toggled;
    }

    @Override
    public void drawButton(Minecraft mc, int x, int y) {

        // toggled selects the texture and hover selects the tint, 0.88 when over and 1.0
        // otherwise. The quad is always Dimens.scale(28) square, offset scale(5) right and
        // scale(3) down from posX and posY.
        if (!toggled)
            if (isMouseOver(x, y, posX, this.posY, this.width, this.height))
            {
                TextureManager.bindTexture("square_toggle_false",GuiTextures.SQUARE_TOGGLE_FALSE);
                Drawer.drawQuad(posX + Dimens.scale(5), posY + Dimens.scale(3), Dimens.scale(28), Dimens.scale(28), 0.88F, 0.88F, 0.88F, 1f);

            } else {
                TextureManager.bindTexture("square_toggle_false",GuiTextures.SQUARE_TOGGLE_FALSE);
                Drawer.drawQuad(posX + Dimens.scale(5), posY + Dimens.scale(3), Dimens.scale(28), Dimens.scale(28), 1.0F, 1.0F, 1.0F, 1f);
            }
        else{
            if (isMouseOver(x, y, posX, this.posY, this.width, this.height))
            {
                TextureManager.bindTexture("square_toggle_true",GuiTextures.SQUARE_TOGGLE_TRUE);
                Drawer.drawQuad(posX + Dimens.scale(5), posY + Dimens.scale(3), Dimens.scale(28), Dimens.scale(28), 0.88F, 0.88F, 0.88F, 1f);
            }

            else {
                TextureManager.bindTexture("square_toggle_true",GuiTextures.SQUARE_TOGGLE_TRUE);
                Drawer.drawQuad(posX + Dimens.scale(5), posY + Dimens.scale(3), Dimens.scale(28), Dimens.scale(28), 1f, 1f, 1f, 1f);

            }
        }


        // playHover fires once when the pointer enters while hoverEnabled is set; leaving, or
        // hoverEnabled going false, resets the flag so the next entry plays it again.
        if (isMouseOver(x, y, posX, this.posY, this.width, this.height) && hoverEnabled) {
            if (!hovered) {
                playHover();
                hovered = true;
            }
        } else {
            hovered = false;
        }


    }

    // Shows a notice on AMD/ATI graphics cards while the button is hovered
    public void drawWarning(int x, int y){

        // Vendor and renderer strings are lowercased before the substring checks, so matching
        // ignores case.
        if((GpuInfo.vendor.toLowerCase().contains("amd")||GpuInfo.renderer.toLowerCase().contains("ati technologies")) && isMouseOver(x,y, posX, this.posY, this.width, this.height))
        {
            TextureManager.bindTexture("modals_bg",GuiTextures.MODALS_BG);
            // The panel sits to the left of the pointer: its right edge is at x, and it is
            // scale(680) wide and scale(200) tall, with its top at y.
            Drawer.drawQuad(x-Dimens.scale(680), y, Dimens.scale(680), Dimens.scale(200), 0.9F, 0.9F, 0.9F, 1f);
            // The text x is the panel's left edge plus Dimens.scale(340 minus the text width); the
            // width is subtracted before scaling.
            Drawer.drawString(ButtonIcon.FONT_EuropeNormal.getFontContainer(), "На данный момент эта опция не работает на вашей видеокарте", (x-Dimens.scale(680))+(Dimens.scale(340-ButtonIcon.FONT_EuropeNormal.getFontContainer().getWidth("На данный момент эта опция не работает на вашей видеокарте"))), y+Dimens.scale(80), Dimens.scale(2), TextColor.PRIMARY.getColor());
            // The second line is scale(80 plus 2.1 line heights) below y, which puts it under the
            // first line.
            Drawer.drawString(ButtonIcon.FONT_EuropeNormal.getFontContainer(), "Приносим извинения за неудобство", (x-Dimens.scale(680))+(Dimens.scale(340-ButtonIcon.FONT_EuropeNormal.getFontContainer().getWidth("Приносим извинения за неудобство"))), y+Dimens.scale(80+ButtonIcon.FONT_EuropeNormal.getFontContainer().getLineHeight()*2.1F), Dimens.scale(2), TextColor.PRIMARY.getColor());
        }

    }

    /**
     * Half-open bounds: with left 10 and width 5, x values 10 to 14 are inside and 15 is not.
     * Callers pass posX as left and posY as top.
     */
    public boolean isMouseOver(int mouseX, int mouseY, int left, int top, int width, int height) {
        return (mouseX >= left && mouseY >= top && mouseX < left + width && mouseY < top + height);
    }

    /**
     * Flips toggled first, then stores 1 for on or 0 for off under modalFlag when baseline is set.
     * Without baseline the change is lost on no later update.
     */
    public void toggle() {
        toggled = !toggled;
        if(baseline)
        if(!toggled)
            ModClient.getInstance().playerStatus.setValue(modalFlag, 0);
        else
            ModClient.getInstance().playerStatus.setValue(modalFlag, 1);
    }

    /**
     * With baseY 100, move(20) sets both values to 120, and a later move(-10) sets them to 90, not
     * 110.
     */
    public void move(float i) {
        // yPosition is the inherited GuiButton field, while posY is what drawButton and the hit
        // tests read. Both get the same truncated value so they stay aligned.
        this.yPosition = (int) (baseY + i);
        this.posY = (int) (baseY + i);
    }
    @Override
    public void update() {

        // Reads the store on each call, so a change made elsewhere to the flag's value is picked
        // up here.
        if(baseline) {
            if(ModClient.getInstance().playerStatus.getValue(modalFlag) == 0) {
                this.toggled = false;
            }else{
                this.toggled = true;
            }
        }
    }

}
