package fgm;

import java.util.Set;

/**
 * The culling pass of the client proxy's "CullThread": the camera it culls from and the things it
 * keeps hidden. No line tells how it culls, so a run ends at once.
 */
public class SceneState implements Runnable {
    public final Camera camera;
    public final Set<?> hidden;

    public SceneState(Camera camera, Set<?> hidden) {
        this.camera = camera;
        this.hidden = hidden;
    }

    @Override
    public void run() {
    }
}
