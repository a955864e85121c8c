package gui;

import lombok.Getter;
import lombok.Setter;

/**
 * A map shown in a screen area: map coordinates (of a map mapWidth x mapHeight) are placed in the
 * area (screen pixels) scaled to it. An interactive map would follow the mouse; the expedition map is
 * not interactive.
 */
@Getter
public class MapView {
    private final int x;
    private final int y;
    private final int width;
    private final int height;
    private final float mapWidth;
    private final float mapHeight;
    @Setter
    private boolean interactive;

    public MapView(int x, int y, int width, int height, float mapWidth, float mapHeight) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.mapWidth = mapWidth;
        this.mapHeight = mapHeight;
    }

    public float toScreenX(float mapX) {
        return x + mapX * width / mapWidth;
    }

    public float toScreenY(float mapY) {
        return y + mapY * height / mapHeight;
    }

    /** How many screen pixels a map unit takes. */
    public float getScale() {
        return Math.min(width / mapWidth, height / mapHeight);
    }
}
