/*
 * Declares a single unit of work that takes no arguments and returns nothing.
 */
package gui;

public interface Task {
    void run();
}
