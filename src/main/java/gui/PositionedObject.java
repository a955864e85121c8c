package gui;

import org.lwjglx.util.vector.Vector3f;

/**
 * Position takes three floats, while rotation and scale take one Vector3f.
 */
public interface PositionedObject {
    void setPosition(float x, float y, float z);

    void setRotation(Vector3f rotation);

    float getX();

    float getY();

    float getZ();

    void setScale(Vector3f scale);

    void reset();

    void update();

    void clear();

    boolean isActive();

    boolean isVisible();
    void dispose();
}
