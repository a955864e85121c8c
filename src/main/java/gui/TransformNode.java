/*
 * Named node in a tree of transforms, linked to its parent and its children.
 */
package gui;

import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

import org.joml.Matrix4f;

public class TransformNode {
    @Getter
    @Setter
    private String name;
    @Getter
    @Setter
    private TransformNode parent;
    @Getter
    @Setter
    private List<TransformNode> children;
    @Getter
    @Setter
    private Matrix4f transform;

    /**
     * Starts with an identity matrix and an empty, mutable child list; parent stays null until
     * set.
     */
    public TransformNode(){
        this.transform = new Matrix4f();
        this.children = new ArrayList<>();
    }
}
