/*
 * Abstract element type that forwards host, text label, coordinates and width unchanged to
 * AbstractElement.
 */
package gui;

public abstract class BoundingBox2
        extends AbstractElement {
    public BoundingBox2(GuiHost guiIn, TextLabel text, double x, double y, double width) {
        super(guiIn, text, x, y, width);
    }
}
