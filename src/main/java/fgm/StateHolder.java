package fgm;

/** An object that holds the state of a screen (see {@link ScreenState}). */
public interface StateHolder {
}
