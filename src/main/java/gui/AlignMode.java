package gui;

/**
 * How an AlignmentEntry aligns; no mode is named by the project yet.
 */
public enum AlignMode {
}
