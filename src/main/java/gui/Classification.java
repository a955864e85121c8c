package gui;

/**
 * The class a report is sorted into.
 */
public class Classification {
}
