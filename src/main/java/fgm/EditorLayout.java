package fgm;

/** How the letter editor lays out its regions (EditorInputHandler). */
public class EditorLayout {
}
