package fgm;

/**
 * Something drawn in the world that the renderer may cull: it stays alive for a while after it was
 * last seen (extendLifetime), and knows whether it is culled or out of the camera's view.
 */
public interface Cullable {
    void extendLifetime();

    boolean isAlive();

    boolean isCulled();

    void setCulled(boolean culled);

    boolean isOutOfCamera();

    void setOutOfCamera(boolean outOfCamera);
}
