/*
 * Shows an NBT compound as "key: value" text lines and moves that compound over a network buffer.
 * render formats each top-level tag, wraps the text with the Roboto16 font and draws the lines
 * downward from (x, y). write sends the element type ordinal and then the tag, while read takes in
 * only the tag.
 */
package gui;

import cpw.mods.fml.common.network.ByteBufUtils;

import io.netty.buffer.ByteBuf;

import java.util.ArrayList;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import net.minecraft.nbt.NBTBase;
import net.minecraft.nbt.NBTTagCompound;
import fgm.ButtonIcon;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class DataElement implements Element {
    private NBTTagCompound data;
    /**
     * Reused by every render call instead of building a new builder each frame, and left out of
     * serialization by transient.
     */
    private final transient StringBuilder stringBuilder = new StringBuilder();

    @Override
    public void render(float x, float y) {
        // Cleared first so text from the last frame does not pile up.
        stringBuilder.setLength(0);
        for (String key : data.func_150296_c()) {
            NBTBase tag = data.getTag(key);
            if (tag != null) {
                stringBuilder.append(key).append(": ");
                // NBT tag type ids
                switch (tag.getId()) {
                    case 1: stringBuilder.append(data.getBoolean(key) ? "true" : "false"); break;
                    case 2: stringBuilder.append(data.getShort(key)); break;
                    case 3: stringBuilder.append(data.getInteger(key)); break;
                    case 4: stringBuilder.append(data.getLong(key)); break;
                    case 5: stringBuilder.append(data.getFloat(key)); break;
                    case 6: stringBuilder.append(data.getDouble(key)); break;
                    case 7: stringBuilder.append("[Byte Array]"); break;
                    case 11: stringBuilder.append("[Int Array]"); break;
                    case 8: stringBuilder.append(data.getString(key)); break;
                    // Nested compounds, lists and arrays are shown only as placeholders, not
                    // expanded.
                    case 10: stringBuilder.append("{...}"); break;
                    case 9: stringBuilder.append("[List]"); break;
                    case 12: stringBuilder.append("[Long Array]"); break;
                    default: stringBuilder.append("[Unknown]"); break;
                }
                stringBuilder.append("\n");
            }
        }

        String text = stringBuilder.toString();
        int chunkSize = 500;

        List<String> wrappedLines = new ArrayList<>();

        // Text is cut into 500-character pieces before wrapping, so 1200 characters become pieces
        // 0–500, 500–1000 and 1000–1200. Each piece is wrapped alone, so a line can break at a
        // piece edge.
        for (int start = 0; start < text.length(); start += chunkSize) {
            int end = Math.min(start + chunkSize, text.length());
            String chunk = text.substring(start, end);

            wrappedLines.addAll(
                    TextWrapper.wrapText(chunk, 200, ButtonIcon.FONT_Roboto16)
            );
        }
        float startY = 0;
        for (String line : wrappedLines) {
            Drawer.drawString(ButtonIcon.FONT_Roboto16.getFontContainer(),
                    line, x, y + startY,
                    Dimens.dp(2),
                    Colors.TEXT.getColor());
            // Each drawn line moves the next one down by dp(24).
            startY += Dimens.dp(24);
        }
    }
    @Override public void update() {}

    @Override
    public void write(ByteBuf buf) {
        // The ordinal goes before the tag so the reading side can tell which element type follows.
        buf.writeInt(getType().ordinal());
        ByteBufUtils.writeTag(buf, data);
    }

    @Override public void read(ByteBuf buf) {
        data = ByteBufUtils.readTag(buf);
    }

    @Override public ElementType getType() { return ElementType.DATA; }
    /**
     * Matches the 200 wrap width used in render.
     */
    public float getWidth() { return 200; }
}
