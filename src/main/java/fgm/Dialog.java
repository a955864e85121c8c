package fgm;

/**
 * The dialog a widget belongs to, as AbstractWidget is given it; no member of it is called.
 */
public class Dialog
{
}
