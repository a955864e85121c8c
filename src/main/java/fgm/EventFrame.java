package fgm;

/** The data a named game event carries to its GameEventListener. */
public class EventFrame {
}
