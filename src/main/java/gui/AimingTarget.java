package gui;

import java.util.List;

import org.joml.Matrix4f;

/** How a weapon of one hold type is posed while it is aimed: it updates the scene and adds its parts. */
public interface AimingTarget {

    void onUpdate(AimingWeaponController controller, EntityNode root, Matrix4f projection, Matrix4f view,
            Matrix4f model, List<SceneEntity> entities, float deltaTime);

    void collect(EntityNode root, Matrix4f transform, List<SceneEntity> entities);
}
