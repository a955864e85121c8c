package gui;

/**
 * The key an entry of a Storage is found by; no line gives it a value of its own.
 */
public class Key {
}
