package gui;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

/**
 * A model placed in a schematic: its name, where it stands, and the transform the builder edits:
 * offset (posX..), added scale (0 is the model's own size; above -1) and rotation in degrees
 * (rotX..). It belongs to the list it was placed in (its parent), and may be hidden.
 */
@Getter
@Setter
public class SchematicModel {
    private String name;
    private float x, y, z;
    private float offsetX, offsetY, offsetZ;
    private float scaleX, scaleY, scaleZ;
    private float rotationX, rotationY, rotationZ;
    private boolean visible = true;
    private transient List<SchematicModel> parent;

    public float getPosX() { return offsetX; }
    public float getPosY() { return offsetY; }
    public float getPosZ() { return offsetZ; }
    public void setPosX(float value) { offsetX = value; }
    public void setPosY(float value) { offsetY = value; }
    public void setPosZ(float value) { offsetZ = value; }

    public float getRotX() { return rotationX; }
    public float getRotY() { return rotationY; }
    public float getRotZ() { return rotationZ; }
    public void setRotX(float value) { rotationX = value; }
    public void setRotY(float value) { rotationY = value; }
    public void setRotZ(float value) { rotationZ = value; }

    /** The edit is done: it becomes the model the builder shows as changed last. */
    public void commit() {
        BuilderSelection.activeModel = this;
    }

    /** Takes it out of the list it was placed in. */
    public void delete() {
        if (parent != null) {
            parent.remove(this);
            parent = null;
        }
        BuilderSelection.entries.remove(this);
        if (BuilderSelection.activeModel == this) {
            BuilderSelection.activeModel = null;
        }
    }

    /** Makes it the model the builder works on. */
    public void focus() {
        BuilderSelection.activeModel = this;
    }

    /** The block box it is placed in (a spot's schematic places each model in one). */
    private transient net.minecraft.util.AxisAlignedBB box;

    /**
     * Where it is drawn: moved to its box's bottom centre and by its offset, turned by its rotation
     * (degrees, X then Y then Z) and scaled by 1 plus its added scale.
     */
    public org.joml.Matrix4f getMatrix() {
        org.joml.Matrix4f matrix = new org.joml.Matrix4f();
        if (box != null) {
            matrix.translate((float) (box.minX + box.maxX) / 2.0F, (float) box.minY, (float) (box.minZ + box.maxZ) / 2.0F);
        }
        matrix.translate(offsetX, offsetY, offsetZ);
        matrix.rotateX((float) Math.toRadians(rotationX));
        matrix.rotateY((float) Math.toRadians(rotationY));
        matrix.rotateZ((float) Math.toRadians(rotationZ));
        matrix.scale(1.0F + scaleX, 1.0F + scaleY, 1.0F + scaleZ);
        return matrix;
    }
}
