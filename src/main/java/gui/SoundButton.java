/*
 * Draws a list-entry button whose background shows selection and hover, then overlays an icon
 * base, a title and a localized location line taken from its Scale object. Each drawButton call
 * recomputes hover from the mouse and the vertically shifted Y from getBaseY, so hit tests and
 * drawing share one rectangle. Hover is remembered between frames, so the hover sound fires once
 * when the cursor enters a focused, unselected button. The lombok accessors let the owning screen
 * set geometry, state flags and the Scale before drawing.
 */
package gui;

import lombok.Getter;
import lombok.Setter;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.Minecraft;
import net.minecraft.client.resources.I18n;
import fgm.ButtonIcon;
import fgm.GuiTextures;
import fgm.TextureManager;

public class SoundButton extends GuiButton {
    @Getter
    protected @Setter
    int buttonId;
    protected @Getter
    @Setter
    String buttonTextOne;
    protected @Getter
    @Setter
    int baseX;
    protected @Setter
    int baseY;
    protected @Getter
    @Setter
    int width;
    protected @Getter
    @Setter
    int height;
    protected @Getter
    @Setter
    boolean hidden;
    protected @Getter
    @Setter
    ButtonIcon style;
    protected @Getter
    @Setter
    ButtonIcon icon;
    protected @Getter
    @Setter
    ButtonIcon skin;
    protected @Getter
    @Setter
    int actionSlot;
    protected @Getter
    @Setter
    int slot;
    protected @Getter
    @Setter
    int slotCount;
    protected @Getter
    @Setter
    int slotOffset;
    protected @Getter
    @Setter
    String keyText;
    protected @Getter
    @Setter
    String label;
    protected @Getter
    @Setter
    boolean focused;
    protected @Getter
    @Setter
    float hoverScale;
    protected @Getter
    @Setter
    boolean selected;
    protected @Getter
    @Setter
    Scale scaleInfo;
    protected @Getter
    @Setter
    float alpha;
    protected @Setter
    @Getter
    float scaleX;
    protected @Setter
    @Getter
    boolean hovering;

    /**
     * Values go to the superclass and to these fields; drawing and hit tests read only these
     * fields, so later setters here change what is drawn.
     */
    public SoundButton(int id, String buttonTextOne, int baseX, int baseY, int width, int height) {
        super(id, baseX, baseY, width, height, buttonTextOne);
        this.buttonId = id;
        this.buttonTextOne = buttonTextOne;
        this.baseX = baseX;
        this.baseY = baseY;
        this.width = width;
        this.height = height;
    }

    @Override
    public void drawButton(Minecraft mc, int mouseX, int mouseY) {
        // Keeping the previous frame's state makes the sound fire on the transition into the
        // button, not on every frame.
        boolean wasHovering = hovering;
        // Hover is updated before the hidden check, so a button revealed while the cursor already
        // sits over it plays no hover sound.
        hovering = isInside(mouseX, mouseY, getBaseX(), getBaseY(), width, height);
        if (hidden)
            return;
        // The hover highlight needs focused to be true; an unfocused button under the cursor draws
        // its plain or selected background and resets hovering.
        if (isInside(mouseX, mouseY, getBaseX(), getBaseY(), width, height)
                && focused) {

            if (isSelected()) {
                TextureManager.bindTexture("buttons_ob_selected", GuiTextures.BUTTONS_OB_SELECTED);
                // Selected and hovered reuses the selected texture tinted to 0.95, slightly darker
                // than the untinted selected state below.
                Drawer.drawQuad(getBaseX(),
                        getBaseY(),
                        width,
                        height,
                        0.95f, 0.95f, 0.95f, 1.0f);
            } else {
                TextureManager.bindTexture("buttons_ob_hover", GuiTextures.BUTTONS_OB_HOVER);
                Drawer.drawQuad(getBaseX(),
                        getBaseY(),
                        width,
                        height,
                        1.0f, 1.0f, 1.0f, 1.0f);
            }

            // Selected buttons stay silent on hover.
            if (!wasHovering && !selected) {
                playHover();
                hovering = true;
            }
        } else {
            if (isSelected()) {
                TextureManager.bindTexture("buttons_ob_selected", GuiTextures.BUTTONS_OB_SELECTED);
                Drawer.drawQuad(getBaseX(),
                        getBaseY(),
                        width,
                        height, 1.0f, 1.0f, 1.0f, 1.0f);
            } else {
                TextureManager.bindTexture("buttons_ob", GuiTextures.BUTTONS_OB);
                Drawer.drawQuad(getBaseX(),
                        getBaseY(),
                        width,
                        height,
                        1.0f, 1.0f, 1.0f, 1.0f);
            }

            hovering = false;
        }
        // scaleInfo must be set before the first draw; the base texture differs when the Scale's
        // owner equals the current profile name.
        if (scaleInfo.getOwner().equals(Profile.INSTANCE.name)) {
            TextureManager.bindTexture("buttons_base_own", GuiTextures.BUTTONS_BASE_OWN);
            Drawer.drawQuad((getBaseX() + ButtonStyle.getSize(16)),
                    (getBaseY() + ButtonStyle.getSize(16)),
                    ButtonStyle.getSize(32),
                    ButtonStyle.getSize(32),
                    1.0F, 1.0F, 1.0F, 1.0F);
        } else {
            TextureManager.bindTexture("buttons_base", GuiTextures.BUTTONS_BASE);
            Drawer.drawQuad((getBaseX() + ButtonStyle.getSize(16)),
                    (getBaseY() + ButtonStyle.getSize(16)),
                    ButtonStyle.getSize(32),
                    ButtonStyle.getSize(32),
                    1.0F, 1.0F, 1.0F, 1.0F);
        }

        Drawer.drawString(ButtonIcon.FONT_RobotoBold_16.getFontContainer(),
                scaleInfo.getTitle(),
                (getBaseX() + ButtonStyle.getSize(61)),
                (getBaseY() + ButtonStyle.getSize(11)),
                ButtonStyle.getSize(2), Colors.DEFAULT.getColor());
        Drawer.drawString(ButtonIcon.FONT_RobotoMedium_14.getFontContainer(),
                "Локация: ",
                (getBaseX() + ButtonStyle.getSize(61)),
                (getBaseY() + ButtonStyle.getSize(35)),
                ButtonStyle.getSize(2), Colors.TEXT_SECONDARY.getColor());

        // The label's font width is doubled and added to the 61 offset so the location starts
        // right after the label; for a label width of 30 the location lands at getSize(121) past
        // the X base.
        float labelWidth = ButtonIcon.FONT_RobotoMedium_14.getFontContainer().getWidth("Локация: ") * 2.0F;
        Drawer.drawString(ButtonIcon.FONT_RobotoMedium_14.getFontContainer(),
                I18n.format(scaleInfo.getLocation()),
                (getBaseX() + ButtonStyle.getSize(61 + labelWidth)),
                (getBaseY() + ButtonStyle.getSize(35)),
                ButtonStyle.getSize(2), Colors.DEFAULT.getColor());
    }

    // Vertical position shifted by the alpha and hover-scale offsets
    public int getBaseY() {
        // Larger alpha moves the button down and larger hoverScale moves it up; the sum is
        // truncated to int.
        return (int) (baseY + ButtonStyle.getSize(alpha) - ButtonStyle.getSize(hoverScale));
    }

    /**
     * Uses the shifted Y, so it matches the rectangle drawButton draws; right and bottom edges are
     * exclusive.
     */
    public boolean isMouseOver(int mouseX, int mouseY) {
        return mouseX >= getBaseX() && mouseY >= getBaseY() && mouseX < (getBaseX() + width) && mouseY < (getBaseY() + height);
    }

    /**
     * posY and height act as the left and top edges, radius and width as the horizontal and
     * vertical extents, far edges exclusive; drawButton passes X, shifted Y, width and height in
     * that order.
     */
    public boolean isInside(int mouseX, int mouseY, int posY, int height, int radius, int width) {
        return mouseX >= posY && mouseY >= height && mouseX < posY + radius && mouseY < height + width;
    }
}
