package fgm;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import lombok.Getter;

/**
 * A layer of collision items that share its X offset.
 */
@Getter
public class ShapeLayer {
    private final float x;
    private final List<LayerItem> items = new CopyOnWriteArrayList<>();

    public ShapeLayer(float x) {
        this.x = x;
    }
}
