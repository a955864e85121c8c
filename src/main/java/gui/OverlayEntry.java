package gui;

public class OverlayEntry {
    private final int decorId;
    private final int x;
    private final int y;

    public OverlayEntry(int decorId, int x, int y) {
        this.decorId = decorId;
        this.x = x;
        this.y = y;
    }
}
