/*
 * Holds one ragdoll bone's settings as Gson maps them to JSON keys: pivots and rotations for the
 * bone and its parent, per-axis angular limits, a collision offset and 2D size, a mass, and its
 * child bones' names. Lombok's @Data generates the accessors, equals, hashCode and toString.
 */
package gui;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;

import org.joml.Vector2f;
import org.joml.Vector3f;

@Data
public class RagdollBoneData {

    @SerializedName("type") private String type;
    @SerializedName("currentPivot") private Vector3f currentPivot;
    @SerializedName("parentPivot") private Vector3f parentPivot;
    @SerializedName("currentRotate") private Vector3f currentRotate;
    @SerializedName("parentRotate") private Vector3f parentRotate;
    @SerializedName("angularLimitMin") private Vector3f angularLimitMin;
    @SerializedName("angularLimitMax") private Vector3f angularLimitMax;
    @SerializedName("collisionOffset") private Vector3f collisionOffset;
    @SerializedName("collisionSize") private Vector2f collisionSize;

    @SerializedName("mass") private float mass;

    @SerializedName("children") private List<String> children = new ArrayList<>();

    /**
     * All vectors start at zero, so a new bone has no offset, rotation or angular range until set.
     */
    public RagdollBoneData(String type) {
        this.type = type;
        this.currentPivot = new Vector3f();
        this.parentPivot = new Vector3f();

        this.currentRotate = new Vector3f();
        this.parentRotate = new Vector3f();

        this.angularLimitMin = new Vector3f();
        this.angularLimitMax = new Vector3f();

        this.collisionOffset = new Vector3f();
        // The single-argument Vector2f sets both components, giving 0.1 by 0.1.
        this.collisionSize = new Vector2f(0.1f);

        this.mass = 30.0f;
    }

    /**
     * Appends in call order and does not check for duplicates.
     */
    public void addChild(String child) {
        children.add(child);
    }
}
