package gui;

/**
 * An object that holds others (a token's owner, a container's slots).
 */
public class Holder {
}
