package gui;

/**
 * What a PacketInvisibleSnapshot is built from.
 */
public class ButtonContext {
}
