package fgm;

/** A layout that lines nodes up in a row or a column (horizontal), spacing apart. */
public class LinearLayout extends Layout {
    private boolean horizontal;
    private float spacing;

    public static LinearLayout builder() {
        return new LinearLayout();
    }

    public LinearLayout horizontal(boolean horizontal) {
        this.horizontal = horizontal;
        return this;
    }

    public LinearLayout spacing(float spacing) {
        this.spacing = spacing;
        return this;
    }
}
