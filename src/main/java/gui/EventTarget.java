package gui;

/**
 * What a TargetEvent is aimed at. fgm.EventHandler cancels the event when the target is protected.
 */
public interface EventTarget {
    boolean isProtected();
}
