package fgm;

/**
 * The GUI a GuiEvent comes from; no member of it is called.
 */
public interface GuiSource
{
}
