/*
 * Plain data holder whose builder, getters and setters are generated by Lombok; it groups a
 * model's node tree and node list, bones, render and collision meshes, materials and matrices
 * keyed by integer, named animations, a last-use time and a physics transform.
 */
package gui;

import java.util.ArrayList;
import java.util.HashMap;

import lombok.Builder;
import lombok.Getter;
import lombok.Setter;

import com.bulletphysics.linearmath.Transform;

import org.joml.Matrix4f;

@Builder
@Setter
@Getter
public class FGModel {
    private String lang;
    private TransformNode root;
    private ArrayList<TransformNode> nodes;
    private ArrayList<EntityState> bones;
    private ArrayList<MeshBuffers> meshes;
    private ArrayList<MeshData> collisions;

    private HashMap<Integer, MaterialRef> materials;
    private HashMap<Integer, Matrix4f> transforms;
    private HashMap<String, Animation> animations;
    private long lastUse;
    private Transform transform;
}
