package gui;

/**
 * Something an outline is drawn from: {@link OutlineBackground} (its colour and line width) is one.
 * No caller reads it through this type.
 */
public interface OutlineSource {
}
