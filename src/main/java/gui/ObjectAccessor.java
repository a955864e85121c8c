package gui;

/**
 * An object for getting and putting objects by key.
 */
public interface ObjectAccessor {

    /**
     * Returns an object based on the key.
     */
    Object getObject(Object key);

    /**
     * Stores an object by a key.
     */
    void putObject(Object key, Object value);

}
