/*
 * Lists the kinds of GUI element, from text and timers to raw data.
 */
package gui;

public enum ElementType {
  TEXT, PROGRESS_BAR, TIMER, IMAGE, HIDDEN, ITEM_STACK, DATA;
}
