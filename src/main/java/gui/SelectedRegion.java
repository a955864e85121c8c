package gui;

/**
 * The region a zone's options point at; no member of it is called.
 */
public class SelectedRegion {
}
