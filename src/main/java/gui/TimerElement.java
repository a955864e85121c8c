/*
 * Holds a labelled countdown in milliseconds that is drawn as the description followed by
 * hours:minutes:seconds. Each update call lowers it by one second, and it can be copied to and
 * from a network buffer.
 */
package gui;

import com.google.gson.annotations.SerializedName;

import cpw.mods.fml.common.network.ByteBufUtils;

import io.netty.buffer.ByteBuf;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import net.minecraft.client.gui.GuiButton;
import fgm.ButtonIcon;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class TimerElement implements Element {

    @SerializedName("description")
    private String description;
    @SerializedName("duration")
    private long duration;

    @Override
    public void render(float x, float y) {
        // Rendering only formats the stored value, so the shown time changes only as often as
        // update is called.
        String dispstr = formatTime(duration);
        Drawer.drawString(ButtonIcon.FONT_Roboto16.getFontContainer(), description+": "+dispstr, x, y, Dimens.scaled(2.0F), Colors.TEXT_COLOR.getColor());
    }

    @Override
    public void update() {
        // Clamps at zero: 1500 ms becomes 500, but 1000 ms or 800 ms go straight to 0, so a final
        // partial second is dropped.
        if (this.duration - 1000L > 0) {
            this.duration -= 1000L;
        } else {
            this.duration = 0L;
        }
    }

    private String formatTime(long milliSeconds) {
        if (milliSeconds < 0) {
            milliSeconds = 0; // 負の時間は考慮しない
        }

        // Hours are not wrapped, so 90061000 ms gives 25:01:01, and more than 99 hours widens past
        // two digits.
        long seconds = (milliSeconds / 1000) % 60;
        long minutes = (milliSeconds / (1000 * 60)) % 60;
        long hours = (milliSeconds / (1000 * 60 * 60));

        return String.format("%02d:%02d:%02d", hours, minutes, seconds);
    }

    @Override
    public void write(ByteBuf buf) {
        // The type ordinal is written first; read expects it to be consumed already and reads
        // the description, then the duration, in this same order.
        buf.writeInt(getType().ordinal());
        ByteBufUtils.writeUTF8String(buf, description);
        buf.writeLong(this.duration);
    }

    @Override
    public void read(ByteBuf buf) {
        this.description = ByteBufUtils.readUTF8String(buf);
        this.duration = buf.readLong();
    }

    @Override
    public ElementType getType() {
        return ElementType.TIMER;
    }
}
