package gui;

/** A colour that texts of the HUD are drawn in together (TextBatches). */
public class TextBatch {
    private final int color;

    public TextBatch(int color) {
        this.color = color;
    }

    /** The colour the batch's texts are drawn in (packed RGB). */
    public int getDisplayList() {
        return color;
    }
}
