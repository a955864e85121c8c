package gui;

import java.util.List;

import org.joml.Matrix4f;

/**
 * A first-person view model drawn with skinned meshes: it poses its first-person (arms) and
 * third-person (gun) bones and may draw a bone's skin or outline.
 */
public interface ViewModelRenderable {

    void drawSkin(EntityState bone, Matrix4f o, Matrix4f p, Matrix4f ptw, Matrix4f ra, Matrix4f jKa, float dt);

    void drawOutline(EntityState bone, Matrix4f o, Matrix4f p, Matrix4f rl, Matrix4f ra, Matrix4f jkl, float dt);

    void renderFirstPerson(float dt);

    void renderThirdPerson(float dt);

    List<EntityState> getFirstPersonBones();

    List<EntityState> getThirdPersonBones();
}
