package gui;

/**
 * The colour each anomaly's name is shown in (ChatEffect): acid green, carousel sand, electra
 * blue, fry orange, funnel grey, kissel violet, stream white steam, trampoline yellow, teleport
 * cyan.
 */
public final class EffectColors {
    public static final RgbaColor ACID = new RgbaColor(120, 200, 40);
    public static final RgbaColor CAROUSEL = new RgbaColor(200, 170, 110);
    public static final RgbaColor ELECTRA = new RgbaColor(90, 160, 255);
    public static final RgbaColor FRY = new RgbaColor(255, 120, 30);
    public static final RgbaColor FUNNEL = new RgbaColor(150, 150, 150);
    public static final RgbaColor KISSEL = new RgbaColor(150, 60, 170);
    public static final RgbaColor STREAM = new RgbaColor(230, 230, 230);
    public static final RgbaColor TRAMPOLINE = new RgbaColor(230, 210, 60);
    public static final RgbaColor TELEPORT = new RgbaColor(60, 220, 220);

    private EffectColors() {
    }
}
