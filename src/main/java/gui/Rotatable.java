package gui;

/**
 * Something that keeps a rotation value, which a {@link RotationRule} maps to a direction.
 */
public interface Rotatable {
    int getRotation();

    /**
     * @return whether the stored value was set
     */
    boolean setRotation(int rotation);
}
