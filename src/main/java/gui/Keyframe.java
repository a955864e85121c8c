/*
 * Holds one animation pose as translation, rotation and scale channels keyed by node name, and
 * pushes it down a TransformNode tree: each applyTransforms overload recurses into the children,
 * combining the parent world matrix with the local matrix from computeLocalTransform and writing
 * the result into the EntityState of that name.
 */
package gui;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Optional;

import lombok.Getter;
import lombok.Setter;

import org.joml.Matrix4f;
import org.joml.Quaternionf;
import org.joml.Vector3f;

@Getter
public class Keyframe {

    private final HashMap<String, Vector3f> translations = new HashMap();
    private final HashMap<String, Quaternionf> rotations = new HashMap();
    private final HashMap<String, Vector3f> scales = new HashMap();
    @Setter
    private double time;

    public void applyTransforms(TransformNode self, Matrix4f parentTransform, List<EntityState> nodes) {
        Matrix4f localTransform = this.computeLocalTransform(self);
        // JOML mul changes the matrix it is called on, so the parent is copied and stays intact
        // for sibling nodes.
        Matrix4f worldTransform = (new Matrix4f(parentTransform)).mul(localTransform);
        Optional<EntityState> node = nodes.stream().filter((n) -> n.getName().equals(self.getName())).findFirst();
        if (node.isPresent()) {
            EntityState node1 = node.get();
            // The world matrix times the entity's previous transform, built on a copy so
            // worldTransform is unchanged for the children.
            node1.setTransform((new Matrix4f(worldTransform)).mul(node1.getPrevTransform()));
        }

        Iterator childIterator = self.getChildren().iterator();

        while (childIterator.hasNext()) {
            TransformNode child = (TransformNode) childIterator.next();
            this.applyTransforms(child, worldTransform, nodes);
        }

    }


    public void applyTransforms(NodeAnimator parent, TransformNode self, Matrix4f parentTransform, Matrix4f parentLocalTransform,
                                Matrix4f parentWorldTransform, List<EntityState> nodes, float time) {
        Matrix4f localTransform = this.computeLocalTransform(self);
        Matrix4f worldTransform = (new Matrix4f(parentWorldTransform)).mul(localTransform);
        Optional<EntityState> node = nodes.stream().filter((n) -> n.getName().equals(self.getName())).findFirst();
        if (node.isPresent()) {
            EntityState node1 = node.get();
            // The NodeAnimator receives the matching state before its transform is replaced by a
            // copy of the world matrix.
            parent.applyTransforms(node1, parentTransform, parentLocalTransform, worldTransform,
                    parentWorldTransform, localTransform, time);
            node1.setTransform(new Matrix4f(worldTransform));
        }

        Iterator childIterator = self.getChildren().iterator();

        while (childIterator.hasNext()) {
            TransformNode child = (TransformNode) childIterator.next();
            // The matrices shift down one level: this call's parent world, local and world
            // matrices become the child's parent, parent local and parent world.
            this.applyTransforms(parent, child, parentWorldTransform, localTransform, worldTransform, nodes, time);
        }

    }

    public Matrix4f computeLocalTransform(TransformNode node) {
        // Nodes without any keyframe channel keep their own transform
        if (!this.translations.containsKey(node.getName()) && !this.rotations.containsKey(node.getName()) && !this.scales.containsKey(node.getName())) {
            return new Matrix4f(node.getTransform());
        } else {
            Matrix4f translation = (new Matrix4f()).translate(this.translations.getOrDefault(node.getName(), new Vector3f()));
            Matrix4f rotation = (new Matrix4f()).rotate(this.rotations.getOrDefault(node.getName(), new Quaternionf()));
            Matrix4f scale = (new Matrix4f()).scale(this.scales.getOrDefault(node.getName(), new Vector3f(1.0F, 1.0F, 1.0F)));
            // Missing channels default to zero translation, identity rotation and unit scale;
            // points are scaled, then rotated, then translated, so scale 2 and translation (1,0,0)
            // move (1,0,0) to (3,0,0).
            return (new Matrix4f()).mul(translation).mul(rotation).mul(scale);
        }
    }
}
