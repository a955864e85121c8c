package gui;

/**
 * The item store a ButtonHolder hands to button code; no member of it is called.
 */
public class ItemStore {
}
