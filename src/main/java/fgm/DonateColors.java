package fgm;

/**
 * The donate screens' colours, as Drawer's quads take them (0 to 1) and packed for text.
 */
public class DonateColors extends GuiColor {
    public static final DonateColors WHITE = new DonateColors(255, 255, 255, 255);
    public static final DonateColors GRAY = new DonateColors(120, 120, 120, 255);
    public static final DonateColors RED = new DonateColors(153, 55, 55, 255);
    public static final DonateColors SECONDARY = new DonateColors(186, 186, 186, 255);

    public DonateColors(int red, int green, int blue, int alpha) {
        super(red, green, blue, alpha);
    }
}
