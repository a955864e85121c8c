/*
 * Contract for objects refreshed on each update.
 */
package gui;

public interface Updatable {
    void update();
}
