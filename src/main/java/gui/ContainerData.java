package gui;

/**
 * A container's data, as gui.SlotState holds it.
 */
public class ContainerData {
}
