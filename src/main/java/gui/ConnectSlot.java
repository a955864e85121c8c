/*
 * An element that passes all its constructor arguments unchanged to its base element.
 */
package gui;

public class ConnectSlot
extends ElementBase {
    public ConnectSlot(ElementParent buttonList, ElementResource resourceLocation, int id, int x, int y) {
        super(buttonList, resourceLocation, id, x, y);
    }
}
