package gui;

/**
 * The base of the plain state holders (gui/GridState). No member of it is used: it adds none.
 */
public abstract class BaseState {
}
