package gui;

/**
 * A slot's data, as gui.SlotState holds it.
 */
public class SlotData {
}
