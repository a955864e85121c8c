package fgm;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.Minecraft;
import net.minecraft.client.resources.I18n;

/**
 * Button whose label steps through the strings in options; index holds the index of the one
 * shown.
 */
public class CyclingButton extends GuiButton
{
    protected String[] options;
    private int index = 0;
    public int buttonId;
    
    public CyclingButton(final int buttonId, final int x, final int y, final String s) {
        super(buttonId, x, y, I18n.format(s));
        this.buttonId = buttonId;
    }
    
    public CyclingButton(final int buttonId, final int x, final int y, final String[] options, final int index) {
        // Unlike the sized constructor, index is not wrapped and must already lie within options.
        this(buttonId, x, y, options[index]);
        this.options = options;
        this.index = index;
    }
    
    public CyclingButton(final int buttonId, final int x, final int y, final int width, final int height, final String s) {
        super(buttonId, x, y, width, height, I18n.format(s));
        this.buttonId = buttonId;
    }
    
    public CyclingButton(final int buttonId, final int x, final int y, final int width, final int height, final String[] options, final int index) {
        // The start index wraps, e.g. index = 7 with three options shows option 1; an empty array
        // gives an empty label.
        this(buttonId, x, y, width, height, (options.length == 0) ? "" : options[index % options.length]);
        this.options = options;
        this.index = ((options.length == 0) ? 0 : (index % options.length));
    }
    
    public void setDisplayString(final String s) {
        super.displayString = I18n.format(s);
    }
    
    public int getIndex() {
        return this.index;
    }
    
    public void setEnabled(final boolean enabled) {
        super.enabled = enabled;
    }
    
    public void setVisible(final boolean visible) {
        super.visible = visible;
    }
    
    public boolean isVisible() {
        return super.visible;
    }
    
    public void setIndex(final int index) {
        // Not wrapped either, and needs options, so only the array constructors support it.
        this.setDisplayString(this.options[this.index = index]);
    }
    
    public void setPackedFGColour(final int packedFGColour) {
        super.packedFGColour = packedFGColour;
    }
    
    @Override
    public boolean mousePressed(final Minecraft mc, final int x, final int y) {
        final boolean mousePressed = super.mousePressed(mc, x, y);
        // Each click advances to the next option, wrapping around at the end
        if (mousePressed && this.options != null && this.options.length != 0) {
            this.index = (this.index + 1) % this.options.length;
            this.setDisplayString(this.options[this.index]);
        }
        return mousePressed;
    }
    
    public int getWidth() {
        return super.width;
    }
}
