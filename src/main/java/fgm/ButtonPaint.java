package fgm;

/** What an input listener is given to paint with (InputListener.onPaint). */
public class ButtonPaint {
}
