package gui;

import net.minecraft.util.ResourceLocation;

/**
 * The buttons' colour styles: a trade button's accept/decline, confirm/cancel and offer styles
 * (each with an alternative, hover one) and the text styles of the HUD labels; getStyle and get
 * give the style's colour, getColor its packed ARGB. It also holds the HUD interaction label's
 * textures and the size of a button part in screen pixels.
 */
public enum ButtonStyle {
    ACCEPT(new RgbaColor(91, 119, 78, 255)),
    DECLINE(new RgbaColor(153, 55, 55, 255)),
    CONFIRM(new RgbaColor(91, 119, 78, 255)),
    CANCEL(new RgbaColor(153, 55, 55, 255)),
    CANCEL_ALT(new RgbaColor(183, 66, 66, 255)),
    OFFER(new RgbaColor(91, 119, 78, 255)),
    OFFER_ALT(new RgbaColor(112, 146, 96, 255)),
    PRIMARY(Colors.TEXT),
    SECONDARY(Colors.TEXT_SECONDARY),
    ACCENT(Colors.ACCENT),
    /** A selector's idle and hovered colours (ZoneEditorScreen's zone type button). */
    BASE(Colors.NORMAL),
    HOVER(Colors.HOVER),
    /** A dialog button's plain style and its highlight (hover) style. */
    DEFAULT(Colors.BACKGROUND),
    HIGHLIGHT(Colors.HOVER);

    public static final ResourceLocation hudInteractLabel = new ResourceLocation("starwars", "textures/gui/hud/hud_interact_label.png");
    public static final ResourceLocation hudInteractBg = new ResourceLocation("starwars", "textures/gui/hud/hud_interact_bg.png");
    public static final ResourceLocation hudInteractKey = new ResourceLocation("starwars", "textures/gui/hud/hud_interact_key.png");

    private final RgbaColor color;

    ButtonStyle(RgbaColor color) {
        this.color = color;
    }

    public RgbaColor getStyle() {
        return color;
    }

    public RgbaColor get() {
        return color;
    }

    /** The colour of a label on this style's buttons (ARGB). */
    public int getTextColor() {
        return Colors.TEXT.getRGB();
    }

    public int getColor() {
        return color.getRGB();
    }

    /** A size in reference units, in screen pixels. */
    public static float getSize(float value) {
        return Dimens.scale(value);
    }
}
