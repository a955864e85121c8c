package gui;

/**
 * What a UI node builds and hands to its screen, as a DropDownList is.
 */
public interface UiComponent {
}
