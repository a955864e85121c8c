package fgm;

import gui.Colors;
import gui.RgbaColor;
import net.minecraft.util.ResourceLocation;

/**
 * The icon of a letter from the auction or the system, shown before its text: its texture (by
 * name and location) and colour.
 */
public class Icon {
    private final String texName;
    private final ResourceLocation texLocation;
    private final RgbaColor color;

    public Icon(String texName, ResourceLocation texLocation, RgbaColor color) {
        this.texName = texName;
        this.texLocation = texLocation;
        this.color = color;
    }

    /** The icon of a notice letter's text: the auction's info mark, in the text colour. */
    public static Icon fromString(String text) {
        return new Icon("auction_info", GuiTextures.AUCTION_INFO, Colors.TEXT);
    }

    public String getTexName() {
        return texName;
    }

    public ResourceLocation getTexLocation() {
        return texLocation;
    }

    public RgbaColor getColor() {
        return color;
    }

    /** An icon node of the scene UI (a hint's mark), placed by its offset. */
    public static SceneNode create() {
        return new SceneNode();
    }
}
