/*
 * Paragraph element that word-wraps its text to a set width, draws it line by line, and sends its
 * text and color over the network. Rendering and getHeight wrap the same way, so the reported
 * height matches the drawn lines.
 */
package gui;

import com.google.gson.annotations.SerializedName;

import cpw.mods.fml.common.network.ByteBufUtils;

import io.netty.buffer.ByteBuf;

import java.util.List;

import lombok.Setter;
import fgm.ButtonIcon;

public class TextElement implements Element {
    @SerializedName("text")
    private String text;

    /**
     * Gson skips transient fields, so only the text comes from JSON, and width stays 0 until it is
     * set.
     */
    private transient int color;
    @Setter
    private transient float width;

    public TextElement() {}

    public TextElement(String text, int color) {
        this.text = text;

        this.color = color;

        this.width = 200.0F;
    }

    @Override
    public void render(float x, float y) {
        float h = 0;

        List<String> lines = TextWrapper.wrapText(text, width, ButtonIcon.FONT_Roboto16);
        for (String s : lines) {
            Drawer.drawString(ButtonIcon.FONT_Roboto16.getFontContainer(), s, x, y + h, Dimens.scale(2.0F), Colors.TEXT.getColor());
            h += Dimens.scale(24.0F);
        }
    }

    @Override
    public void update() {
    }

    @Override
    public void write(ByteBuf buf) {
        // The type ordinal leads the payload, but read takes only text and color, so the ordinal
        // must already be off the buffer.
        buf.writeInt(getType().ordinal());

        ByteBufUtils.writeUTF8String(buf, text);

        buf.writeInt(color);
    }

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
        return TextWrapper.wrapText(text, width, ButtonIcon.FONT_Roboto16).size() * Dimens.scale(24.0F);
    }
}
