package fgm;

/** A tab of a screen whose state a {@link ScreenState} holds; nothing reads one yet. */
public class Tab {
}
