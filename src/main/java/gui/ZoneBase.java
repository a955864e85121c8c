package gui;

/**
 * The base of a zone entry: keeps the anchor it is given.
 */
public class ZoneBase
{
    public final Anchor base;

    public ZoneBase(Anchor base)
    {
        this.base = base;
    }
}
