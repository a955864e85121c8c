package gui;

/**
 * Exposes a position plus named float values and flags, so callers must use matching name strings.
 */
public interface DisplayListState
{

    /*
     * X coordinate.
     */
    public abstract float getX();

    /*
     * Y coordinate.
     */
    public abstract float getY();

    /*
     * Z coordinate.
     */
    public abstract float getZ();

    public abstract void setValue(String stateName, float value);

    /*
     * Value of the given state.
     */
    public abstract float getValue(String stateName);

    /*
     * True if the given flag is set.
     */
    public abstract boolean hasFlag(String flagName);

    public abstract void setEnabled(boolean value);

    public abstract boolean isEnabled();

}
