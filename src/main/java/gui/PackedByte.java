package gui;

/**
 * A byte-sized value whose bits gui.PackedBits reads and writes as separate fields.
 */
public interface PackedByte {
    int getValue();

    void setValue(int value);
}
