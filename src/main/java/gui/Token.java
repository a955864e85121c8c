package gui;

/** A token an argument list is read from. */
public class Token {
}
