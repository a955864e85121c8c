/*
 * Declares the setters an implementing control must provide for its boolean states, scale,
 * position and colour, plus reset and clear operations.
 */
package gui;

public interface ControlPanel {
    void setVisible(boolean visible);

    void setEnabled(boolean enabled);

    void setFocused(boolean focused);

    void setPressed(boolean pressed);

    void setChecked(boolean checked);

    void setScale(float scale);

    void setHighlighted(boolean highlighted);

    void setDrawBorder(boolean drawBorder);

    void setColor(float red, float green, float blue);

    void setTint(float r, float g, float b);

    /**
     * Takes an alpha channel on top of the three components that setColor and setTint accept.
     */
    void setRgba(float red, float green, float blue, float alpha);

    void reset();

    void clear();

    void setPosition(float x, float y);

    void setActive(boolean active);

    void setVerticalFlip(boolean verticalFlip);
}
