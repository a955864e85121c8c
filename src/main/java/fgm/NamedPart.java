/*
 * Abstract part that holds a fixed name and numeric value plus a mutable visibility flag, which
 * starts false. The name is required and is the only input to the hash code.
 */
package fgm;

public abstract class NamedPart implements PartLike {
    private final String name;
    private final double value;
    private boolean visible;
    private static final String CLASS_ID = "CL_00001565";

    protected NamedPart(String name, double value) {
        this.name = name;
        this.value = value;

        // The check runs after the fields are set, but a throw still means no instance is
        // returned, so hashCode never sees a null name.
        if (name == null) {
            throw new IllegalArgumentException("Name cannot be null!");
        }
    }

    @Override
    public String getName() {
        return this.name;
    }

    @Override
    public double getValue() {
        return this.value;
    }

    @Override
    public boolean isVisible() {
        return this.visible;
    }

    /**
     * Returns this so visibility can be set inline when a part is built.
     */
    public NamedPart setVisible(boolean visible) {
        this.visible = visible;
        return this;
    }

    @Override
    public int hashCode() {
        // Parts with the same name hash alike whatever their values.
        return this.name.hashCode();
    }
}
