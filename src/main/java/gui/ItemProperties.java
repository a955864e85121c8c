package gui;

/** The properties an item kind is made with (LegacyBase). */
public class ItemProperties {
}
