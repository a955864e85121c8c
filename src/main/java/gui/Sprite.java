package gui;

public class Sprite {
    private final int i1;
    private final int i2;
    private final int i3;
    private final int i4;
    private final int i5;
    private final String path;

    public Sprite(int i1, int i2, int i3, int i4, int i5, String path) {
        this.i1 = i1;
        this.i2 = i2;
        this.i3 = i3;
        this.i4 = i4;
        this.i5 = i5;
        this.path = path;
    }
}
