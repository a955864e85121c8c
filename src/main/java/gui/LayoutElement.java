package gui;

/**
 * One element a {@link LayoutProvider} hands out; no caller reads it through this type.
 */
public interface LayoutElement {
}
