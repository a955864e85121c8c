package fgm;

/**
 * A field of an item's settings that the editors show and fill from CSV tables: its name and the
 * type of its value (Integer, Float, Double or String).
 */
public interface FieldInfo {
    String getName();

    Class<?> getType();
}
