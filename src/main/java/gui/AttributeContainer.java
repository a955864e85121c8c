package gui;

/**
 * The container an AttributeGroup is made in; its users read no member of it.
 */
public class AttributeContainer {
}
