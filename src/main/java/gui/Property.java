package gui;

/**
 * One setting of a zone, held by reference: whoever keeps the Property sees the values set later.
 */
public class Property<T> {
    private T value;

    public Property(T value) {
        this.value = value;
    }

    public T get() {
        return value;
    }

    public void set(T value) {
        this.value = value;
    }
}
