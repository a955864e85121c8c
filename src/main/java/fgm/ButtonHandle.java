package fgm;

/**
 * The button a ButtonEvent names; no member of it is called.
 */
public class ButtonHandle
{
}
