/*
 * Draws a tooltip element with a title, a right-aligned "progress/max" readout, a grey track with
 * a green fill, and a wrapped description. The four data fields and endText travel two ways: as
 * named JSON fields and through write/read over a ByteBuf. The transient widths travel in neither,
 * so tooltipWidth comes from the four-argument constructor or updateWidth. An instance built with
 * no arguments keeps tooltipWidth at zero until updateWidth runs. That width drives both the
 * readout alignment and the description wrapping in render and getHeight.
 */
package gui;

import com.google.gson.annotations.SerializedName;

import cpw.mods.fml.common.network.ByteBufUtils;

import io.netty.buffer.ByteBuf;

import lombok.AccessLevel;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;
import fgm.ButtonIcon;

@EqualsAndHashCode
@ToString
@Getter
@Setter
@NoArgsConstructor
public class ProgressBarElement implements Element {

    @SerializedName("title")
    private String title;

    @SerializedName("progress")
    private float progress;

    @SerializedName("maxProgress")
    private float maxProgress;

    @SerializedName("description")
    private String description;

    // Changed through updateWidth, which also recomputes barWidth
    @Setter(AccessLevel.NONE)
    private transient float tooltipWidth;
    private transient float barWidth;

    @Setter(AccessLevel.PUBLIC)
    @SerializedName("endText")
    private String endText;

    public ProgressBarElement(String title, float progress, float maxProgress, String description) {
        this.title = title;
        this.progress = progress;
        this.maxProgress = maxProgress;
        this.description = description;

        // These defaults are raw numbers, not passed through Dimens.dp. The unit label defaults to
        // a percent sign.
        this.tooltipWidth = 370;
        this.barWidth = 338;
        this.endText = "%";
    }

    public void updateWidth(float width) {
        this.tooltipWidth = width;
        // The bar is kept dp(64) narrower than the tooltip.
        barWidth = tooltipWidth - Dimens.dp(64);
    }

    @Override
    public void render(float startX, float startY) {
        Drawer.drawString(ButtonIcon.FONT_RobotoBold_16.getFontContainer(), title, startX, startY, Dimens.dp(2), Colors.TITLE.getColor());

        // Values use two decimals, so progress 42.5 of 100 with the default endText reads "42.50"
        // then "/100.00%".
        String label1 = String.format("%.2f", progress);
        // endText is appended to the formatted value as plain text
        String label2 = String.format("/%.2f", maxProgress) + endText;
        // Widths are multiplied by dp(2), the same scale passed to drawString, so the measured
        // width matches the drawn width.
        float label1Width = ButtonIcon.FONT_RobotoBold_16.getFontContainer().getStringWidth(label1) * Dimens.dp(2);

        float totalWidth = label1Width + ButtonIcon.FONT_RobotoBold_16.getFontContainer().getStringWidth(label2) * Dimens.dp(2);

        // This right-aligns the readout so it ends dp(32) before the tooltip's right edge. The
        // value part is drawn first and the "/max" part directly after it.
        float startX2 = startX + tooltipWidth - Dimens.dp(32) - totalWidth;

        Drawer.drawString(ButtonIcon.FONT_RobotoBold_16.getFontContainer(), label1, startX2, startY, Dimens.dp(2), Colors.HIGHLIGHT.getColor());
        Drawer.drawString(ButtonIcon.FONT_RobotoBold_16.getFontContainer(), label2, startX2 + label1Width, startY, Dimens.dp(2), Colors.TEXT.getColor());

        float barOffset = Dimens.dp(24);
        float yOffset = startY + barOffset;

        float barLength = Dimens.dp(338);
        // The full-length grey track is drawn first so the fill drawn next sits on top of it.
        Drawer.drawQuad(startX, yOffset, barLength, Dimens.dp(8), 0.32941177f, 0.32941177f, 0.32941177f, 1f);

        float progressPerc = progress / maxProgress;

        // The fill is the track length times progress/maxProgress, so 25 of 100 covers a quarter
        // of the track.
        Drawer.drawQuad(startX, yOffset, barLength * progressPerc, Dimens.dp(8), 0.35686275f, 0.46666667f, 0.30588236f, 1f);

        // The first description line starts dp(14) below the bar's top, and each later line is
        // dp(20) lower.
        float descYOffset = barOffset + Dimens.dp(20 - 6);

        for(String str : TextWrapper.wrapText(description, tooltipWidth, ButtonIcon.FONT_Roboto14)) {
            Drawer.drawString(ButtonIcon.FONT_Roboto14.getFontContainer(), str, startX, startY + descYOffset, Dimens.dp(2), Colors.TEXT.getColor());
            descYOffset += Dimens.dp(20);
        }

    }

    /**
     * Nothing changes per tick; the content only changes through setters or read.
     */
    @Override
    public void update() {

    }

    /**
     * The type ordinal goes first so the reader can pick the element class; any change to the
     * field order must be mirrored in read.
     */
    @Override
    public void write(ByteBuf byte_buffer) {
        byte_buffer.writeInt(getType().ordinal());
        ByteBufUtils.writeUTF8String(byte_buffer, title);
        byte_buffer.writeFloat(progress);
        byte_buffer.writeFloat(maxProgress);
        ByteBufUtils.writeUTF8String(byte_buffer, description);
        ByteBufUtils.writeUTF8String(byte_buffer, endText);
    }

    /**
     * Starts at title, so the caller must already have consumed the ordinal written by write.
     */
    @Override
    public void read(ByteBuf byte_buffer) {
        title = ByteBufUtils.readUTF8String(byte_buffer);
        progress = byte_buffer.readFloat();
        maxProgress = byte_buffer.readFloat();
        description = ByteBufUtils.readUTF8String(byte_buffer);
        endText = ByteBufUtils.readUTF8String(byte_buffer);
    }

    @Override
    public ElementType getType() {
        return ElementType.PROGRESS_BAR;
    }

    /**
     * The height is dp(24) + dp(8) + lines × dp(20), so three wrapped lines give dp(24) + dp(8) +
     * 3 × dp(20). Wrapping must use the same text, width and font as render so the line count
     * matches.
     */
    public float getHeight() {
        float val = 0;

        val += Dimens.dp(24);
        val += Dimens.dp(8);

        // Description
        val += (TextWrapper.wrapText(description, tooltipWidth, ButtonIcon.FONT_Roboto14).size() * Dimens.dp(20));


        return val;
    }
}
