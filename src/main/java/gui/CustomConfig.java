package gui;

/** The config an item kind is made from (LegacyBase). */
public class CustomConfig {
}
