package fgm;

/** A drawing layer of an editor: the order it is drawn in and whether it shows. */
public class Layer {
    private int depth;
    private boolean visible = true;

    public int getDepth() {
        return depth;
    }

    public void setDepth(int depth) {
        this.depth = depth;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }
}
