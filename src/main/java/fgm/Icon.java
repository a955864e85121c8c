package fgm;

/**
 * The icon a modal screen event carries; no member of it is called.
 */
public class Icon
{
}
