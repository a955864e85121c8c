package fgm;

/** A scroll bar's style as it is built: visible, width, layout. */
public class Scrollbar extends ScrollbarStyle {

    public static Scrollbar builder() {
        return new Scrollbar();
    }
}
