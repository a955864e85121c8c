package gui;

/**
 * One of an AttributeGroup's modifiers; its users read no member of it.
 */
public class Modifier {
}
