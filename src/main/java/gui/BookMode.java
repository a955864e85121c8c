package gui;

/** How a book block's book opens: to be read, or to be written in. */
public enum BookMode {
    READ,
    EDIT
}
