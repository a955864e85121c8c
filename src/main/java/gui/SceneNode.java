package gui;

import java.util.ArrayList;
import java.util.HashMap;

import lombok.Builder;
import lombok.Getter;
import lombok.Setter;

import org.joml.Matrix4f;

@Builder
@Getter
public class SceneNode {
    private final String name;
    private final TransformNode parent;
    private final ArrayList<TransformNode> children;
    private final ArrayList<EntityState> entityStates;
    private final ArrayList<MeshBuffers> meshBuffers;
    private final ArrayList<MeshData> meshData;
    private final HashMap<Integer, MaterialRef> materials;
    private final HashMap<Integer, Matrix4f> transforms;
    private final HashMap<String, Animation> animations;
    @Setter
    private long time;
    /** The scene state the node was made under, and its decal entries (the decal renderer's). */
    @Builder.Default
    private SceneState state = SceneState.current;
    @Builder.Default
    private ArrayList<DecalEntry> decals = new ArrayList<>();

    private BoundingVolumeGroup boundingVolumeGroup;

    public void initBoundingVolumeGroup() {
        boundingVolumeGroup = new BoundingVolumeGroup(this);
    }

    // Returns the entity state whose name matches the parent of the hierarchy node named like the given state.
    public EntityState findParentNode(EntityState entityState) {
        // Returns null both when no hierarchy node carries this name and when the node found is
        // the root.
        TransformNode node = findNodeByName(entityState.getName());
        if (node != null && node.getParent() != null) {
            return findEntityState(node.getParent().getName());
        }
        return null;
    }

    public TransformNode findNodeByName(String name) {
        return findNodeRecursive(parent, name);
    }

    /**
     * Depth-first, pre-order search, so with duplicate names the first match in that order wins.
     * The node must not be null, so the root parent has to be set.
     */
    private TransformNode findNodeRecursive(TransformNode node, String name) {
        if (node.getName().equals(name)) {
            return node;
        }

        if (node.getChildren() != null) {
            for (TransformNode child : node.getChildren()) {
                TransformNode found = findNodeRecursive(child, name);
                if (found != null) {
                    return found;
                }
            }
        }

        return null; // Not found in this subtree
    }

    public EntityState findEntityState(String name) {
        // Linear scan where the first state with a matching name wins; null if none matches.
        for (EntityState entityState : entityStates) {
            if (entityState.getName().equals(name)) {
                return entityState;
            }
        }
        return null;
    }

    /** The root of the node's model: a scene node is its model's root. */
    public SceneNode getRoot() {
        return this;
    }

    /** The joint of that name that a decal follows. */
    public EntityState findAncestor(String name) {
        return findEntityState(name);
    }
}
