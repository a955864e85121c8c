/*
 * Contract for objects refreshed with an update node and a partial-tick fraction.
 */
package gui;

public interface Updatable {
    void update(UpdateNode node, float partialTicks);
}
