package gui;

import net.minecraft.client.renderer.Tessellator;

/**
 * Vertices put together for one draw in a GL primitive mode (begin), at most its capacity at a time,
 * then drawn at once.
 */
public class GeometryBuffer {
    private final int capacity;
    private int count;

    public GeometryBuffer(int capacity) {
        this.capacity = capacity;
    }

    public void begin(int mode) {
        count = 0;
        Tessellator.instance.startDrawing(mode);
    }

    public void bindVertex(double x, double y, double z) {
        if (count >= capacity) return;
        count++;
        Tessellator.instance.addVertex(x, y, z);
    }

    public void draw() {
        Tessellator.instance.draw();
    }
}
