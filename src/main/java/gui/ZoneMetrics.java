/*
 * Declares how a zone's bounds, width-limited labels and visibility are computed.
 */
package gui;

import java.awt.Rectangle;

public interface ZoneMetrics
{
    public Rectangle getBounds(Zone zone, int outerWidth, int outerHeight);
    public String[] getLabels(LabelSource source, int maxWidth);
    public boolean isVisible();
}
