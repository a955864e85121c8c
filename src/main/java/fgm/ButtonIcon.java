/*
 * Holds a fixed set of font renderers, one per enum constant, each built from a name with a size
 * suffix, a point size and a .ttf resource in the starwars namespace. A static lookup table groups
 * the Roboto, RobotoMedium and RobotoBold renderers by FontMode and then by size, and getFont
 * reads that table. When a size is missing, getFont builds a renderer from the matching Roboto
 * file and stores it in the same table. The table therefore grows as the program runs, and later
 * requests for that size reuse the stored instance. Callers can also take a constant's renderer
 * directly through getFontContainer.
 */
package fgm;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.util.ResourceLocation;
import gui.CustomFontRenderer;
import gui.FontMode;
import gui.TextureResource;

/**
 * Each constant wraps one renderer that is constructed when the enum class is initialized, before
 * any caller asks for it.
 */
public enum ButtonIcon
{

    FONT_Roboto(new CustomFontRenderer("Roboto", 20, new ResourceLocation("starwars", "font/Roboto.ttf"))),
    FONT_Roboto16(new CustomFontRenderer("Roboto_16", 16, new ResourceLocation("starwars", "font/Roboto.ttf"))),
    FONT_Roboto14(new CustomFontRenderer("Roboto_14", 14, new ResourceLocation("starwars", "font/Roboto.ttf"))),
    FONT_Roboto18(new CustomFontRenderer("Roboto_18", 18, new ResourceLocation("starwars", "font/Roboto.ttf"))),
    FONT_Roboto24(new CustomFontRenderer("Roboto_24", 24, new ResourceLocation("starwars", "font/Roboto.ttf"))),
    /**
     * This NORMAL-size entry reads Roboto.ttf, like the other Roboto sizes.
     */
    FONT_Roboto32(new CustomFontRenderer("Roboto_32", 32, new ResourceLocation("starwars", "font/Roboto.ttf"))),
    FONT_RobotoMedium_12(new CustomFontRenderer("RobotoMedium_12", 12, new ResourceLocation("starwars", "font/RobotoMedium.ttf"))),
    FONT_RobotoMedium_14(new CustomFontRenderer("RobotoMedium_14", 14, new ResourceLocation("starwars", "font/RobotoMedium.ttf"))),
    FONT_RobotoMedium_16(new CustomFontRenderer("RobotoMedium_16", 16, new ResourceLocation("starwars", "font/RobotoMedium.ttf"))),
    FONT_RobotoMedium_18(new CustomFontRenderer("RobotoMedium_18", 18, new ResourceLocation("starwars", "font/RobotoMedium.ttf"))),
    FONT_RobotoMedium_20(new CustomFontRenderer("RobotoMedium_20", 20, new ResourceLocation("starwars", "font/RobotoMedium.ttf"))),
    FONT_RobotoMedium_25(new CustomFontRenderer("RobotoMedium_25", 25, new ResourceLocation("starwars", "font/RobotoMedium.ttf"))),
    FONT_RobotoMedium_24(new CustomFontRenderer("RobotoMedium_24", 24, new ResourceLocation("starwars", "font/RobotoMedium.ttf"))),
    FONT_RobotoMedium_32(new CustomFontRenderer("RobotoMedium_32", 32, new ResourceLocation("starwars", "font/RobotoMedium.ttf"))),
    FONT_RobotoMedium_38(new CustomFontRenderer("RobotoMedium_38", 38, new ResourceLocation("starwars", "font/RobotoMedium.ttf"))),
    FONT_RobotoMedium_40(new CustomFontRenderer("RobotoMedium_40", 40, new ResourceLocation("starwars", "font/RobotoMedium.ttf"))),
    FONT_RobotoMedium_48(new CustomFontRenderer("RobotoMedium_48", 48, new ResourceLocation("starwars", "font/RobotoMedium.ttf"))),
    FONT_RobotoMedium_96(new CustomFontRenderer("RobotoMedium_96", 96, new ResourceLocation("starwars", "font/RobotoMedium.ttf"))),
    FONT_RobotoBold_20(new CustomFontRenderer("RobotoBold_20", 20, new ResourceLocation("starwars", "font/RobotoBold.ttf"))),
    FONT_RobotoBold_24(new CustomFontRenderer("RobotoBold_24", 24, new ResourceLocation("starwars", "font/RobotoBold.ttf"))),
    FONT_RobotoBold_32(new CustomFontRenderer("RobotoBold_32", 32, new ResourceLocation("starwars", "font/RobotoBold.ttf"))),
    FONT_RobotoBold_40(new CustomFontRenderer("RobotoBold_40", 40, new ResourceLocation("starwars", "font/RobotoBold.ttf"))),
    FONT_RobotoBold_48(new CustomFontRenderer("RobotoBold_48", 48, new ResourceLocation("starwars", "font/RobotoBold.ttf"))),
    FONT_RobotoBold_64(new CustomFontRenderer("RobotoBold_64", 64, new ResourceLocation("starwars", "font/RobotoBold.ttf"))),
    FONT_RobotoBold_14(new CustomFontRenderer("RobotoBold_14", 14, new ResourceLocation("starwars", "font/RobotoBold.ttf"))),
    FONT_RobotoBold_16(new CustomFontRenderer("RobotoBold_16", 16, new ResourceLocation("starwars", "font/RobotoBold.ttf"))),
    /**
     * The Europe and NoteMedium renderers are entered in no FontMode map, so in this code they are
     * reachable only through their constants' getFontContainer.
     */
    FONT_EuropeNormal(new CustomFontRenderer("EuropeNormal_20", 20, new ResourceLocation("starwars", "font/EuropeNormal.ttf"))),
    FONT_EuropeNormal_14(new CustomFontRenderer("EuropeNormal_14", 14, new ResourceLocation("starwars", "font/EuropeNormal.ttf"))),
    FONT_EuropeNormal_16(new CustomFontRenderer("EuropeNormal_16", 16, new ResourceLocation("starwars", "font/EuropeNormal.ttf"))),
    FONT_EuropeExt(new CustomFontRenderer("EuropeExt_30", 30, new ResourceLocation("starwars", "font/EuropeExt.ttf"))),
    FONT_EuropeExt_32(new CustomFontRenderer("EuropeExt_32", 32, new ResourceLocation("starwars", "font/EuropeExt.ttf"))),
    FONT_NoteMedium_16(new CustomFontRenderer("NoteMedium_16", 16, new ResourceLocation("starwars", "font/NoteMedium.ttf"))),
    /** No font or icon (a clan list row shows none). */
    NONE(null);

    /**
     * Null only for NONE; every other constant passes in a newly constructed renderer.
     */
    private final CustomFontRenderer fontContainer;
    ButtonIcon(CustomFontRenderer fontContainer) {
       this.fontContainer = fontContainer;
    }

    /** The scale the screens draw this font's text at (Drawer.drawString's 2, before Dimens). */
    public double getScale() {
        return 2.0;
    }

    /**
     * Returns the constant's own renderer, or null for NONE. For constants entered in the static
     * maps, this is the same instance the maps hold.
     */
    public CustomFontRenderer getFontContainer() {
        return fontContainer;
    }
    /**
     * The outer key is the weight and the inner key is the point size. The static block fills it
     * and getFont extends it. The field is public and the maps are mutable HashMaps, so any code
     * can add or replace entries.
     */
    public static final Map<FontMode, Map<Integer, CustomFontRenderer>> fonts;
    static {
        // Java runs this block only after all enum constants are constructed, so each
        // fontContainer read below is already set.
        fonts = new HashMap<>();

        // Each put shares the constant's existing renderer rather than building a new one.
        Map<Integer, CustomFontRenderer> lBold = new HashMap<Integer, CustomFontRenderer>();
        lBold.put(20, FONT_RobotoBold_20.fontContainer);
        lBold.put(24, FONT_RobotoBold_24.fontContainer);
        lBold.put(32, FONT_RobotoBold_32.fontContainer);
        lBold.put(40, FONT_RobotoBold_40.fontContainer);
        lBold.put(48, FONT_RobotoBold_48.fontContainer);
        lBold.put(64, FONT_RobotoBold_64.fontContainer);
        fonts.put(FontMode.BOLD, lBold);

        // Keys are sizes, so the order of the puts does not matter; putting 25 before 24 changes
        // nothing.
        Map<Integer, CustomFontRenderer> lightWeightMedium = new HashMap<Integer, CustomFontRenderer>();
        lightWeightMedium.put(12, FONT_RobotoMedium_12.fontContainer);
        lightWeightMedium.put(14, FONT_RobotoMedium_14.fontContainer);
        lightWeightMedium.put(16, FONT_RobotoMedium_16.fontContainer);
        lightWeightMedium.put(18, FONT_RobotoMedium_18.fontContainer);
        lightWeightMedium.put(20, FONT_RobotoMedium_20.fontContainer);
        lightWeightMedium.put(25, FONT_RobotoMedium_25.fontContainer);
        lightWeightMedium.put(24, FONT_RobotoMedium_24.fontContainer);
        lightWeightMedium.put(32, FONT_RobotoMedium_32.fontContainer);
        lightWeightMedium.put(38, FONT_RobotoMedium_38.fontContainer);
        lightWeightMedium.put(40, FONT_RobotoMedium_40.fontContainer);
        lightWeightMedium.put(48, FONT_RobotoMedium_48.fontContainer);
        lightWeightMedium.put(96, FONT_RobotoMedium_96.fontContainer);
        fonts.put(FontMode.MEDIUM, lightWeightMedium);

        // FONT_Roboto is the size-20 regular entry even though its name carries no size.
        Map<Integer, CustomFontRenderer> lightWeightRegular = new HashMap<Integer, CustomFontRenderer>();
        lightWeightRegular.put(20, FONT_Roboto.fontContainer);
        lightWeightRegular.put(16, FONT_Roboto16.fontContainer);
        lightWeightRegular.put(14, FONT_Roboto14.fontContainer);
        lightWeightRegular.put(18, FONT_Roboto18.fontContainer);
        lightWeightRegular.put(24, FONT_Roboto24.fontContainer);
        lightWeightRegular.put(32, FONT_Roboto32.fontContainer);
        fonts.put(FontMode.NORMAL, lightWeightRegular);
    }
    // Returns a cached font; sizes not registered yet are created and cached on demand.
    public static CustomFontRenderer getFont(FontMode fontMode, int fontSize) {
        // A mode with no map here makes fonts.get return null, and the containsKey call on the
        // next line then throws NullPointerException.
        Map<Integer, CustomFontRenderer> fontImages = fonts.get(fontMode);
        // Checking the key first lets a hit return the shared renderer without building anything.
        if (fontImages.containsKey(fontSize)) {
            return fontImages.get(fontSize);
        }
            // Example: MEDIUM with size 22 misses the table, sets mode to Medium and builds
            // RobotoMedium_22 from font/RobotoMedium.ttf. NORMAL with size 22 gives Roboto_22 from
            // font/Roboto.ttf.
            String mode = "";
            // The suffix must match the .ttf file names the constants use, because it forms both
            // the renderer name and the file path.
            switch (fontMode) {
                case BOLD: mode = "Bold"; break;
                case MEDIUM: mode = "Medium"; break;
                case NORMAL: mode = ""; break;
            }
            CustomFontRenderer fontContainer = new CustomFontRenderer("Roboto" + mode + "_" + fontSize, fontSize, TextureResource.fromStarwars("font/Roboto" + mode + ".ttf"));
            // Storing the new renderer means a second call with the same mode and size returns
            // this instance instead of creating another.
            fontImages.put(fontSize, fontContainer);
            return fontContainer;
    }
}
