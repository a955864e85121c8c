package gui;

/** The HUD compass's text colours: its ticks and labels, those near the heading, and the heading readout. */
public final class TextBatches {
    public static final TextBatch DEFAULT = new TextBatch(0xFFFFFF);
    public static final TextBatch GRAY = new TextBatch(0x787878);
    public static final TextBatch HEADING = new TextBatch(0xFFFFFF);

    private TextBatches() {
    }
}
