package gui;

/**
 * The key input an FPDA page is handed in onKeyEvent; no member of it is called.
 */
public interface KeyInput
{
}
