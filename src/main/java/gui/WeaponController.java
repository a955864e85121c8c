package gui;

import java.util.List;

/** What drives a held weapon's first-person scene each frame, and the parts it places. */
public interface WeaponController {
    void update(float deltaTime);

    List<SceneEntity> getSlots();
}
