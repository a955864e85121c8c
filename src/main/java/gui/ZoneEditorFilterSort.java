/*
 * Zone holding a base anchor passed to ZoneBase, its own anchor and an enabled flag, all fixed at
 * construction.
 */
package gui;

public class ZoneEditorFilterSort extends ZoneBase
{
    public final Anchor anchor;
    public final boolean enabled;

    public ZoneEditorFilterSort(Anchor base, Anchor anchor, boolean enabled)
    {
        super(base);
        this.anchor = anchor;
        this.enabled = enabled;
    }
}
