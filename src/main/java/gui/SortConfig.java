package gui;

/**
 * The settings a sorted list was opened with.
 */
class SortConfig {
}
