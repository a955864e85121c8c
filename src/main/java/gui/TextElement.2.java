/*
 * A UI element that draws a word-wrapped string in the Roboto16 font and sends its text and color
 * over a Netty ByteBuf. Gson serializes only text, because color and tooltipWidth are transient.
 * render and getHeight wrap the text the same way, so the height always matches what is drawn.
 */
package gui;

import com.google.gson.annotations.SerializedName;

import cpw.mods.fml.common.network.ByteBufUtils;

import io.netty.buffer.ByteBuf;

import java.util.List;

import lombok.Setter;
import fgm.ButtonIcon;

public class TextElement implements Element {
    @SerializedName(value = "text")
    private String text;
    @SerializedName(value = "color")
    private transient int color;
    @SerializedName(value = "tooltipWidth")
    @Setter
    private transient float tooltipWidth;

    /**
     * Leaves every field at its default, so tooltipWidth stays 0 until the Lombok setter assigns
     * it.
     */
    public TextElement() {
    }

    public TextElement(String text, int color) {
        this.text = text;
        this.color = color;
        this.tooltipWidth = 200.0F;
    }

    @Override
    public void render(float x, float y) {
        List<String> tooltips = TextWrapper.wrapText(text, tooltipWidth, ButtonIcon.FONT_Roboto16);
        float top = 0.0F;
        for (String s : tooltips) {
            Drawer.drawString(ButtonIcon.FONT_Roboto16.getFontContainer(), s, x, y + top,
                    Dimens.of(2.0F), ModalFlag.INSTANCE.getDefault());
            // Each wrapped line sits Dimens.of(24) below the previous one. For three lines, the
            // offsets are 0, 24 and 48 in Dimens units.
            top += Dimens.of(24.0F);
        }
    }

    @Override
    public void update() {
    }

    @Override
    public void write(ByteBuf buf) {
        // The element type ordinal precedes the payload
        buf.writeInt(this.getType().ordinal());
        ByteBufUtils.writeUTF8String(buf, text);
        buf.writeInt(color);
    }

    /**
     * Reads only text and color, so the caller must already have consumed the type ordinal that
     * write puts first.
     */
    @Override
    public void read(ByteBuf buf) {
        text = ByteBufUtils.readUTF8String(buf);
        color = buf.readInt();
    }

    @Override
    public ElementType getType() {
        return ElementType.TEXT;
    }

    public float getHeight() {
        // Uses the same 24-unit line step as render. For example, text wrapped to 3 lines gives 3
        // × Dimens.of(24).
        return TextWrapper.wrapText(text, tooltipWidth, ButtonIcon.FONT_Roboto16).size() * Dimens.of(24.0F);
    }
}
