package gui;

/**
 * The model a zone renderer draws; no member of it is called.
 */
public class ZoneModel {
}
