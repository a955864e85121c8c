package gui;

/**
 * Something played over time that gives a pose: stepped by update with the elapsed time, asked
 * for its current pose by getState (null when there is none).
 */
public interface Animated {

    void update(double timeDelta);

    Keyframe getState();
}
