/*
 * Draws one numbered, clickable answer in an NPC dialog and reports whether the mouse is over it.
 * Each render call picks a colour from hover state, draws the number, wraps the label and draws
 * the wrapped lines, and then stores the resulting height. That height feeds the hit area for the
 * next render and for isMouseOver. So the clickable area only matches the text after at least one
 * render; before that it uses the constructor height.
 */
package fgm;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import net.minecraft.util.ResourceLocation;
import net.minecraft.client.audio.PositionedSoundRecord;
import gui.Dimens;
import gui.Drawer;
import gui.Colors;
import gui.RgbaColor;
import net.minecraft.client.Minecraft;

/**
 * Lombok equality and hashing cover every field, including the hover flag and the height that
 * render rewrites, so equality between instances changes while they are drawn.
 */
@Getter
@Setter
@EqualsAndHashCode
@ToString
public class FGuiNPCDialogOption {
    private float x, y, width, height;
    private DialogOption option;
    private int optionI;
    /**
     * Unscaled vertical offset added to y, through Dimens.scale, for both drawing and hit tests.
     */
    private float plusCommonY;
    /**
     * Edge flag so the hover sound plays once when the pointer enters, not on every frame it stays
     * inside.
     */
    boolean hovered;

    public FGuiNPCDialogOption(float x, float y, float width, float height, DialogOption option, int optionI) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.option = option;
        this.optionI = optionI;
    }

    public void render(int mouseX, int mouseY) {
        RgbaColor style = Colors.DEFAULT;
        RgbaColor hoverStyle = Colors.HOVER;

        // The test uses the height from the previous render, because the height is updated only at
        // the end of this method.
        if (Drawer.isHovered(mouseX, mouseY, this.x, this.y + Dimens.scale(this.plusCommonY), this.width, Dimens.scale(this.height))) {
            style = Colors.HIGHLIGHT;
            if (!hovered) {
                Minecraft.getMinecraft().getSoundHandler().playSound(PositionedSoundRecord.create(new ResourceLocation("starwars:button_hover1"), 1.0F));
                this.hovered = true;
            }
        } else {
            this.hovered = false;
        }

        Drawer.drawString(ButtonIcon.FONT_RobotoMedium_18.getFontContainer(), this.optionI + ".", this.x, this.y + Dimens.scale(this.plusCommonY), Dimens.scale(2.0F), style.getColor());

        float textY = 0.0F;
        String label = option.label;
        String tag = "";

        // Only quit and role options get an action tag; every other type keeps tag empty, so the
        // tag branch below never runs.
        if (option.type == OptionType.QuitOption) {
            label += " [Уйти]";
            tag = "[Уйти]";
        } else if (option.type == OptionType.RoleOption) {
            label += " [Торговать]";
            tag = "[Торговать]";
        }

        for (String line : Drawer.wrap(label, 70)) {
            if (!tag.isEmpty() && line.contains(tag)) {
                // The action tag is drawn separately in its own colour after the rest of the line
                String rest = line.replace(tag, "");
                // Text starts after the number: with an unscaled width of 6 for "1.", the offset
                // is 4 + 6 * 2 = 16 before scaling, because strings are drawn at scale 2.
                Drawer.drawString(ButtonIcon.FONT_RobotoMedium_18.getFontContainer(), rest, this.x + Dimens.scale(4.0F + ButtonIcon.FONT_RobotoMedium_18.getFontContainer().getStringWidth(this.optionI + ".") * 2.0F), this.y + Dimens.scale(textY + this.plusCommonY), Dimens.scale(2.0F), style.getColor());
                Drawer.drawString(ButtonIcon.FONT_RobotoMedium_18.getFontContainer(), tag, this.x + Dimens.scale(4.0F + ButtonIcon.FONT_RobotoMedium_18.getFontContainer().getStringWidth(this.optionI + "." + rest) * 2.0F), this.y + Dimens.scale(textY + this.plusCommonY), Dimens.scale(2.0F), hoverStyle.getColor());
            } else {
                Drawer.drawString(ButtonIcon.FONT_RobotoMedium_18.getFontContainer(), line, this.x + Dimens.scale(4.0F + ButtonIcon.FONT_RobotoMedium_18.getFontContainer().getStringWidth(this.optionI + ".") * 2.0F), this.y + Dimens.scale(textY + this.plusCommonY), Dimens.scale(2.0F), style.getColor());
            }
            // textY stays unscaled and is scaled only when drawing.
            textY += ButtonIcon.FONT_RobotoMedium_18.getFontContainer().getHeight() + 18.0F;
        }

        // Height follows the number of wrapped lines
        this.height = textY - 16.0F;
    }

    public boolean isMouseOver(int mouseX, int mouseY) {
        return Drawer.isHovered(mouseX, mouseY, this.x, this.y + Dimens.scale(this.plusCommonY), this.width, Dimens.scale(this.height));
    }
}
