/*
 * Config fields for title and price display, button width and height, and an enabled flag.
 */
package gui;

public class DonateCasesSettings extends ConfigBase {
    public boolean showTitle;
    public boolean showPrice;
    public int buttonWidth;
    public int buttonHeight;
    public boolean enabled;
}
