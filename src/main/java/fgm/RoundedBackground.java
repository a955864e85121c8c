package fgm;

/** A background with rounded corners, filled or drawn as an outline (withFilled, withRadius, withThickness). */
public class RoundedBackground extends Background {

    public static RoundedBackground create() {
        return new RoundedBackground();
    }
}
