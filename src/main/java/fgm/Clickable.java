package fgm;

/**
 * A widget that acts on a click of its own.
 */
public interface Clickable {

    void onClick();
}
