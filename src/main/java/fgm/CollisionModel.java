package fgm;

import java.util.ArrayList;
import java.util.List;

import lombok.Getter;

/**
 * A registered collision model: its root shape and the child shapes placed with it.
 */
@Getter
public class CollisionModel {
    private final ShapeEntry shape;
    private final List<ShapeEntry> children = new ArrayList<>();

    public CollisionModel(ShapeEntry shape) {
        this.shape = shape;
    }
}
