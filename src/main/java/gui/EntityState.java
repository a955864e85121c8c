/*
 * Carries one entity's id, name and current and previous transforms, with Lombok-generated
 * accessors and a copy() for independent snapshots.
 */
package gui;

import lombok.Getter;
import lombok.Setter;

import org.joml.Matrix4f;

@Getter
@Setter
public class EntityState {
    private int entityId;
    private String name;
    /**
     * Both matrices start as new JOML identity matrices, so a fresh state holds no null
     * transforms.
     */
    private Matrix4f transform = new Matrix4f();
    private Matrix4f prevTransform = new Matrix4f();

    // Deep copy: both matrices are duplicated rather than shared.
    public EntityState copy() {
        EntityState copy = new EntityState();

        copy.setEntityId(entityId);
        copy.setName(name);
        copy.setTransform(new Matrix4f(transform));
        copy.setPrevTransform(new Matrix4f(prevTransform));

        return copy;
    }
}
