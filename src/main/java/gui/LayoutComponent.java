package gui;

/** How a node of the upgrade panel lays its children out: in a row or a column. */
public class LayoutComponent {
    private boolean horizontal;

    public static LayoutComponent create() {
        return new LayoutComponent();
    }

    public LayoutComponent setHorizontal(boolean horizontal) {
        this.horizontal = horizontal;
        return this;
    }

    public boolean isHorizontal() {
        return horizontal;
    }
}
